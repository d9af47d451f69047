/*
 * Exercises TaskWrapper, which is built from a target object, an int kind and an argument, and
 * acts on the target according to the kind. Kind 0 applies a finished remote-config task and
 * answers a callback, 4 deletes stored events by id, 5 records dropped-event counts, and 10
 * handles a failed realtime-connection task. A last test drives ConsentManager from answers stored
 * in the "consent" preferences. startFirebase is also used by the remote-config tests.
 */
package app.remote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.ads.AdState;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.firebase.RemoteConfigManager;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import appconfig.AppServices;
import config.FeatureFlags;
import listeners.ActivityDialogListener;
import persistence.EventStore;
import upload.Uploader;
import widgets.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class TaskWrapperTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears earlier instances first, because initializeApp refuses to create a second default app
     * in the same process, and several tests each start one.
     */
    public static void startFirebase(Application app) {
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build());
    }

    @Test
    public void remoteConfigCompletionDeliversTrueAfterAFetchAndFalseOnFailure() throws Exception {
        startFirebase(app);
        // The defaults hold bannerMain as the string "7", which applying turns into the int 7
        // checked below.
        AppServices.remoteConfig().defaultsClient.put(new configdata.ConfigContainer(new JSONObject("{\"bannerMain\":\"7\"}")));
        // No network monitor is given; the completion path taken here runs without one.
        RemoteConfigManager manager = new RemoteConfigManager(null);
        List<Boolean> answers = new ArrayList<>();
        // The cast gives the method reference its target type as the third constructor argument.
        new TaskWrapper(manager, 0, (functions.ResultCallback) answers::add).onComplete(Tasks.forResult(true));
        assertEquals(7, FeatureFlags.bannerMain);
        // A failed task is answered with false.
        new TaskWrapper(manager, 0, (functions.ResultCallback) answers::add).onComplete(Tasks.forException(new IOException("offline")));
        // A value that is no number fails while applying: still answered, with false.
        AppServices.remoteConfig().defaultsClient.put(new configdata.ConfigContainer(new JSONObject("{\"interSetting\":\"x\"}")));
        new TaskWrapper(manager, 0, (functions.ResultCallback) answers::add).onComplete(Tasks.forResult(true));
        // There is one answer per onComplete, in call order: the fetch, the failed task, then the
        // value that could not be applied.
        assertEquals(Arrays.asList(true, false, false), answers);
    }

    @Test
    public void eventStoreKindsDeleteEventsByIdAndRecordOneDropPerEntry() {
        // Three events with ids 1, 2 and 3 are inserted straight into the database.
        EventStore store = new EventStore(app, "events.db");
        SQLiteDatabase db = store.getDatabase();
        for (long id = 1; id <= 3; id++) {
            db.execSQL("INSERT INTO events (_id, transport_name) VALUES (?, 't')", new Object[]{id});
        }
        Uploader uploader = new Uploader(store);
        // Kind 4 deletes the listed ids, 1 and 3, which leaves 2; the empty list that follows
        // deletes nothing.
        new TaskWrapper(uploader, 4, Arrays.asList(1L, 3L)).execute();
        new TaskWrapper(uploader, 4, Collections.emptyList()).execute();
        assertEquals("2", rows(db, "SELECT _id FROM events"));

        Map<String, Integer> drops = new LinkedHashMap<>();
        drops.put("log_a", 2);
        drops.put("log_b", 5);
        // Kind 5 adds each entry's count to its source's row. log_a gets 2 and then 1 more, for 3,
        // and log_b gets 5, all under the INVALID_PAYLOD reason.
        new TaskWrapper(uploader, 5, drops).execute();
        new TaskWrapper(uploader, 5, Collections.singletonMap("log_a", 1)).execute();
        int reason = LogEventDropped.Reason.INVALID_PAYLOD.getNumber();
        assertEquals("log_a " + reason + " 3,log_b " + reason + " 5",
                rows(db, "SELECT log_source || ' ' || reason || ' ' || events_dropped_count FROM log_event_dropped ORDER BY log_source"));
    }

    /**
     * Joins the first column of each result row with commas, and gives an empty string for no
     * rows.
     */
    static String rows(SQLiteDatabase db, String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                out.append(out.length() > 0 ? "," : "").append(c.getString(0));
            }
        }
        return out.toString();
    }

    @Test
    public void realtimeConnectionFailureInTheBackgroundResetsTheRetriesWithoutAnError() throws Exception {
        realtime.RealtimeConnection client = new realtime.RealtimeConnection(
                new realtime.FetchMetadata(app.getSharedPreferences("realtime", 0)));
        // In the background, with two retries left.
        client.isInBackground = true;
        client.retriesRemaining = 2;
        // Kind 10 gets a failed task and its continuation is called directly. The retries go from
        // 2 back to 7, no error is reported, nothing stays in progress and no failed stream is
        // counted.
        new TaskWrapper(client, 10, Tasks.forException(new IOException("offline"))).then(null);
        assertEquals(7, client.retriesRemaining);
        assertFalse(client.errorNotified || client.inProgress);
        assertEquals(0, app.getSharedPreferences("realtime", 0).getInt("num_failed_realtime_streams", 0));
    }

    @Test
    public void consentUpdateEndsGatheringAndSetsThePrivacyOptionsFlagFromTheStoredAnswers() {
        // Built without setup, so no lifecycle runs; the test only reads privacyOptionsRequired
        // from it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // Stored: consent not required (1), privacy options required (2), a form available.
        app.getSharedPreferences("consent", 0).edit().putInt("consent_status", 1)
                .putInt("privacy_options_requirement_status", 2).putBoolean("consent_form_available", true).commit();
        ConsentManager manager = new ConsentManager(activity, new ActivityDialogListener(activity));
        // With consent not required, gathering ends during the call, and the stored status 2 sets
        // the privacy options flag.
        manager.gatherConsent();
        assertTrue(manager.isCompleted());
        assertTrue(activity.privacyOptionsRequired);

        // Consent required (2): the form shows, and gathering ends (ads load) once it is dismissed; options not required.
        app.getSharedPreferences("consent", 0).edit().putInt("consent_status", 2)
                .putInt("privacy_options_requirement_status", 1).commit();
        // The ad state is static, and clearing it lets the check after dismissal see a load that
        // this consent step started.
        AdState.interstitialAd = null;
        AdState.isInterstitialLoading = false;
        ConsentManager second = new ConsentManager(activity, new ActivityDialogListener(activity));
        second.gatherConsent();
        // The flag is set from the stored answers before the form shows.
        assertFalse(activity.privacyOptionsRequired);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // While the form is open, nothing completes and no ad loads.
        assertFalse(second.isCompleted() || AdState.isInterstitialLoading || AdState.interstitialAd != null);
        form.dismiss();
        // Runs what the dismissal posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isCompleted());
        assertTrue("onConsentReady loads an interstitial", AdState.isInterstitialLoading || AdState.interstitialAd != null);

        // Required, but no form available: gathering ends at once.
        app.getSharedPreferences("consent", 0).edit().putBoolean("consent_form_available", false).commit();
        ConsentManager third = new ConsentManager(activity, new ActivityDialogListener(activity));
        third.gatherConsent();
        // There is no form to show, so the call completes gathering at once.
        assertTrue(third.isCompleted());
    }
}
