/*
 * Success dialog that shows a message passed as a navigation argument. onCreateView inflates
 * dialog_success and stores the binding. onViewCreated then sets the main layout to 90 percent of
 * the default display width, fills in the message text and makes the cancel image dismiss. Any
 * exception thrown during onViewCreated is caught and logged rather than rethrown.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import extensions.setSafeClickListener
import com.telbetra.funnyprank.funnysounds.walrustech.R
import logging.ErrorLogger
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavArgsLazy
import app.binding.AbstractDialogBinding
import binding.BindingUtils

class SuccessDialogFragment : DialogFragment() {

    /**
     * Parsed from arguments on first read, which happens at the message line. With no arguments it
     * throws IllegalStateException, which the catch in onViewCreated logs.
     */
    private val navArgs: SuccessDialogFragmentArgs by NavArgsLazy(SuccessDialogFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Assigned in onCreateView, before onViewCreated uses it.
     */
    lateinit var binding: AbstractDialogBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The steps run in order, so a failure at navArgs leaves the width already set but skips
        // the message text and the cancel listener.
        try {
            binding.mainLayout.requestLayout()
            val layoutParams = binding.mainLayout.layoutParams
            val context = context
            // Screen width of the default display, 350 when it cannot be read
            val widthPixels = if (context != null) {
                try {
                    val manager = ContextCompat.getSystemService(context, DisplayManager::class.java)
                    // Display 0 is the default display. Otherwise 350 pixels is used, and
                    // exceptions are logged under getScreenWidth.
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
            // Example: a 720-pixel display gives 648, and the 350 fallback gives 315.
            layoutParams.width = (widthPixels * .9).toInt()
            binding.messageText.text = navArgs.message
            binding.cancelImage.setSafeClickListener { dismiss() }
        } catch (e: Exception) {
            ErrorLogger.logException("onViewCreatedTAG", e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The transparent window background leaves only the inflated layout's drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_success, container, false)
        val root = BindingUtils.mapper.getDataBinder(view, R.layout.dialog_success).also {
            // Throws ClassCastException if the binder for dialog_success is not an
            // AbstractDialogBinding.
            binding = it as AbstractDialogBinding
        }.root
        return root
    }
}
