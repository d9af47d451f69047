/*
 * Returns the NetworkMonitor resolved from the component's Koin container on every invocation.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import network.NetworkMonitor
import org.koin.core.component.KoinComponent

class NetworkMonitorProvider(private val component: KoinComponent) : Function0<NetworkMonitor> {
    public override fun invoke(): NetworkMonitor = component.getKoin().get()
}
