package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs

import listeners.ActivityDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialog as f_2

internal class PolicyDismissAction(
    private val dialog: f_2,
    private val host: ActivityDialogListener,
) : () -> Unit {

    /**
     * Only closes the dialog; no consent form is requested.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
