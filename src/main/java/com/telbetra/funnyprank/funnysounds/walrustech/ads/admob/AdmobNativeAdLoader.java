package com.telbetra.funnyprank.funnysounds.walrustech.ads.admob;

import android.util.Log;

import kotlinx.coroutines.BuildersKt;

import callbacks.ScreenAdCallback;

import app.ads.AdState;

import app.ads.ErrorHandler;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;

/**
 * Loads a native ad only when the ad is enabled, the app is not purchased, there is a connection
 * and adUnitId is non-empty. A null context does nothing and the listener is never called.
 */
public final class AdmobNativeAdLoader {
    public final void loadNativeAd(Activity context, String adUnitId, int isShowAd, boolean isPurchased, boolean isConnected, ScreenAdCallback adsListener) {

        ErrorHandler exceptionHandler = new ErrorHandler(adsListener);

        if (context != null) {
            try {
                // A null adUnitId throws here and ends in the catch below, which clears the loading flag and
                // reports the message to the listener.
                if (isConnected && isShowAd != 0 && !isPurchased && !AdState.isNativeAdLoading && adUnitId.length() > 0) {

                    // Set before launching. The other two paths below reset it to false.
                    AdState.isNativeAdLoading=true;
                    if (AdState.nativeAd == null) {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new LoadNativeAdsCoroutine(context, adUnitId, this, adsListener));
                    } else {
                        // Nothing was launched, so the flag is cleared again.
                        AdState.isNativeAdLoading=false;
                        Log.e("AdsInformation", "Native is already loaded");
                    }
                } else {
                    Log.e("AdsInformation", "adEnable = " + isShowAd + ", isAppPurchased = " + isPurchased + ", isInternetConnected = " + isConnected);
                    adsListener.onAdFailed("adEnable = " + isShowAd + ", isAppPurchased = " + isPurchased + ", isInternetConnected = " + isConnected);
                }
            }catch (Exception e){
                AdState.isNativeAdLoading=false;
                Log.e("AdsInformation", String.valueOf(e.getMessage()));
                adsListener.onAdFailed(String.valueOf(e.getMessage()));
            }
        }
    }
}
