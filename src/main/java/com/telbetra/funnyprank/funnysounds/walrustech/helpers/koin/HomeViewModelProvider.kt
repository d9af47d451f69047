/*
 * Looks up HomeViewModel in the component's Koin container on each call, returning whatever
 * instance that binding yields.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home.HomeViewModel
import org.koin.core.component.KoinComponent

class HomeViewModelProvider(private val component: KoinComponent) : Function0<HomeViewModel> {
    public override fun invoke(): HomeViewModel = component.getKoin().get()
}
