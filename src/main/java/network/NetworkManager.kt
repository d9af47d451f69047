package network

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * Carries the ringtone results the settings screen observes: a request for write-settings access,
 * and the outcome code of setting a default sound.
 */
class NetworkManager(val context: Context) {
    val tag = "NetworkManager"
    val permissionRequest = MutableLiveData<Boolean>()
    val ringtoneResult = MutableLiveData<Int>()
}
