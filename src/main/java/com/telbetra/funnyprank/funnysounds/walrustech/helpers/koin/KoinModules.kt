/*
 * Declares the Koin modules that build the ad helpers, remote config, network classes, preference
 * store and home view model from the Android context registered at Koin startup. A single
 * definition yields one shared instance per container, built on first request, while a factory
 * builds a new object on every lookup.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.ads.AdConfig
import app.ads.AdManager
import app.ads.AdSizeHelper
import network.NetworkManager
import network.NetworkMonitor
import com.telbetra.funnyprank.funnysounds.walrustech.ads.admob.AdmobNativeAdLoader
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.firebase.RemoteConfigManager
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home.HomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import preferences.PreferenceStore

val adsModule = module {
    single { AdManager() } // ✅ Singleton
    single { AdmobNativeAdLoader() } // ✅ Singleton
    // Being factories, AdConfig and AdSizeHelper are never shared, so state in one instance does
    // not reach other callers.
    factory { AdConfig() }
    factory { AdSizeHelper() }
}
val firebaseModule = module {
    // get() fills the constructor argument from the container, so resolution fails unless a
    // matching definition is loaded.
    single { RemoteConfigManager(get()) } // ✅ Singleton
}
val managerModules = module {
    single { NetworkManager(androidContext()) } // ✅ Singleton
    single {
        val connectivityManager =
            androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        NetworkMonitor(connectivityManager) // ✅ Singleton
    }
}
val utilsModules = module {
    single {
        // Every PreferenceStore built here reads and writes the same private "app_preferences"
        // file.
        val sharedPreferences = androidContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        PreferenceStore(sharedPreferences)
    }
}
val viewModelsModules = module {
    // The cast throws if Koin was started with a context that is not an Application.
    single { HomeViewModel(androidContext() as Application) }
}
