package app.ads;

import android.util.Log;

import adsdk.AdLoadError;

import interstitial.InterstitialCallback;
import interstitial.LoadedInterstitial;

import listener.InterstitialLoadListener;

public final class InterstitialLoadCallback extends InterstitialCallback {

    public final AdManager adSlot;
    public final InterstitialLoadListener callback;

    public InterstitialLoadCallback(
            AdManager adSlot, InterstitialLoadListener callback) {
        this.adSlot = adSlot;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The SDK must deliver a LoadedInterstitial here, or this cast throws.
        LoadedInterstitial mInterstitialAd = (LoadedInterstitial) loadedAd;
        adSlot.getClass();
        Log.d("AdsInformation", "admob Interstitial onAdLoaded");
        // Clears the loading flag and keeps the loaded ad.
        AdState.isInterstitialLoading = false;
        AdState.interstitialAd = mInterstitialAd;
        callback.getClass();
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        adSlot.getClass();
        Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad");
        // Clears the ad slot so no ad from an earlier load stays behind after a failure.
        AdState.isInterstitialLoading = false;
        AdState.interstitialAd = null;
        callback.getClass();
    }
}
