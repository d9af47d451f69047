/*
 * Receives the clicked view that the switch overload of BindingAdapters.bindListener forwards.
 */
package app.binding.switches;

import android.view.View;

public interface SwitchListener {
    void onSwitch(View view);
}
