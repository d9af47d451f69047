/*
 * Receives the clicked view that the toggle overload of BindingAdapters.bindListener forwards.
 */
package app.binding.toggle;

import android.view.View;

public interface ToggleListener {
    void onToggle(View view);
}
