/*
 * Error dialog that inflates dialog_error, keeps its binding, and sets the options container to 90
 * percent of the default display's width once the view exists. onViewCreated reads the binding
 * that onCreateView assigns, and the fragment lifecycle runs them in that order. Tapping the icon
 * dismisses the dialog.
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
import app.binding.SimpleDialogBaseBinding
import binding.BindingUtils

class ErrorDialogFragment : DialogFragment() {

    /**
     * Set only in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SimpleDialogBaseBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.optionsContainer.requestLayout()
        val layoutParams = binding.optionsContainer.layoutParams
        val context = context
        // Screen width of the default display, 350 when it cannot be read
        val widthPixels = if (context != null) {
            try {
                val manager = ContextCompat.getSystemService(context, DisplayManager::class.java)
                // Id 0 is the default display. A missing display manager or display falls back to
                // 350 pixels, and any thrown exception is logged and also falls back.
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
        // Example: a 1080-pixel-wide display gives 972, and the 350 fallback gives 315. Only the
        // width changes, so the height keeps the layout's value.
        layoutParams.width = (widthPixels * .9).toInt()
        binding.icon.setSafeClickListener { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_error, container, false)
        // The cast throws ClassCastException if the binder for this layout is not a
        // SimpleDialogBaseBinding.
        val root = BindingUtils.mapper.getDataBinder(view, R.layout.dialog_error).also {
            binding = it as SimpleDialogBaseBinding
        }.root
        return root
    }
}
