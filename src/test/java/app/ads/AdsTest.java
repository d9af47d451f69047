/*
 * Robolectric tests of the ad layer: the native loader's gate and its messages, a real native load
 * reaching the splash screen, the adaptive banner height rules, and the interstitial callback and
 * manager. Every test reads and writes the static AdState, so clearAdState resets it before each
 * one. The listener records each message passed to onAdFailed, which lets gate return the first
 * one, or null if there was none.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zl;
import com.telbetra.funnyprank.funnysounds.walrustech.ads.admob.AdmobNativeAdLoader;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash.FragmentSplashStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdLoadError;
import adsdk.BannerSize;
import callbacks.ScreenAdCallback;
import interstitial.LoadedInterstitial;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final List<String> failures = new ArrayList<>();
    private final FragmentSplashStart splash = new FragmentSplashStart();
    /**
     * Only failures are captured here; success shows up instead in the splash fragment's
     * nativeAdLoaded flag.
     */
    private final ScreenAdCallback listener = new ScreenAdCallback(1, splash) {
        @Override
        public void onAdFailed(String message) {
            failures.add(message);
        }
    };

    /**
     * Static state outlives a test method, so a leftover ad or loading flag would change the
     * gate's answers in the next test.
     */
    @Before
    public void clearAdState() {
        AdState.interstitialAd = null;
        AdState.nativeAd = null;
        AdState.isInterstitialLoading = false;
        AdState.isNativeAdLoading = false;
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * Runs one loadNativeAd call and returns the first message it reported, or null when it
     * reported nothing, either because it started a load or because it returned quietly.
     */
    private String gate(Activity activity, String unit, int enabled, boolean purchased, boolean connected) {
        failures.clear();
        new AdmobNativeAdLoader().loadNativeAd(activity, unit, enabled, purchased, connected, listener);
        return failures.isEmpty() ? null : failures.get(0);
    }

    @Test
    public void nativeLoaderGate() {
        Activity activity = activity();
        // Each refusal reports its three inputs in one message format: disabled, purchased,
        // offline and, on the fourth line, an empty unit id with otherwise good inputs.
        assertEquals("adEnable = 0, isAppPurchased = false, isInternetConnected = true", gate(activity, "unit", 0, false, true));
        assertEquals("adEnable = 1, isAppPurchased = true, isInternetConnected = true", gate(activity, "unit", 1, true, true));
        assertEquals("adEnable = 1, isAppPurchased = false, isInternetConnected = false", gate(activity, "unit", 1, false, false));
        assertEquals("adEnable = 1, isAppPurchased = false, isInternetConnected = true", gate(activity, "", 1, false, true));
        // None of these refusals leaves the loading flag set.
        assertFalse(AdState.isNativeAdLoading);
        // A null activity is turned away without any message.
        assertNull(gate(null, "unit", 1, false, true));
        // A null unit id throws inside the gate: reported, flag cleared.
        assertNotNull(gate(activity, null, 1, false, true));
        assertFalse(AdState.isNativeAdLoading);
        // Already loading: refused, the running load keeps its flag.
        AdState.isNativeAdLoading = true;
        assertNotNull(gate(activity, "unit", 1, false, true));
        assertTrue(AdState.isNativeAdLoading);
        // Already loaded: nothing launched, no message, flag cleared.
        AdState.isNativeAdLoading = false;
        // With AdState.nativeAd already holding an ad, the call starts no load.
        AdState.nativeAd = new zl(null);
        assertNull(gate(activity, "unit", 1, false, true));
        assertFalse(AdState.isNativeAdLoading);
        assertFalse(splash.nativeAdLoaded);
    }

    @Test
    public void nativeLoadDeliversTheAdAndMarksTheScreen() throws InterruptedException {
        // With the unit id from AdConfig the gate reports nothing and sets the loading flag at
        // once; the ad itself arrives later.
        assertNull(gate(activity(), new AdConfig().nativeAdUnitId, 1, false, true));
        assertTrue(AdState.isNativeAdLoading);
        // Polls up to 300 times, 10 ms apart (about 3 s), running the main looper's queued work
        // each turn so the load callback can reach the splash fragment.
        for (int i = 0; i < 300 && !splash.nativeAdLoaded; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.nativeAdLoaded);
        // The delivered ad is stored in AdState and the loading flag is cleared.
        assertTrue(AdState.nativeAd instanceof zl);
        assertFalse(AdState.isNativeAdLoading);
    }

    /**
     * Builds an activity under the given screen qualifiers, lays out a frame whose width in dp is
     * turned into pixels by the density, and returns the adaptive size computed for it. A width of
     * 0 leaves the frame without width, so the screen width is used.
     */
    private static BannerSize adaptive(String qualifiers, int frameWidthDp) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        Activity activity = activity();
        FrameLayout frame = new FrameLayout(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        frame.layout(0, 0, Math.round(frameWidthDp * density), 10);
        BannerSize size = AdSizeHelper.computeAdaptiveSize(activity, frame);
        assertTrue(size.adaptive);
        return size;
    }

    /**
     * Each case sets new qualifiers before building its activity, so screen width, height and
     * density differ from case to case.
     */
    @Test
    public void adaptiveBannerHeightFollowsWidthWithinTheScreenCap() {
        // Unlaid frame: the screen width, 411 dp gives round(411 / 320 * 50) = 64 under the 90 dp cap.
        BannerSize phone = adaptive("w411dp-h800dp-xxhdpi", 0);
        assertEquals(411, phone.width);
        assertEquals(64, phone.height);
        // 700 dp wide would be 87, capped at 15 % of a 400 dp height = 60.
        assertEquals(60, adaptive("w800dp-h400dp-mdpi", 700).height);
        // 433 to 526 dp wide: 68.
        assertEquals(68, adaptive("w500dp-h900dp-hdpi", 0).height);
        // Never below 50 dp.
        assertEquals(50, adaptive("w300dp-h300dp-mdpi", 0).height);
    }

    /**
     * A load stores the ad in the manager and clears the loading flag, and a failure clears both.
     * After that, a real load through the main looper produces an ad that is shown once and then
     * dropped by the manager.
     */
    @Test
    public void interstitialIsStoredOnLoadClearedOnFailureAndShownOnce() {
        AdManager manager = new AdManager();
        // The listener is an empty anonymous instance, since the callback only holds it.
        InterstitialLoadCallback callback = new InterstitialLoadCallback(manager, new listener.InterstitialLoadListener() {});
        LoadedInterstitial ad = new LoadedInterstitial();
        // The flag is set by hand so that clearing it can only come from the callback.
        AdState.isInterstitialLoading = true;
        callback.onAdLoaded(ad);
        assertSame(ad, manager.getInterstitialAd());
        assertFalse(AdState.isInterstitialLoading);
        AdState.isInterstitialLoading = true;
        callback.onAdFailedToLoad(new AdLoadError(3, "no fill"));
        assertNull(AdState.interstitialAd);
        assertFalse(AdState.isInterstitialLoading);

        Activity activity = activity();
        manager.loadInterstitialAd(activity);
        assertTrue(AdState.isInterstitialLoading);
        // Running the main looper lets the posted load finish before the ad is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.getInterstitialAd());
        manager.showInterstitialAd(activity);
        // Showing uses up the ad: the manager holds none afterwards, and the loading flag stays
        // clear.
        assertNull(manager.getInterstitialAd());
        assertFalse(AdState.isInterstitialLoading);
    }
}
