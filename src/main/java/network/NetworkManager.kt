package network

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.observers.SingleLiveEvent

/**
 * Carries the ringtone results the settings screen observes: a request for write-settings access,
 * and the outcome code of setting a default sound. One-shot events: this is a singleton, and a
 * later options screen must not see an earlier result again.
 */
class NetworkManager(val context: Context) {
    val tag = "NetworkManager"
    val permissionRequest: MutableLiveData<Boolean> = SingleLiveEvent()
    val ringtoneResult: MutableLiveData<Int> = SingleLiveEvent()
}
