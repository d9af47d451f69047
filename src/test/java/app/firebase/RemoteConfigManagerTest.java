/*
 * Tests RemoteConfigManager.checkRemoteConfig against a network state faked through Robolectric's
 * ConnectivityManager shadow. When online, the manager fetches through a freshly started
 * FirebaseApp, copies the values into the static FeatureFlags and answers true through its
 * callback, which may arrive later. When offline, it answers false before returning and leaves the
 * flags and the fetch metadata untouched.
 */
package app.firebase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.telbetra.funnyprank.funnysounds.walrustech.helpers.firebase.RemoteConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.remote.TaskWrapperTest;
import config.FeatureFlags;
import network.NetworkMonitor;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read back to tell whether a fetch ran: the online test expects both keys written, the
     * offline test expects no fetch time.
     */
    final SharedPreferences metadata = app.getSharedPreferences("remote_config_metadata", 0);

    @Before
    public void setUp() {
        // The flags are static and outlive a test, so without this reset a 1 left by an earlier
        // run could pass the online checks and break the offline check for 0.
        FeatureFlags.interSetting = FeatureFlags.nativeLanguage = FeatureFlags.bannerMain = 0;
    }

    /**
     * Sets capabilities with or without NET_CAPABILITY_INTERNET on the active network, so the
     * monitor sees the phone as online or offline.
     */
    NetworkMonitor network(boolean internet) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return new NetworkMonitor(cm);
    }

    @Test
    public void onlineCheckFetchesAndSetsTheFlagsFromTheDefaultsXml() throws InterruptedException {
        TaskWrapperTest.startFirebase(app);
        // Synchronized because the answer can be added from another thread while the loop below
        // reads the list.
        List<Boolean> answers = Collections.synchronizedList(new ArrayList<>());
        new RemoteConfigManager(network(true)).checkRemoteConfig(answers::add);
        // Polls for up to 500 rounds of 10 ms, about five seconds, and idles the main looper each
        // round so callbacks posted there run; it stops at the first answer.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList(true), answers);
        assertEquals(1, FeatureFlags.interSetting);
        assertEquals(1, FeatureFlags.nativeLanguage);
        assertEquals(1, FeatureFlags.bannerMain);
        assertTrue(metadata.contains("last_fetch_time_in_millis"));
        assertEquals(2L, metadata.getLong("minimum_fetch_interval_in_seconds", 0));
    }

    @Test
    public void offlineCheckAnswersFalseAtOnceWithoutFetching() {
        List<Boolean> answers = new ArrayList<>();
        new RemoteConfigManager(network(false)).checkRemoteConfig(answers::add);
        // No waiting is needed: the offline answer is given before checkRemoteConfig returns.
        assertEquals(Collections.singletonList(false), answers);
        assertEquals(0, FeatureFlags.interSetting);
        assertFalse(metadata.contains("last_fetch_time_in_millis"));
    }
}
