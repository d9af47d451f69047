package app.ads;

import android.app.Activity;


import com.google.android.gms.ads.AdRequest;

import interstitial.LoadedInterstitial;
import listener.InterstitialLoadListener;

/**
 * The interstitial slot: the loaded ad lives in AdState.interstitialAd (InterstitialLoadCallback stores it),
 * AdState.isInterstitialLoading marks a load in flight. An ad is shown once.
 */
public final class AdManager {
    public final AdConfig config = new AdConfig();

    public LoadedInterstitial getInterstitialAd() {
        return AdState.interstitialAd;
    }

    /** Starts a load unless an ad is ready or one is loading. */
    public void loadInterstitialAd(Activity activity) {
        if (AdState.interstitialAd != null || AdState.isInterstitialLoading) {
            return;
        }
        AdState.isInterstitialLoading = true;
        LoadedInterstitial.load(activity, config.interstitialAdUnitId, new AdRequest.Builder().build(),
                new InterstitialLoadCallback(this, new InterstitialLoadListener() {}));
    }

    /** Shows the ready ad and empties the slot; with none ready, starts a load instead. */
    public void showInterstitialAd(Activity activity) {
        LoadedInterstitial ad = AdState.interstitialAd;
        if (ad == null) {
            loadInterstitialAd(activity);
            return;
        }
        AdState.interstitialAd = null;
        ad.setFullScreenContentCallback(new LoadedInterstitial.FullScreenCallback() {});
        ad.show(activity);
    }
}
