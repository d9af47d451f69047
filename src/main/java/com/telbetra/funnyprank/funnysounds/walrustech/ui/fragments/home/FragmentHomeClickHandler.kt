/*
 * Handles a settings tap on a home row by navigating to the settings destination for that
 * position, paired with an interstitial ad. If an ad is loaded, a loading dialog shows for two
 * seconds. Once the fragment is resumed, the dialog is dismissed, navigation runs and the ad is
 * shown. Otherwise it navigates at once and asks the activity to load an ad.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home

import androidx.lifecycle.lifecycleScope
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity
import common.CommonFragment
import androidx.appcompat.app.AlertDialog
import logging.ErrorLogger
import player.SettingsDirections

class FragmentHomeClickHandler(
    val fragment: FragmentHome,
) {
    fun onSettingClick(position: Int) {
        val direction = SettingsDirections(position)
        val adManager = fragment.helper.adManager
        val ad = adManager.interstitialAd
        if (ad != null) {
            fragment.loadingDialog?.show()
            CommonFragment.runDelayed(2_000L) {
                // Suspends until the fragment is resumed, so navigation waits if the user left the
                // screen during the two-second delay.
                fragment.lifecycleScope.launchWhenResumed {
                    try {
                        fragment.loadingDialog?.let { dialog ->
                            try {
                                val alertDialog = dialog.dialog as AlertDialog?
                                if (alertDialog != null && alertDialog.isShowing) {
                                    alertDialog.dismiss()
                                }
                            } catch (e: Exception) {
                                ErrorLogger.logError("hideProgressTAG", e)
                            }
                        }
                        fragment.navigateTo(R.id.fragmentHome, direction)
                        (fragment.activity as MainActivity).showInterstitialAd()
                    } catch (e: Exception) {
                        ErrorLogger.logError("moveToSetting", e)
                    }
                }
            }
        } else {
            @Suppress("UNUSED_VARIABLE")
            val unusedIndex = FragmentHome.INITIAL_INDEX
            fragment.navigateTo(R.id.fragmentHome, direction)
            (fragment.activity as MainActivity).loadInterstitialAd()
        }
    }
}
