package widgets

import android.app.Activity
import app.remote.TaskWrapper
import common.ConsentInfo
import listeners.ActivityDialogListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's consent helper: asks for the consent information at start and tells the listener
 * when consent gathering is done (TaskWrapper.onConsentInfoUpdateSuccess decides on the answer).
 */
class ConsentManager(@JvmField val activity: Activity, @JvmField val listener: ActivityDialogListener?) {
    @JvmField
    var consentInfo: ConsentInfo? = ConsentInfo.of(activity)

    private val completed = AtomicBoolean(false)

    val isCompleted: Boolean
        get() = completed.get()

    fun gatherConsent() {
        consentInfo?.requestUpdate(TaskWrapper(consentInfo, 1, this))
    }

    /** Marks consent gathering as done; only the first call counts. */
    fun complete(): Boolean = completed.compareAndSet(false, true)
}
