/*
 * Robolectric tests of the privacy screen reached from the main screen's navigation drawer.
 * openPrivacy seeds the "consent" preferences, starts MainActivity and taps the drawer's privacy
 * item. openSheet then taps the ads-policy button and returns the bottom sheet it shows. The tests
 * check the policy button's view intent and the sheet's close button, and what the sheet's
 * consent-form button does under two seeded consent states: a debug log line under consentFormTAG,
 * or a showing AlertDialog.
 */
package com.telbetra.funnyprank.funnysounds.walrustech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import app.binding.DrawerBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    private MainActivity openPrivacy(int optionsStatus, boolean formAvailable) {
        // The values are written with commit, which is synchronous, before the activity is built,
        // so they are already in the file when MainActivity starts. Only the options status and
        // form flag vary between tests; consent_status is always 2 here.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).edit()
                .putInt("consent_status", 2).putInt("privacy_options_requirement_status", optionsStatus)
                .putBoolean("consent_form_available", formAvailable).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-looper work that setup posted, so the drawer binding is ready before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.<DrawerBaseBinding>getBinding().navDrawerContent.navPrivacyPolicy.performClick();
        // Lets the navigation posted by the click finish, so the privacy screen's buttons can be
        // found by id afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Dialog openSheet(MainActivity activity) {
        activity.findViewById(R.id.btn_ads_policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Fails the calling test unless the newest dialog is a BottomSheetDialog and still
        // showing.
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        return sheet;
    }

    @Test
    public void policyLinkAndSheet() {
        MainActivity activity = openPrivacy(1, false);
        activity.findViewById(R.id.btn_privacy_policy).performClick();
        // getNextStartedActivity also removes the intent from the queue, so later checks in this
        // test start from an empty queue.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.privacy_link), intent.getDataString());
        Dialog sheet = openSheet(activity);
        assertNotNull(sheet.findViewById(R.id.btnConsentForm));
        sheet.findViewById(R.id.btnClose).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void consentButtonWithOptionsNotRequiredPostsCode2() {
        MainActivity activity = openPrivacy(1, false);
        Dialog sheet = openSheet(activity);
        sheet.findViewById(R.id.btnConsentForm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        // Only debug-level entries count, and the message must end with exactly "code: 2".
        assertTrue(ShadowLog.getLogsForTag("consentFormTAG").stream()
                .anyMatch(l -> l.type == Log.DEBUG && l.msg.endsWith("code: 2")));
    }

    @Test
    public void consentButtonWithLoadedFormShowsIt() {
        // Options status 2 with a form available; here the consent button leads to an AlertDialog
        // instead of only closing the sheet.
        MainActivity activity = openPrivacy(2, true);
        openSheet(activity).findViewById(R.id.btnConsentForm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog shown after the sheet replaces it as the latest dialog, so this reads the
        // form and not the sheet.
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof AlertDialog && form.isShowing());
    }
}
