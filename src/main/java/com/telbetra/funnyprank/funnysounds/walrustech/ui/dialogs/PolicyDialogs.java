/*
 * Shows a cancelable bottom sheet built from the dialog_privacy layout and sized to 80 percent of
 * the default display's height. Its close and consent buttons are wired to click actions that each
 * receive both the dialog and the caller's listener. The sheet theme comes from the activity
 * theme's bottomSheetDialogTheme attribute when that attribute is set.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs;

import android.hardware.display.DisplayManager;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity;

import logging.ErrorLogger;

import androidx.core.content.ContextCompat;

import listeners.ActivityDialogListener;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ConsentBaseBinding;

import binding.BindingUtils;
import databinding.DataBinder;

import clicks.ViewClickHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class PolicyDialogs {
    public static void showPolicyDialog(MainActivity activity, ActivityDialogListener callback) {
        int themeId;
        TypedValue typedValue = new TypedValue();
        // resolveAttribute returns false when the theme lacks the attribute, and the light design
        // theme is used instead.
        if (activity.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
            themeId = typedValue.resourceId;
        } else {
            themeId = R.style.Theme_Design_Light_BottomSheetDialog;
        }
        final BottomSheetDialog
                dialog = new BottomSheetDialog(activity, themeId);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        Display display = null;
        DataBinder inflated = BindingUtils.inflate(inflater, R.layout.dialog_privacy, null);
        // Throws NullPointerException if the binder comes back null, before the cast to
        // ConsentBaseBinding.
        Intrinsics.checkNotNullExpressionValue(
                inflated, "inflate(...)");
        ConsentBaseBinding binding = (ConsentBaseBinding) inflated;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(true);

        RelativeLayout consentRoot = binding.consentRoot;
        consentRoot.requestLayout();
        ViewGroup.LayoutParams params = consentRoot.getLayoutParams();
        int heightPixels;
        // Falls back to 700 px when the default display cannot be read
        try {
            DisplayManager manager = ContextCompat.getSystemService(activity, DisplayManager.class);
            if (manager != null) {
                display = manager.getDisplay(Display.DEFAULT_DISPLAY);
            }
            if (display != null) {
                heightPixels = activity.createDisplayContext(display).getResources().getDisplayMetrics().heightPixels;
            } else {
                heightPixels = 700;
            }
        } catch (Exception e) {
            ErrorLogger.logException("getScreenHeight", e);
            heightPixels = 700;
        }
        // Keeps 80 percent of the height, truncated to int: a 2400 px screen gives 1920 px, and
        // the 700 px fallback gives 560 px.
        params.height = (int) (heightPixels * 0.8);

        Button btnClose = binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(
                btnClose, "btnClose");
        // Both click actions are built with this dialog and the same listener, and the helper
        // attaches each one to its button.
        ViewClickHelper.setOnClick(btnClose, new PolicyDismissAction(dialog, callback));
        Button btnConsentForm = binding.consentButton;
        Intrinsics.checkNotNullExpressionValue(
                btnConsentForm, "btnConsentForm");
        ViewClickHelper.setOnClick(btnConsentForm, new PolicyConsentAction(dialog, callback));
        // The dialog is shown only after its content, height and click handlers are all set.
        dialog.show();
    }
}
