package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telbetra.funnyprank.funnysounds.walrustech.R

/**
 * From the ringtone options to the success dialog with its message.
 */
data class MessageDialogDirections(val message: String) : NavDirections {
    override fun getActionId() = R.id.action_settingsFragment_to_successDialogFragment

    override fun getArguments() = Bundle().apply { putString("message", message) }
}
