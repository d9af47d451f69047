/*
 * Resolves the NetworkManager from the component's Koin container each time it is invoked.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import network.NetworkManager
import org.koin.core.component.KoinComponent

class NetworkManagerProvider(private val component: KoinComponent) : Function0<NetworkManager> {
    public override fun invoke(): NetworkManager = component.getKoin().get()
}
