/*
 * Splash activity that fills its navigation host with the splash graph. It picks the graph's start
 * destination from a stored preference before setting the graph, then calls setupFcm with itself
 * and its package name.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.belberen.fcm.setupFcm
import app.binding.SplashBaseBinding

class SplashActivity : BaseActivity(R.layout.activity_splash) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**Navigation Setup Start*/
        val navHostFragment =
            supportFragmentManager.findFragmentById(getBinding<SplashBaseBinding>().splashContainer.id) as NavHostFragment

        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_splash)
        // A missing key reads as true, so a first run starts at fragmentSplashStart, and only a
        // stored false starts at fragmentSplash.
        if (diComponent.preferenceManager.sharedPreferences.getBoolean("showFirstScreenPrank", true)) {
            graph.setStartDestination(R.id.fragmentSplashStart)
        } else {
            graph.setStartDestination(R.id.fragmentSplash)
        }
        // The start destination must be set before setGraph, because setGraph navigates to the
        // start destination straight away.
        navController.setGraph(graph, null)
        setupFcm(this, getPackageName())
    }
}
