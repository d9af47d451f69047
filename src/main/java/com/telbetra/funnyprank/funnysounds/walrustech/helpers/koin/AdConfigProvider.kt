/*
 * Supplies an AdConfig on each call by resolving it from the given component's Koin container.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import app.ads.AdConfig
import org.koin.core.component.KoinComponent

class AdConfigProvider(private val component: KoinComponent) : Function0<AdConfig> {
    public override fun invoke(): AdConfig = component.getKoin().get()
}
