/*
 * Drives MainActivity and its fragments under Robolectric: the consent step and home list at
 * start, the main native ad flag, playback in the list and the player, the drawer, the settings
 * route with its interstitial, and the language dialog. Before each test the static ad state is
 * cleared and every media source is made to last 3000 ms. Stored consent answers let gathering end
 * without a form, and the test then waits for the home list to fill. Rows are laid out by hand,
 * and the StartTest helpers advance the main looper.
 */
package com.telbetra.funnyprank.funnysounds.walrustech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DrawerBaseBinding;
import app.binding.NavDrawerBaseBinding;

import app.ads.AdState;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home.FragmentHome;

import model.SoundItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void start() {
        // AdState is static and outlives the activity, so an ad left by an earlier test would
        // satisfy the loading checks.
        AdState.interstitialAd = null;
        AdState.nativeAd = null;
        AdState.isInterstitialLoading = false;
        AdState.isNativeAdLoading = false;
        // Every source reports 3000 ms with no preparation delay, which gives the player's seek
        // bar a maximum of 3 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Consent not required (1), privacy options required (2) and a form available, so
        // gathering ends during start and the interstitial load begins.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE).edit()
                .putBoolean("consent_form_available", true).putInt("consent_status", 1)
                .putInt("privacy_options_requirement_status", 2).commit();
        // setup() runs the lifecycle through resume; the list fills some time after that, so the
        // test waits until the adapter has items.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.idleSeconds(2);
        RecyclerView list = home().requireView().findViewById(R.id.recyclerView);
        StartTest.idleUntil(() -> list.getAdapter().getItemCount() > 0);
    }

    private FragmentHome home() {
        // Returns the fragment now on top of the navigation host.
        return (FragmentHome) StartTest.top(activity, R.id.nav_host_fragment_container);
    }

    /**
     * Scrolls to the row, then measures and lays out the list at 1080 by 1920 by hand, since no
     * layout pass runs on its own here; without that, the view holder would be missing and this
     * would throw.
     */
    private View row(int position) {
        RecyclerView list = home().requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void consentAndHomeListAtStart() {
        assertTrue(activity.privacyOptionsRequired);
        assertTrue("onConsentReady loads an interstitial", AdState.isInterstitialLoading || AdState.interstitialAd != null);
        RecyclerView list = home().requireView().findViewById(R.id.recyclerView);
        assertEquals(104, list.getAdapter().getItemCount());
        assertEquals(View.GONE, home().requireView().findViewById(R.id.pb_loading).getVisibility());
        // Child 2 of a row holds the title; row 1 is the second catalogue sound.
        assertEquals("Air Horn Tune", ((TextView) ((android.view.ViewGroup) row(1)).getChildAt(2)).getText().toString());
    }

    @Test
    public void mainNativeAdFillsTheFrameWhenItsFlagIsOnAndThePhoneOnline() {
        // The phone must count as online, so the active network is given internet capability.
        android.net.ConnectivityManager cm = activity.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // With the flag at 0, no native ad is requested and the frame holds no ad view.
        config.FeatureFlags.bannerMain = 0;
        MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.idleSeconds(1);
        assertFalse(AdState.isNativeAdLoading || AdState.nativeAd != null || off.nativeAdLoaded);
        assertNull(((DrawerBaseBinding) off.getBinding()).containerFrame.findViewById(R.id.ad_headline));

        // With the flag at 1 the ad loads, and the test waits until the activity marks it loaded.
        config.FeatureFlags.bannerMain = 1;
        MainActivity on = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.idleUntil(() -> on.nativeAdLoaded);
        TextView headline = ((DrawerBaseBinding) on.getBinding()).containerFrame.findViewById(R.id.ad_headline);
        assertEquals("Test Ad", headline.getText().toString());
    }

    @Test
    public void playButtonsPlayOneSoundAtATime() {
        // These are the items behind the adapter, and their icons show which sound plays.
        List<SoundItem> sounds = home().helper.getHomeViewModel().ringtones;
        ((android.view.ViewGroup) row(0)).getChildAt(0).performClick();
        // Child 0 of a row is its play button.
        assertTrue(home().getMediaPlayer().isPlaying());
        assertEquals(R.drawable.ic_pause, sounds.get(0).getIcon());
        // Starting row 2 stops row 0: its icon goes back to play, and the current position moves
        // to 2.
        StartTest.idleSeconds(1);
        ((android.view.ViewGroup) row(2)).getChildAt(0).performClick();
        assertEquals(R.drawable.ic_play, sounds.get(0).getIcon());
        assertEquals(R.drawable.ic_pause, sounds.get(2).getIcon());
        assertEquals(2, home().getCurrentPosition());

        // The list leaves the screen (the player opens) and comes back: row 2's play button plays
        // again, with no call on the released player (which throws, as on a device).
        shadowOf(home().getMediaPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Tapping the row itself opens the player, and back then returns to the list.
        row(2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) row(2)).getChildAt(0).performClick();
        assertTrue(home().getMediaPlayer().isPlaying());
        assertEquals(R.drawable.ic_pause, sounds.get(2).getIcon());
        // The test takes an empty log under this tag as the sign that no call reached the released
        // player.
        assertTrue(ShadowLog.getLogsForTag("stopMusicTAG").isEmpty());
    }

    /** The drawer slides on draw frames, which the host does not draw: run its settling by hand. */
    private static void settle(androidx.drawerlayout.widget.DrawerLayout drawer) {
        // Runs 100 frames of 16 ms, 1.6 s in all, with computeScroll advancing the drawer after
        // each.
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensFromHomeAndBackClosesItThenFinishes() {
        DrawerBaseBinding drawer = activity.getBinding();
        // The home button opens the drawer; the first back closes it, and only the second finishes
        // the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(drawer.drawerLayout);
        assertTrue(drawer.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(drawer.drawerLayout);
        assertFalse(drawer.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsStartTheirIntents() {
        NavDrawerBaseBinding items = ((DrawerBaseBinding) activity.getBinding()).navDrawerContent;
        // Share opens a chooser whose wrapped intent carries text containing the package name.
        items.navShareApp.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
        // Rate opens the store page for this package.
        items.navRateUs.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Feedback goes out through ACTION_SENDTO.
        items.navFeedback.performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("1.0", items.tvNavVersionName.getText().toString());
    }

    private void assertOnSettingsAt(int index) {
        // The settings fragment must be on top, with the tapped row's position as its "index"
        // argument.
        androidx.fragment.app.Fragment top = StartTest.top(activity, R.id.nav_host_fragment_container);
        assertEquals("FragmentSettings", top.getClass().getSimpleName());
        assertEquals(index, top.requireArguments().getInt("index"));
    }

    @Test
    public void settingsButtonShowsAReadyInterstitialOnTheWayToTheOptions() {
        // The consent step in setup has already loaded an ad.
        assertNotNull("the consent step loaded an interstitial", AdState.interstitialAd);
        ((android.view.ViewGroup) row(3)).getChildAt(1).performClick();
        // Child 1 of a row is its settings button; a loading dialog shows before the ad.
        assertTrue(home().getLoadingDialog().getDialog().isShowing());
        // After 3 s the ad has shown, the settings screen is open for row 3, and the ad is
        // cleared, so it shows only once.
        StartTest.idleSeconds(3);
        assertOnSettingsAt(3);
        assertNull("shown once", AdState.interstitialAd);
    }

    @Test
    public void settingsButtonWithoutAnAdGoesStraightThereAndLoadsOne() {
        // With no ad, the button navigates directly and a new load starts.
        AdState.interstitialAd = null;
        ((android.view.ViewGroup) row(5)).getChildAt(1).performClick();
        StartTest.idleSeconds(0);
        // idleSeconds(0) and then a full idle run the posted navigation.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertOnSettingsAt(5);
        assertTrue(AdState.isInterstitialLoading || AdState.interstitialAd != null);
    }

    @Test
    public void languageItemStoresTheChoiceAndRecreates() {
        ((DrawerBaseBinding) activity.getBinding()).navDrawerContent.navLanguage.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();     // the dialog's window lays out as shown
        RecyclerView list = dialog.findViewById(R.id.lang_recyclerview);
        // Position 2 is the French row, stored as "fr".
        RecyclerView.ViewHolder french = list.findViewHolderForAdapterPosition(2);
        assertNotNull("rows laid out in the dialog", french);
        french.itemView.performClick();
        dialog.findViewById(R.id.btn_continue).performClick();
        assertEquals("fr", activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("selectedLanguageCode", null));
        assertFalse(dialog.isShowing());
    }

    private com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.player.FragmentPlayer openPlayer(int index) {
        // A tap on the row itself, not on its buttons, opens the player for that sound.
        row(index).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.player.FragmentPlayer)
                StartTest.top(activity, R.id.nav_host_fragment_container);
    }

    @Test
    public void rowOpensThePlayerPlayingThatSoundWithItsSeekBar() {
        com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.player.FragmentPlayer player = openPlayer(4);
        app.binding.PlayerBaseBinding panel = player.binding.miniPlayerBinding;
        assertEquals("Amazing Ringtone", panel.titleText.getText().toString());
        android.media.MediaPlayer media = player.getMediaPlayer();
        assertTrue(media.isPlaying());
        // The 3000 ms duration is shown as a maximum of 3 seconds.
        assertEquals(3, panel.seekBar.getMax());
        StartTest.idleSeconds(2);
        // After 2 s, progress equals the playing position in whole seconds and is at least 1.
        assertEquals(media.getCurrentPosition() / 1000, panel.seekBar.getProgress());
        assertTrue(panel.seekBar.getProgress() >= 1);

        panel.playPauseButton.performClick();
        assertFalse(media.isPlaying());
        panel.playPauseButton.performClick();
        // Pause and then play resume the same MediaPlayer instead of making a new one.
        assertSame(media, player.getMediaPlayer());
        assertTrue(media.isPlaying());

        // The animation view leads to settings for the same row, and playback stops with the
        // screen.
        player.binding.animationView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertOnSettingsAt(4);
        assertFalse("playback stops with the screen", media.isPlaying());
        shadowOf(media).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

        // Back at the player, play starts the sound anew, with no call on the released player.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        player.binding.miniPlayerBinding.playPauseButton.performClick();
        assertTrue(player.getMediaPlayer().isPlaying());
        assertTrue(ShadowLog.getLogsForTag("stopMusicTAG").isEmpty());
    }

    @Test
    public void nextAndPreviousWrapAround() {
        com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.player.FragmentPlayer player = openPlayer(0);
        app.binding.PlayerBaseBinding panel = player.binding.miniPlayerBinding;
        // Previous from the first sound wraps to the last, and next from there wraps back to the
        // first.
        panel.previousButton.performClick();
        assertEquals("Welcome Ringtone", panel.titleText.getText().toString());
        StartTest.idleSeconds(1);
        panel.nextButton.performClick();
        assertEquals("Air Horn Loud", panel.titleText.getText().toString());
        assertTrue(player.getMediaPlayer().isPlaying());
        // Back from the player returns to the home fragment.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(StartTest.top(activity, R.id.nav_host_fragment_container) instanceof FragmentHome);
    }
}
