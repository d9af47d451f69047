// Stand-in for the UMP consent SDK's storage: the preferences where the consent answers are kept.
package common;

import android.content.SharedPreferences;

public final class ConsentStorage {
    public final SharedPreferences prefs;

    public ConsentStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
