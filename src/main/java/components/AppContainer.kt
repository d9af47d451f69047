/*
 * Gives the screens one object through which they reach the Koin-provided singletons. Each
 * delegated property asks its provider the first time it is read and returns that same instance on
 * every later read. Several members are only other names: preferenceManager and preferenceStore
 * return prefs, and getHomeViewModel, config and state all return the one view model.
 */
package components

import com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin.AdManagerProvider
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin.AdmobPreLoadNativeAdsProvider
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin.HomeViewModelProvider
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin.NetworkManagerProvider
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin.NetworkMonitorProvider
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin.PreferenceStoreProvider
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin.RemoteConfigManagerProvider
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home.HomeViewModel
import org.koin.core.component.KoinComponent

/**
 * The screens' way into the Koin singletons, each resolved on first use.
 */
class AppContainer : KoinComponent {
    val prefs by lazy(PreferenceStoreProvider(this))
    val preferenceManager get() = prefs
    val remoteConfigManager by lazy(RemoteConfigManagerProvider(this))
    val networkMonitor by lazy(NetworkMonitorProvider(this))
    /**
     * Unlike its neighbours this is not a delegate: the property holds the Lazy itself, so callers
     * read networkManager.value to get the manager.
     */
    val networkManager = lazy(NetworkManagerProvider(this))
    val adManager by lazy(AdManagerProvider(this))
    val admobNativeAdLoader by lazy(AdmobPreLoadNativeAdsProvider(this))
    val viewModel by lazy(HomeViewModelProvider(this))

    fun preferenceStore() = prefs

    fun getHomeViewModel(): HomeViewModel = viewModel

    /** The sound list, as the settings and player screens name it. */
    fun config(): HomeViewModel = viewModel

    fun state(): HomeViewModel = viewModel
}
