/*
 * Wraps the app's SharedPreferences; sharedPreferences is only another name for prefs.
 */
package preferences

import android.content.SharedPreferences

class PreferenceStore(@JvmField val prefs: SharedPreferences) {
    val sharedPreferences: SharedPreferences get() = prefs
}
