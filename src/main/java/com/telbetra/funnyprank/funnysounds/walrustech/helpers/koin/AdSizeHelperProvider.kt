/*
 * Resolves the AdSizeHelper from the component's Koin container each time it is invoked.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import app.ads.AdSizeHelper
import org.koin.core.component.KoinComponent

class AdSizeHelperProvider(private val component: KoinComponent) : Function0<AdSizeHelper> {
    public override fun invoke(): AdSizeHelper = component.getKoin().get()
}
