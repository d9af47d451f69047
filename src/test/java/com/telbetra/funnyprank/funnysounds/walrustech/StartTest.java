/*
 * Robolectric tests of the launch path through SplashActivity and its nav host
 * fcv_container_splash. A first launch shows the language screen and ends with
 * showFirstScreenPrank false and a language stored. The start splash moves on after repeated
 * SplashStartTask runs even though nothing loaded. A later launch with those preferences stored
 * goes through FragmentSplash to MainActivity once its two ready flags are set. idleSeconds and
 * idleUntil, which advance the main looper's fake clock, are shared with RingtoneOptionsTest, and
 * top returns the nav host's current destination.
 */
package com.telbetra.funnyprank.funnysounds.walrustech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.SplashActivity;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash.FragmentSplash;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash.FragmentSplashStart;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash.SplashStartTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Same preference file the tests expect the app to use; the first test reads the app's writes
     * from it and the last seeds it before launch.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);

    /**
     * Advances fake time one second per step, with no real sleep, so it only helps with work
     * posted to the main looper; for example, idleSeconds(5) makes five one-second idleFor calls.
     */
    static void idleSeconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * Real background work (the sound list, a copy, an ad load) runs on its own threads: runs the
     * main looper in 100 ms slices of fake time with a short real sleep between them until done
     * holds, for at most 10 s of real time; the assertion after it fails when the app never gets there.
     */
    static void idleUntil(BooleanSupplier done) {
        // The condition is checked before each slice, so an already-true condition returns without
        // idling. Each round sleeps at least 10 ms, so there are at most about 1,000 rounds and up
        // to about 100 s of fake time.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static Fragment top(androidx.fragment.app.FragmentActivity activity, int hostId) {
        // Throws ClassCastException when the fragment in hostId is not a NavHostFragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void firstLaunchChoosesALanguageThenOpensTheMainScreen() {
        // The launch starts on FragmentSplashStart, and the default notification channel already
        // exists once setup returns.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(top(activity, R.id.fcv_container_splash) instanceof FragmentSplashStart);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel(activity.getString(R.string.default_notification_channel_id)));
        // The language screen's class is compared by simple name because it is not referenced by
        // type here.
        idleUntil(() -> !(top(activity, R.id.fcv_container_splash) instanceof FragmentSplashStart));
        Fragment language = top(activity, R.id.fcv_container_splash);
        assertEquals("FragmentSplashLanguage", language.getClass().getSimpleName());

        RecyclerView list = language.requireView().findViewById(R.id.lang_recyclerview);
        // Measuring and laying out the list gives it view holders; position 1 is then tapped, and
        // the asserts below show it stores "es".
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleSeconds(1);
        language.requireView().findViewById(R.id.btn_continue).performClick();
        idleSeconds(1);

        assertEquals("es", prefs.getString("selectedLanguageCode", null));
        assertFalse(prefs.getBoolean("showFirstScreenPrank", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Continuing stores the language, clears the first-screen flag, starts MainActivity and
        // finishes the splash activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startSplashMovesOnAfterFifteenTriesEvenWhenNothingIsReady() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FragmentSplashStart start = (FragmentSplashStart) top(activity, R.id.fcv_container_splash);
        start.remoteConfigFetched = false;
        start.viewModelReady = false;
        // Starting from 14 with both flags false, one direct run of SplashStartTask on the test
        // thread leaves viewModelReady false. A second run sets both flags true though nothing
        // loaded, and one second of fake time then shows the language screen.
        start.pendingCount = 14;
        new SplashStartTask(start, 1).run();
        assertFalse(start.viewModelReady);
        new SplashStartTask(start, 1).run();
        assertTrue(start.remoteConfigFetched && start.viewModelReady);
        idleSeconds(1);
        assertEquals("FragmentSplashLanguage", top(activity, R.id.fcv_container_splash).getClass().getSimpleName());
    }

    @Test
    public void laterLaunchGoesThroughTheSplashToTheMainScreenInTheStoredLanguage() {
        // Committed before the activity is built, so the splash starts in French and skips the
        // language screen.
        prefs.edit().putBoolean("showFirstScreenPrank", false).putString("selectedLanguageCode", "fr").commit();
        org.robolectric.android.controller.ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).create().start();
        SplashActivity activity = controller.get();
        FragmentSplash splash = (FragmentSplash) top(activity, R.id.fcv_container_splash);
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Config and list answered before the screen resumes; taken back, the splash polls and stays.
        idleUntil(() -> splash.remoteConfigFetched && splash.viewModelReady);
        splash.remoteConfigFetched = false;
        splash.viewModelReady = false;
        controller.resume();
        // Five seconds of fake time with both flags false start no activity.
        idleSeconds(5);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        splash.remoteConfigFetched = true;
        splash.viewModelReady = true;
        // Once both flags are true the next poll starts MainActivity; idleUntil waits for that
        // start.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
