/*
 * Returns the AdManager registered in the component's Koin container, resolving it on each call.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import app.ads.AdManager
import org.koin.core.component.KoinComponent

class AdManagerProvider(private val component: KoinComponent) : Function0<AdManager> {
    public override fun invoke(): AdManager = component.getKoin().get()
}
