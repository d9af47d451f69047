// Stand-in for the UMP consent SDK's description of an available consent form. a() shows it: a
// plain dialog that tells the app's listener when it is dismissed.
package common;

import android.app.Activity;
import android.app.AlertDialog;

import listeners.ConsentFormDismissListener;

public final class ConsentFormSpec {
    public void a(Activity activity, ConsentFormDismissListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> listener.onConsentFormDismissed(null))
                .show();
    }
}
