/*
 * Dialog that sends the user to the system screen for letting this app modify system settings. It
 * inflates dialog_permission, keeps the binding, and in onViewCreated sets the root to 90 percent
 * of the default display width. The positive button opens that settings screen and then dismisses,
 * while the negative button only dismisses.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import extensions.setSafeClickListener
import com.telbetra.funnyprank.funnysounds.walrustech.R
import logging.ErrorLogger
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.binding.ButtonPanelBinding
import binding.BindingUtils

class PermissionDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, which the lifecycle runs before onViewCreated reads it.
     */
    lateinit var binding: ButtonPanelBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.dialogRoot.requestLayout()
        val layoutParams = binding.dialogRoot.layoutParams
        val context = context
        // Screen width of the default display, 350 when it cannot be read
        val widthPixels = if (context != null) {
            try {
                val manager = ContextCompat.getSystemService(context, DisplayManager::class.java)
                // Display id 0 is the default display. No manager, no display or a thrown
                // exception each give the 350-pixel fallback.
                val display: Display? = manager?.getDisplay(0)
                if (display != null) {
                    context.createDisplayContext(display).resources.displayMetrics.widthPixels
                } else {
                    350
                }
            } catch (e: Exception) {
                ErrorLogger.logException("getScreenWidth", e)
                350
            }
        } else {
            350
        }
        // A 1440-pixel display gives 1296, and the fallback gives 315.
        layoutParams.width = (widthPixels * .9).toInt()
        binding.positiveButton.setSafeClickListener {
            // The context is read again at click time. If the fragment has been detached, it is
            // null, nothing is launched, and the dialog is still dismissed.
            val currentContext = context
            if (currentContext != null) {
                try {
                    // This action opens the write-settings page, and the package: URI points it at
                    // this app's own entry. FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                    val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                    intent.data = Uri.parse("package:" + currentContext.applicationContext.packageName)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    currentContext.startActivity(intent)
                } catch (e: Exception) {
                    // A missing settings activity or any other failure is only logged, and dismiss
                    // still follows.
                    ErrorLogger.logException("startManageWriteSettingsActivity", e)
                }
            }
            dismiss()
        }

        binding.negativeButton.setSafeClickListener { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_permission, container, false)
        val root = BindingUtils.mapper.getDataBinder(view, R.layout.dialog_permission).also {
            // Throws ClassCastException if the bound object is not a ButtonPanelBinding.
            binding = it as ButtonPanelBinding
        }.root
        return root
    }
}
