package app.ads;

import android.app.Activity;

import com.bumptech.glide.c_2;

import g.r0_2;
import interstitial.LoadedInterstitial;
import listener.InterstitialLoadListener;
import z5.d_2;

/**
 * The interstitial slot: the loaded ad lives in c_2.k (InterstitialLoadCallback stores it), c_2.m
 * marks a load in flight. An ad is shown once.
 */
public final class AdManager {
    public final AdConfig config = new AdConfig();

    public LoadedInterstitial getInterstitialAd() {
        return c_2.k;
    }

    /** Starts a load unless an ad is ready or one is loading. */
    public void loadInterstitialAd(Activity activity) {
        if (c_2.k != null || c_2.m) {
            return;
        }
        c_2.m = true;
        LoadedInterstitial.load(activity, config.interstitialAdUnitId, new d_2(new r0_2(14)),
                new InterstitialLoadCallback(this, new InterstitialLoadListener() {}));
    }

    /** Shows the ready ad and empties the slot; with none ready, starts a load instead. */
    public void showInterstitialAd(Activity activity) {
        LoadedInterstitial ad = c_2.k;
        if (ad == null) {
            loadInterstitialAd(activity);
            return;
        }
        c_2.k = null;
        ad.setFullScreenContentCallback(new LoadedInterstitial.FullScreenCallback() {});
        ad.show(activity);
    }
}
