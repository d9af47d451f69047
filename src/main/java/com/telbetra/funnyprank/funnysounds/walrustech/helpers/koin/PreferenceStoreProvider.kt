/*
 * Resolves the PreferenceStore from the component's Koin container each time it is invoked as a
 * function.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import org.koin.core.component.KoinComponent
import preferences.PreferenceStore

class PreferenceStoreProvider(private val component: KoinComponent) : Function0<PreferenceStore> {
    public override fun invoke(): PreferenceStore = component.getKoin().get()
}
