package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import b5.setSafeClickListener
import com.telbetra.funnyprank.funnysounds.walrustech.R
import logging.ErrorLogger
import e0.d_2
import app.remote.n_2
import app.binding.ButtonPanelBinding
import x0.b_2

class PermissionDialogFragment : n_2() {

    lateinit var binding: ButtonPanelBinding

    override fun J(view: View) {

        binding.dialogRoot.requestLayout()
        val layoutParams = binding.dialogRoot.layoutParams
        val context = j()
        // Screen width of the default display, 350 when it cannot be read
        val widthPixels = if (context != null) {
            try {
                // Any failure reading the display is logged and falls back to 350 instead of
                // breaking view setup.
                val manager = d_2.b(context, DisplayManager::class.java)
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
        // The dialog takes 90% of the screen width, e.g. 720 px gives 648 and the 350 fallback
        // gives 315.
        layoutParams.width = (widthPixels * .9).toInt()
        binding.btnProceed.setSafeClickListener {
            val currentContext = j()
            // Without a context nothing is launched, but the dialog still closes.
            if (currentContext != null) {
                try {
                    // Opens the system screen where this package can be allowed to modify system
                    // settings.
                    val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                    intent.data = Uri.parse("package:" + currentContext.applicationContext.packageName)
                    // NEW_TASK lets the start succeed even when the context is not an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    currentContext.startActivity(intent)
                } catch (e: Exception) {
                    ErrorLogger.logException("startManageWriteSettingsActivity", e)
                }
            }
            R(false, false)
        }

        binding.btnCancel.setSafeClickListener { R(false, false) }
    }

    override fun y(inflater: LayoutInflater, container: ViewGroup?): View {
        z0?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_permission, container, false)
        val root = b_2.a.b(view, R.layout.dialog_permission).also {
            binding = it as ButtonPanelBinding
        }.c
        return root
    }
}
