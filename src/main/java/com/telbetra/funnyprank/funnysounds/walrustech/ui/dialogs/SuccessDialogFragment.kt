package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import b5.setSafeClickListener
import com.telbetra.funnyprank.funnysounds.walrustech.R
import logging.ErrorLogger
import e0.d_2
import g5.SuccessDialogFragmentArgs
import app.remote.n_2
import r1.g_2
import app.binding.AbstractDialogBinding
import x0.b_2

class SuccessDialogFragment : n_2() {

    /**
     * Arguments are required; a missing bundle throws on the first read of navArgs.
     */
    private val navArgs: SuccessDialogFragmentArgs by g_2(SuccessDialogFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    lateinit var binding: AbstractDialogBinding
    override fun J(view: View) {

        // Any failure, including missing arguments, is logged so the dialog still opens, possibly
        // without its message or cancel handler.
        try {
            binding.mainLayout.requestLayout()
            val layoutParams = binding.mainLayout.layoutParams
            val context = j()
            // Screen width of the default display, 350 when it cannot be read
            val widthPixels = if (context != null) {
                // Any failure reading the display is logged and falls back to 350 instead of
                // breaking view setup.
                try {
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
            // The dialog takes 90% of the screen width, e.g. 1440 px gives 1296 and the 350
            // fallback gives 315.
            layoutParams.width = (widthPixels * .9).toInt()
            binding.messageText.text = navArgs.message
            binding.btnCancel.setSafeClickListener { R(false, false) }
        } catch (e: Exception) {
            ErrorLogger.logException("onViewCreatedTAG", e)
        }
    }

    override fun y(inflater: LayoutInflater, container: ViewGroup?): View {
        z0?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_success, container, false)
        val root = b_2.a.b(view, R.layout.dialog_success).also {
            binding = it as AbstractDialogBinding
        }.c
        return root
    }
}
