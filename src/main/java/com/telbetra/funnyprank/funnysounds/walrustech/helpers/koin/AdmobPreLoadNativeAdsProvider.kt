package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import com.telbetra.funnyprank.funnysounds.walrustech.ads.admob.AdmobPreLoadNativeAds
import org.koin.core.component.KoinComponent

class AdmobPreLoadNativeAdsProvider(private val component: KoinComponent) : Function0<AdmobPreLoadNativeAds> {
    /**
     * Resolved from Koin on each call; throws if no definition is registered.
     */
    public override fun invoke(): AdmobPreLoadNativeAds = component.getKoin().get()
}
