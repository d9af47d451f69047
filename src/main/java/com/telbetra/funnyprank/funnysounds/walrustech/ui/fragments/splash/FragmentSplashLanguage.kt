/*
 * Language picker on the splash activity. It lists languages built from the stored code, records
 * the user's tap, and on continue saves the choice and opens the main screen. The adapter reports
 * taps through onLanguageSelected, which keeps the item in selectedLanguageItem and submits a
 * fresh list. The continue button reads that field, so a user who taps nothing keeps the stored
 * code.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash

import adapters.LanguageAdapter
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ads.admob.NativeAdDisplay
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.SplashActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment
import config.FeatureFlags
import app.binding.AbstractFrameButtonBinding
import extensions.onClick
import listeners.LanguageSelectionListener
import models.LanguageItem
import repository.LanguageRepository

class FragmentSplashLanguage : BaseFragment<AbstractFrameButtonBinding>(R.layout.fragment_splash_language), LanguageSelectionListener {
    private val adapterLanguage by lazy { LanguageAdapter(this) }
    private val dpLanguages by lazy { LanguageRepository() }

    private var selectedLanguageItem: LanguageItem? = null

    override fun onScreenResumed() {/*no operations*/}

    override fun onScreenStopped() {/*no operations*/}

    override fun refreshUi() {/*no operations*/}

    override fun onViewCreatedOneTime() {
        val binding = binding as AbstractFrameButtonBinding
        binding.languageRecyclerView.adapter = adapterLanguage
        // A missing key yields "en". The elvis covers getString's nullable return type.
        val preSelectedLanguage = helper.prefs.sharedPreferences.getString("selectedLanguageCode", "en") ?: "en"
        val list = preSelectedLanguage.let { dpLanguages.getLanguageListWithSelection(it) }
        adapterLanguage.submitList(list)
        // The ad slot is only filled when the fragment is attached and nativeLanguage is
        // nonzero.
        if(isAdded && FeatureFlags.nativeLanguage != 0){
            val admobNativeAdLoader = helper.admobNativeAdLoader
            val context = activity
            val nativeAdContainer = binding.containerLayout
            NativeAdDisplay.show(context, nativeAdContainer)
        }
        /*click listeners*/
        val nextButton = binding.continueButton
        nextButton.onClick {
            // The code is written only if a language was tapped. Otherwise the stored value stays
            // unchanged.
            selectedLanguageItem?.let {
                val editor = helper.prefs.sharedPreferences.edit()
                editor.putString("selectedLanguageCode", it.id)
                // apply updates the in-memory preferences at once, and the disk write may still be
                // pending when the activity finishes.
                editor.apply()
            }
            // A click that arrives while the fragment is paused is carried out only after it
            // resumes.
            lifecycleScope.launchWhenResumed{
                val editor = helper.prefs.sharedPreferences.edit()
                // This flag is cleared on every continue, whether or not a language was chosen.
                editor.putBoolean("showFirstScreenPrank", false)
                editor.apply()
                val activity = activity as SplashActivity
                Intent(activity, MainActivity::class.java).also {
                    activity.startActivity(it)
                    activity.finish()
                }

            }
        }
    }
    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguageItem = languageItem
        val list = selectedLanguageItem?.let { dpLanguages.getLanguageListWithSelection(it.id) }
        // The list is not null here, because selectedLanguageItem was set from a non-null
        // parameter just above. Each tap asks the repository for a whole new list built for the
        // tapped id, and that list replaces the old one.
        adapterLanguage.submitList(list!!)
    }



}
