/*
 * Runs as a suspend block to build an AdMob AdLoader for the given ad unit. It attaches a native
 * ad callback, an ad event listener built from the native ad loader and screen callback, and
 * native ad options, then sends one ad request. A RemoteException while adding the callback or the
 * options is logged, and the request is still sent.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ads.admob

import callbacks.ScreenAdCallback
import app.ads.AdEventListener
import android.app.Activity
import android.os.RemoteException
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.jh
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.ads.zzbfw
import kotlinx.coroutines.CoroutineScope
import nativeads.NativeAdCallback

internal class LoadNativeAdsCoroutine(
    private val activity: Activity,
    private val adUnitId: String,
    private val nativeAdLoader: AdmobNativeAdLoader,
    private val screenCallback: ScreenAdCallback
) : suspend (CoroutineScope) -> Unit {

    // Registers the native ad callbacks and options, then requests an ad.
    override suspend fun invoke(scope: CoroutineScope) {
        val adLoaderBuilder = AdLoader.Builder(activity, adUnitId)
        val adLoaderDelegate = adLoaderBuilder.b
        val nativeAdCallback = NativeAdCallback()
        try {
            adLoaderDelegate.c1(jh(1, nativeAdCallback))
        } catch (e: RemoteException) {
            lq.h("Failed to add google native ad listener", e)
        }
        adLoaderBuilder.withAdListener(AdEventListener(nativeAdLoader, screenCallback))
        try {
            adLoaderDelegate.t2(zzbfw(4, false, -1, false, 1, null, false, 0, 0, false, 0))
        } catch (e: RemoteException) {
            lq.h("Failed to specify native ad options", e)
        }
        // loadAd returns at once, and results arrive through the registered callback and listener.
        // The scope parameter is not read.
        adLoaderBuilder.build().loadAd(AdRequest.Builder().build())
    }
}
