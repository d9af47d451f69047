/*
 * Action that, when invoked, only dismisses the bottom sheet it was built with.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs

import listeners.ActivityDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PolicyDismissAction(
    private val dialog: BottomSheetDialog,
    private val host: ActivityDialogListener,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
