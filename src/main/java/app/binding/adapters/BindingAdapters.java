package app.binding.adapters;

import android.view.View;
import android.widget.TextView;

import app.binding.switches.SwitchListener;
import app.binding.toggle.ToggleListener;

/**
 * The binding adapters the row bindings call.
 */
public abstract class BindingAdapters {
    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /** A click on the view reaches the listener; with none the view keeps its own handling. */
    public static void bindListener(View view, ToggleListener listener) {
        if (listener != null) {
            view.setOnClickListener(listener::onToggle);
        }
    }

    public static void bindListener(View view, SwitchListener listener) {
        if (listener != null) {
            view.setOnClickListener(listener::onSwitch);
        }
    }
}
