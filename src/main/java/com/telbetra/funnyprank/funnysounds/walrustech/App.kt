package com.telbetra.funnyprank.funnysounds.walrustech

import android.app.Application
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin.KoinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // An Application created again in the same process (as the test host does) starts afresh.
        stopKoin()
        startKoin {
            androidContext(this@App)
            @Suppress("UNCHECKED_CAST")
            modules(KoinModules.modules as List<Module>)
        }
    }
}
