package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The success dialog's argument: the message it shows.
 */
data class SuccessDialogFragmentArgs(val message: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SuccessDialogFragmentArgs(requireNotNull(bundle.getString("message")))
    }
}
