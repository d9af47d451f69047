/*
 * Routes ad SDK lifecycle callbacks to one of three receivers, picked by the kind each constructor
 * fixes: kind 0 pairs an AdmobNativeAdLoader with a ScreenAdCallback, kind 1 an ad view adapter
 * with an AdapterEventListener, and kind 2 an xa0 with an ad unit id string. Each callback
 * switches on kind and casts target (and, for kind 2, adListener) to the type its constructor
 * stored. Kind 0 also writes the shared static AdState native ad fields. Kind 1 checks the main
 * thread and forwards to the u member of its wt target, logging any RemoteException instead of
 * throwing. Kind 2 reacts only to load failures, and kinds without a case return silently.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.telbetra.funnyprank.funnysounds.walrustech.ads.admob.AdmobNativeAdLoader;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash.FragmentSplashStart;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.kk;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xa0;

import adapters.AdapterEventListener;

import adsdk.AdEventCallbacks;
import adsdk.AdLoadError;

import callbacks.ScreenAdCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.internal.Preconditions;

public final class AdEventListener extends AdEventCallbacks {
    /**
     * 0, 1 or 2, set once by the constructor used; selects the branch in every callback.
     */
    public final int kind;
    public final Object adListener;
    public final Object target;

    @Override
    public final void onAdLoaded() {
        // Only kind 0 reacts; loads reported for the other kinds are ignored.
        switch (kind) {
            case 0:
                Log.d("AdsInformation", "admob native onAdLoaded");
                // The loading flag is cleared whichever screen receives the ad.
                AdState.isNativeAdLoading = false;
                ScreenAdCallback screenCallback = (ScreenAdCallback) target;
                // Screen type 0 means the screen is a MainActivity, which is both marked and told
                // to show the ad at once. Any other value is cast to FragmentSplashStart, which is
                // only marked, so a mismatched screen type throws ClassCastException.
                switch (screenCallback.screenType) {
                    case 0:
                        ((MainActivity) screenCallback.screen).nativeAdLoaded = true;
                        ((MainActivity) screenCallback.screen).showNativeAd();
                        break;
                    default:
                        ((FragmentSplashStart) screenCallback.screen).nativeAdLoaded = true;
                        break;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        switch (kind) {
            case 0:
                Log.e("AdsInformation", "admob native onAdFailedToLoad: " + error.message);
                String message = error.message;
                // Throws if the message is null, before the callback runs or AdState is cleared.
                Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                ((ScreenAdCallback) target).onAdError(message);
                // Clears the native ad and its loading flag after reporting the error to the screen callback.
                AdState.nativeAd = null;
                AdState.isNativeAdLoading = false;
                return;
            // Kind 1 passes the raw error object on to its wt listener.
            case 1:
                ((wt) target).i(error);
                return;
            // Kind 2 converts the error with the static xa0.U3 and reports it together with the ad
            // unit id kept in adListener.
            default:
                ((xa0) target).V3(xa0.U3(error), (String) adListener);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 1:
                // The thread check runs first, so a call from a background thread fails before
                // anything is logged or forwarded.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                lq.b("Adapter called onAdOpened.");
                try {
                    ((kk) ((wt) target).u).h1();
                } catch (RemoteException e) {
                    lq.i("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                Log.d("AdsInformation", "admob native onAdImpression");
                // An impression clears AdState.nativeAd.
                AdState.nativeAd = null;
                return;
            case 1:
                wt mediationListener = (wt) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper adMapper = mediationListener.v;
                // When w is set, the impression is forwarded unconditionally. Otherwise it needs a
                // non-null v whose m flag is true, and if either is missing it logs and returns
                // without forwarding.
                if (mediationListener.w == null) {
                    if (adMapper == null) {
                        lq.i("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!adMapper.m) {
                        lq.b("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                lq.b("Adapter called onAdImpression.");
                try {
                    ((kk) mediationListener.u).V();
                } catch (RemoteException e) {
                    lq.i("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 1:
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                lq.b("Adapter called onAdClosed.");
                try {
                    ((kk) ((wt) target).u).l();
                } catch (RemoteException e) {
                    lq.i("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 1:
                wt mediationListener = (wt) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper adMapper = mediationListener.v;
                // Same gate as onAdImpression, but it checks v's n flag instead of m.
                if (mediationListener.w == null) {
                    if (adMapper == null) {
                        lq.i("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!adMapper.n) {
                        lq.b("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                lq.b("Adapter called onAdClicked.");
                try {
                    ((kk) mediationListener.u).r();
                } catch (RemoteException e) {
                    lq.i("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0: adListener holds the loader, and target holds the screen callback that receives load
     * results and errors.
     */
    public AdEventListener(AdmobNativeAdLoader admobNativeAdLoader,
            ScreenAdCallback messageSink) {
        this.kind = 0;
        this.adListener = admobNativeAdLoader;
        this.target = messageSink;
    }

    /**
     * Kind 1: every kind 1 branch casts the event listener to wt, so it must be one at runtime.
     */
    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, AdapterEventListener eventListener) {
        this.kind = 1;
        this.adListener = abstractAdViewAdapter;
        this.target = eventListener;
    }

    /**
     * Kind 2 swaps the field roles: target holds the reporter and adListener the ad unit id, which
     * onAdFailedToLoad casts back to String.
     */
    public AdEventListener(xa0 reporter, String adUnitId) {
        this.kind = 2;
        this.target = reporter;
        this.adListener = adUnitId;
    }
}
