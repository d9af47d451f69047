/*
 * Checks and requests the storage write permission for an activity. A null activity counts as not
 * granted, and a request for it is skipped; a request's answer comes back through the activity's
 * permission result callback.
 */
package permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The storage permission the ringtone options ask for before writing a sound. */
const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE

fun hasPermission(activity: Activity?) =
    activity != null && ContextCompat.checkSelfPermission(activity, STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED

fun requestPermission(activity: Activity?) {
    if (activity != null) {
        ActivityCompat.requestPermissions(activity, arrayOf(STORAGE_PERMISSION), 0)
    }
}
