package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash

import adapters.LanguageAdapter
import android.content.Intent
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.SplashActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.ads.zl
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
        binding.listView.adapter = adapterLanguage
        // "en" is used when no code is stored, and the elvis also covers a null return.
        val preSelectedLanguage = helper.prefs.sharedPreferences.getString("selectedLanguageCode", "en") ?: "en"
        val list = preSelectedLanguage.let { dpLanguages.getLanguageListWithSelection(it) }
        adapterLanguage.submitList(list)
        // The ad slot is only filled when the fragment is attached and nativeLanguage is
        // nonzero.
        if(isAdded && FeatureFlags.nativeLanguage != 0){
            val admobNativeAdLoader = helper.admobNativeAdLoader
            val context = activity
            val nativeAdContainer = binding.containerLayout
            if (context != null) {
                val nativeLoader = c_2.l
                // With no ad object, the container is hidden so the screen shows no empty slot.
                if (nativeLoader == null) {
                    nativeAdContainer.visibility = View.GONE
                } else {
                    nativeAdContainer.visibility = View.VISIBLE
                    // Any failure while binding the ad is only logged, so the language list and
                    // Continue button still work.
                    try {
                        c_2.l?.let { nativeAd ->
                            val adView = LayoutInflater.from(context)
                                .inflate(R.layout.admob_native_medium, null) as NativeAdView

                            (adView.parent as? ViewGroup)?.removeView(adView)
                            // Clearing first keeps a newly inflated ad view from stacking on an
                            // earlier one in the container.
                            nativeAdContainer.removeAllViews()
                            nativeAdContainer.addView(adView)
                            // Asset views are registered on the NativeAdView before setNativeAd,
                            // so the SDK can attach click handling to them.
                            adView.mediaView = adView.findViewById(R.id.media_view)
                            adView.headlineView = adView.findViewById(R.id.ad_headline)
                            adView.bodyView = adView.findViewById(R.id.ad_body)
                            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                            adView.iconView = adView.findViewById(R.id.ad_app_icon)
                            // Ad texts are read from the remote ad object; a failed read counts as missing
                            if (adView.headlineView != null) {
                                (adView.headlineView as TextView).text = try {
                                    (nativeAd as zl).a.o()
                                } catch (e: RemoteException) {
                                    lq.e("", e)
                                    null
                                }
                                (adView.headlineView as TextView).isSelected = true
                            }
                            if (adView.bodyView != null) {
                                // INVISIBLE keeps the body's space, so the layout does not shift
                                // when the ad has no body text.
                                if (nativeAd.a() == null) {
                                    adView.bodyView!!.visibility = View.INVISIBLE
                                } else {
                                    adView.bodyView!!.visibility = View.VISIBLE
                                    (adView.bodyView as TextView).text = nativeAd.a()
                                }
                            }
                            if (adView.callToActionView != null) {
                                val callToAction = try {
                                    (nativeAd as zl).a.t()
                                } catch (e: RemoteException) {
                                    lq.e("", e)
                                    null
                                }
                                // A missing or unreadable call-to-action hides the button but
                                // keeps its space.
                                if (callToAction == null) {
                                    adView.callToActionView!!.visibility = View.INVISIBLE
                                } else {
                                    adView.callToActionView!!.visibility = View.VISIBLE
                                    (adView.callToActionView as Button).text =
                                        try {
                                            (nativeAd as zl).a.t()
                                        } catch (e: RemoteException) {
                                            lq.e("", e)
                                            null
                                        }
                                }
                            }
                            if (adView.iconView != null) {
                                // GONE collapses the icon slot when the ad has no icon.
                                if ((nativeAd as zl).c == null) {
                                    adView.iconView!!.visibility = View.GONE
                                } else {
                                    (adView.iconView as ImageView).setImageDrawable(
                                        (nativeAd as zl).c?.b
                                    )
                                    adView.iconView!!.visibility = View.VISIBLE
                                }
                            }
                            if (adView.advertiserView != null) {
                                val advertiser = try {
                                    (nativeAd as zl).a.m()
                                } catch (e: RemoteException) {
                                    lq.e("", e)
                                    null
                                }
                                if (advertiser == null) {
                                    adView.advertiserView!!.visibility = View.GONE
                                } else {
                                    (adView.advertiserView as TextView).text = try {
                                        (nativeAd as zl).a.m()
                                    } catch (e: RemoteException) {
                                        lq.e("", e)
                                        null
                                    }
                                    adView.advertiserView!!.visibility = View.GONE
                                }
                            }
                            // The ad is attached last, after every asset view is filled and
                            // registered.
                            adView.setNativeAd(nativeAd)
                        }
                    } catch (e: Exception) {
                        Log.e("AdsInformation", "displayNativeAd: ${e.message}")
                    }
                }
            }
        }
        /*click listeners*/
        val nextButton = binding.actionButton
        nextButton.onClick {
            // The code is stored only when the user picked a language; otherwise the preselected
            // code stays.
            selectedLanguageItem?.let {
                val editor = helper.prefs.sharedPreferences.edit()
                editor.putString("selectedLanguageCode", it.id)
                // apply() writes in the background; the value is already visible to later reads in
                // this process.
                editor.apply()
            }
            lifecycleScope.launchWhenResumed{
                val editor = helper.prefs.sharedPreferences.edit()
                // This flag is written before the main screen starts, so the next launch reads
                // false.
                editor.putBoolean("showFirstScreenPrank", false)
                editor.apply()
                val activity = activity as SplashActivity
                Intent(activity, MainActivity::class.java).also {
                    activity.startActivity(it)
                    // Finishing removes the splash activity, so Back does not return to language
                    // selection.
                    activity.finish()
                }

            }
        }
    }
    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguageItem = languageItem
        // The list is rebuilt with the new id so the adapter marks the new selection. The item was
        // just assigned a non-null value, so the list is non-null on the next line.
        val list = selectedLanguageItem?.let { dpLanguages.getLanguageListWithSelection(it.id) }
        adapterLanguage.submitList(list!!)
    }



}
