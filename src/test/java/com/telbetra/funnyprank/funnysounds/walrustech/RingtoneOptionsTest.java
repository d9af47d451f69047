/*
 * Robolectric tests that drive FragmentSettings through the UI. open grants storage on request,
 * points external storage at the Music folder's parent, starts MainActivity and waits for the home
 * list. It then reaches the settings screen from row 0 and records the first configured ringtone
 * and the file the app should copy it to. The fields activity, settings, sound and file are set by
 * open and read by rows, top, tap, canWrite, readyAd and set, so each test calls open first. tap,
 * set and readyAd tie an option click to the dialog it leaves on top and to the interstitial held
 * in AdState.
 */
package com.telbetra.funnyprank.funnysounds.walrustech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdState;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs.ErrorDialogFragment;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs.PermissionDialogFragment;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs.SuccessDialogFragment;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home.FragmentHome;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.settings.FragmentSettings;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.settings.SettingsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.SoundItem;

/** The ringtone options, reached as the app does: main screen, home list, a row's settings button. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneOptionsTest {
    MainActivity activity;
    FragmentSettings settings;
    SoundItem sound;
    /**
     * Expected copy of sound: a sound named N gives Music/PrankSounds/N.mp3 under the public Music
     * directory.
     */
    File file;

    @Implements(RingtoneManager.class)
    public static class FailingRingtoneManager {
        @Implementation
        protected static void setActualDefaultRingtoneUri(Context context, int type, Uri uri) {
            throw new SecurityException("no access");
        }
    }

    /**
     * AdState's fields are static and can outlive a test in the same sandbox. readyAd waits for
     * interstitialAd to become non-null, which only means a fresh load when it starts as null.
     */
    @Before
    public void noAdYet() {
        AdState.interstitialAd = null;
        AdState.isInterstitialLoading = false;
    }

    /**
     * Depth-first and pre-order: a view is added before its children, so index 0 of out is the
     * first match met from the top of the tree.
     */
    static void find(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
    }

    void open(boolean storage) throws Exception {
        // The grant is made before the activity exists, so the app sees storage allowed from its
        // first check.
        if (storage) grantStorage();
        // Public directories lie under external storage, as on a device (the FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getParentFile().toPath());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list is filled by background work; the row search below needs at least one item
        // bound.
        StartTest.idleUntil(() -> rows().getAdapter().getItemCount() > 0);
        settings = (FragmentSettings) openFromRow();
        // Takes the first ringtone of the screen's helper config; an empty list fails here with
        // IndexOutOfBoundsException.
        sound = settings.helper.config().ringtones.get(0);
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "PrankSounds/" + sound.getName() + ".mp3");
    }

    /**
     * Assumes the home list is the first RecyclerView in pre-order under the decor view.
     */
    RecyclerView rows() {
        List<View> lists = new ArrayList<>();
        find(activity.getWindow().getDecorView(), RecyclerView.class, lists);
        return (RecyclerView) lists.get(0);
    }

    /** Row 0's settings button on the home list. */
    Fragment openFromRow() throws Exception {
        // Laying the list out at a fixed 1000 by 2000 size gives it child views to search, so
        // getChildAt(0) is row 0's view. Index 1 is the second ImageView inside that row in
        // pre-order.
        RecyclerView rows = rows();
        rows.layout(0, 0, 1000, 2000);
        List<View> images = new ArrayList<>();
        find(rows.getChildAt(0), ImageView.class, images);
        images.get(1).performClick();
        // Waits until navigation has replaced the home screen. The extra second of fake time lets
        // the new screen settle before top() is read and returned.
        StartTest.idleUntil(() -> !(top() instanceof FragmentHome));
        StartTest.idleSeconds(1);
        return top();
    }

    /**
     * Grants at application level, so it also takes effect for an activity that is already
     * running, as in asksForStorageThenForWriteSettingsAccess.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Write-settings access: the app op Settings.System.canWrite reads. */
    void canWrite(boolean allowed) {
        ShadowAppOpsManager ops = shadowOf(activity.getSystemService(AppOpsManager.class));
        // Denial is modelled as MODE_ERRORED, not MODE_IGNORED.
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    Fragment top() {
        // Dialogs are looked for among the nav host's child fragments, so a dialog added to
        // another manager would not be seen by tap or the tests. The last entry is the most
        // recently added one; unlike StartTest.top, which returns the primary navigation fragment,
        // it can be a dialog.
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager();
        return fm.getFragments().get(fm.getFragments().size() - 1);
    }

    /** Taps an option; returns the dialog it opened (closed again) or null. */
    Fragment tap(View option) throws Exception {
        option.performClick();
        // Stops waiting on a dialog or on any permission request. getLastRequestedPermission keeps
        // its value once set, so after one request this wait ends at once, which is why the second
        // half of the storage test waits for PermissionDialogFragment itself.
        StartTest.idleUntil(() -> top() instanceof DialogFragment || shadowOf(activity).getLastRequestedPermission() != null);
        Fragment top = top();
        // A permission request instead of a dialog gives null. This also happens when nothing
        // appears within idleUntil's 10 s.
        if (!(top instanceof DialogFragment)) return null;
        ((DialogFragment) top).dismiss();
        // Dismissing and idling puts the settings screen back on top before the next tap.
        StartTest.idleSeconds(1);
        return top;
    }

    /** An interstitial loaded and ready, to see it shown after a result. */
    Object readyAd() throws Exception {
        activity.loadInterstitialAd();
        // The load finishes on other threads; the assert below fails if no ad arrived within
        // idleUntil's limit.
        StartTest.idleUntil(() -> AdState.interstitialAd != null);
        assertNotNull(AdState.interstitialAd);
        return AdState.interstitialAd;
    }

    String message(Fragment dialog) {
        // Only a success dialog has this binding; an error dialog makes the cast throw
        // ClassCastException and fail the test.
        return ((SuccessDialogFragment) dialog).binding.messageText.getText().toString();
    }

    /** Taps a set option and checks the default of that type, the message and the interstitial. */
    void set(View option, int type, int text) throws Exception {
        Object ad = readyAd();
        Fragment dialog = tap(option);
        // The message is the sound's name, a space and the option's string; for example, a sound N
        // with caller_message reads "N " followed by that string.
        assertEquals(sound.getName() + " " + activity.getString(text), message(dialog));
        // The default of the given type must be the file: URI of the copied file, not a resource
        // or content URI.
        assertEquals(Uri.fromFile(file), RingtoneManager.getActualDefaultRingtoneUri(activity, type));
        // A different object or null in AdState shows the app let go of the ready ad after the
        // result.
        assertNotSame(ad, AdState.interstitialAd);
    }

    @Test
    public void setsCallAlarmAndNotificationSounds() throws Exception {
        open(true);
        canWrite(true);
        set(settings.binding.callRingtoneText, RingtoneManager.TYPE_RINGTONE, R.string.caller_message);
        // After the call ringtone is set, the copy must match the raw resource byte for byte; the
        // stream is closed by try-with-resources.
        try (InputStream raw = activity.getResources().openRawResource(sound.resId)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        set(settings.binding.alarmRingtoneText, RingtoneManager.TYPE_ALARM, R.string.alarm_message);
        set(settings.binding.notifyRingtoneText, RingtoneManager.TYPE_NOTIFICATION, R.string.notify_message);
        // Back home and in again: no earlier result is shown again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartTest.idleSeconds(1);
        // openFromRow returns whatever is on top after navigating, so a result dialog shown again
        // would give a class other than FragmentSettings.
        assertEquals(FragmentSettings.class, openFromRow().getClass());
    }

    @Test
    public void asksForStorageThenForWriteSettingsAccess() throws Exception {
        open(false);
        // Without storage, the tap ends in a permission request, so tap gives null and nothing is
        // copied.
        assertNull(tap(settings.binding.callRingtoneText));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(file.exists());

        grantStorage();
        canWrite(false);
        // The stored permission request would end tap's wait at once, so the wait below is on the
        // dialog class.
        settings.binding.callRingtoneText.performClick();
        StartTest.idleUntil(() -> top() instanceof PermissionDialogFragment);
        PermissionDialogFragment dialog = (PermissionDialogFragment) top();
        dialog.binding.positiveButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // With storage granted but the write-settings app op errored, the dialog's positive button
        // opens the system write-settings page for this package.
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", intent.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), intent.getData());
        // No default ringtone is set on that path.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void sharesDownloadsAndRates() throws Exception {
        open(true);
        settings.binding.shareRingtoneText.performClick();
        // The chooser is started after waiting, since the share step can depend on background
        // work.
        StartTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The FileProvider authority is the package name, and the shared stream must be this
        // content URI of the Music copy.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), file);
        assertEquals("content", uri.getScheme());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // A true result from delete proves that sharing had written the file.
        assertTrue(file.delete());
        String downloaded = sound.getName() + " " + activity.getString(R.string.download_message);
        assertEquals(downloaded, message(tap(settings.binding.downloadRingtoneText)));
        assertTrue(file.length() > 0);
        // The file is overwritten with one byte before the second download. A length of 1
        // afterwards shows an existing file is left as it is, while the same message is shown.
        Files.write(file.toPath(), new byte[] {1});
        assertEquals(downloaded, message(tap(settings.binding.downloadRingtoneText)));
        assertEquals(1, file.length());

        settings.binding.rateUsText.performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void aCopyErrorIsLoggedByTheHandlerAndTheOptionsStay() throws Exception {
        open(true);
        // Activity-scoped ViewModel, called directly instead of through a button.
        SettingsViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(SettingsViewModel.class);
        // Resource id 0 names no resource, so the copy fails before writing. The error is expected
        // in the log under downloadRingtoneTAG, with the settings screen still on top and no file.
        viewModel.downloadRingtone(false, 0, file);
        StartTest.idleUntil(() -> !ShadowLog.getLogsForTag("downloadRingtoneTAG").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("downloadRingtoneTAG").get(0).msg.contains("NotFoundException"));
        assertSame(settings, top());
        assertFalse(file.exists());

        // A copy that fails on I/O (no such folder) reports the error alone, with no "downloaded" after it.
        viewModel.downloadRingtone(false, sound.resId, new File(file.getParentFile(), "missing/" + file.getName()));
        StartTest.idleUntil(() -> top() instanceof DialogFragment);
        StartTest.idleSeconds(1);
        // This copy fails while writing, because the target's folder does not exist, and that
        // failure leaves an ErrorDialogFragment on top.
        assertTrue(top() instanceof ErrorDialogFragment);
        assertTrue(ShadowLog.getLogsForTag("settingRingtone").stream().noneMatch(log -> log.msg.equals("downloading: 2")));
    }

    @Test
    @Config(shadows = FailingRingtoneManager.class)
    public void aFailingSetShowsTheErrorDialog() throws Exception {
        open(true);
        canWrite(true);
        Object ad = readyAd();
        // With FailingRingtoneManager the set throws, and the tap leaves an error dialog instead
        // of a success dialog.
        assertTrue(tap(settings.binding.callRingtoneText) instanceof ErrorDialogFragment);
        // A failed set also lets go of the ready ad.
        assertNotSame(ad, AdState.interstitialAd);
    }
}
