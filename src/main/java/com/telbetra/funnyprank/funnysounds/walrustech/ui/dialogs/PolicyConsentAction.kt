/*
 * Runs when the privacy option in a bottom sheet is chosen. It dismisses the sheet, then works
 * from the host's MainActivity and a ConsentFormDismissListener built on that activity. Each
 * outcome that does not show a form is posted to z_2.a as a k_2 carrying the listener and a code
 * from 0 to 3. Code 0 is posted when c_2.a(activity).h.b() yields null. Code 1 is posted when c.c
 * is empty and a() is not NOT_REQUIRED, and a ConsentInfoRequest may then be queued. Code 2 is
 * posted for NOT_REQUIRED. Otherwise the object in formManager.d is shown, or code 3 is posted
 * when it is absent.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs

import android.util.Log
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import listeners.ActivityDialogListener
import listeners.ConsentFormDismissListener
import h7.c_2
import h7.k_2
import h7.l0_2
import h7.l_2
import h7.z_2
import common.ConsentInfoRequest
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PolicyConsentAction(
    private val dialog: BottomSheetDialog,
    private val host: ActivityDialogListener,
) : () -> Unit {

    override fun invoke() {
        // The sheet is closed before any consent work, so it is gone whichever branch follows.
        dialog.dismiss()
        val activity: MainActivity = host.activity
        val dismissListener = ConsentFormDismissListener(activity)
        val formManager = c_2.a(activity).e.b() as l_2
        z_2.a()
        // Casting to a nullable type lets a null result through, but a non-null object of another
        // type throws ClassCastException.
        val consentInformation = c_2.a(activity).h.b() as l0_2?
        if (consentInformation == null) {
            z_2.a.post(k_2(dismissListener, 0))
        } else {
            val hasLoadedForm = consentInformation.c.c.get() != null
            val notRequired = PrivacyOptionsRequirementStatus.NOT_REQUIRED
            // Example: c.c empty with a() equal to NOT_REQUIRED skips this branch and posts code 2
            // below. c.c set with any other status reaches the last branch, which shows the form.
            if (!hasLoadedForm && consentInformation.a() != notRequired) {
                // Code 1 is posted before the retry decision, so it goes out whether or not a
                // request is queued.
                z_2.a.post(k_2(dismissListener, 1))
                if (consentInformation.c()) {
                    // g is read while holding e's monitor, so this read is ordered with any other
                    // code that locks e.
                    val retryInProgress = synchronized(consentInformation.e) {
                        consentInformation.g
                    }
                    if (!retryInProgress) {
                        // b(true) is called before the request is queued, and the return below
                        // then skips the warning log.
                        consentInformation.b(true)
                        val requestParameters = consentInformation.h
                        val onSuccessListener = common.ConsentReloadListener(24, consentInformation)
                        val onFailureListener = common.ConsentReloadListener(19, consentInformation)
                        val requestLoader = consentInformation.b
                        requestLoader.w.execute(
                            ConsentInfoRequest(
                                requestLoader,
                                activity,
                                requestParameters,
                                onSuccessListener,
                                onFailureListener,
                                3,
                                0
                            )
                        )
                        return
                    }
                }

                // Reached when c() is false or g was true. Both c() and d() are read again for the
                // message.
                Log.w(
                    "UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=${consentInformation.c()}" + ", retryRequestIsInProgress=${consentInformation.d()}"
                )
            } else if (consentInformation.a() == notRequired) {
                z_2.a.post(k_2(dismissListener, 2))
            } else {
                val consentForm = formManager.d.get()
                if (consentForm == null) {
                    z_2.a.post(k_2(dismissListener, 3))
                } else {
                    // The form is handed the activity and the listener, and then a
                    // NextFormLoadTask with argument 23 is queued on formManager.b.
                    consentForm.a(activity, dismissListener)
                    formManager.b.execute(common.NextFormLoadTask(23, formManager))
                }
            }
        }
    }
}
