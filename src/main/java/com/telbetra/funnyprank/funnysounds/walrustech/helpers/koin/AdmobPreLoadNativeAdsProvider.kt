/*
 * Resolves the AdmobNativeAdLoader, the type LoadNativeAdsCoroutine passes to its ad event
 * listener, from the component's Koin container on each call.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import com.telbetra.funnyprank.funnysounds.walrustech.ads.admob.AdmobNativeAdLoader
import org.koin.core.component.KoinComponent

class AdmobPreLoadNativeAdsProvider(private val component: KoinComponent) : Function0<AdmobNativeAdLoader> {
    public override fun invoke(): AdmobNativeAdLoader = component.getKoin().get()
}
