/*
 * Resolves the RemoteConfigManager from the component's Koin container on every call. If there is
 * no binding, Koin's get throws.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import com.telbetra.funnyprank.funnysounds.walrustech.helpers.firebase.RemoteConfigManager
import org.koin.core.component.KoinComponent

class RemoteConfigManagerProvider(private val component: KoinComponent) : Function0<RemoteConfigManager> {
    public override fun invoke(): RemoteConfigManager = component.getKoin().get()
}
