package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.binding.EmojiLoadingBinding
import callbacks.ScreenAdCallback
import config.FeatureFlags
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment

/**
 * The first launch's splash: checks remote config and loads the sound list, preloads the language
 * screen's native ad, and polls until both are ready before moving on to the language choice.
 */
class FragmentSplashStart : BaseFragment<EmojiLoadingBinding>(R.layout.fragment_splash_start) {
    @JvmField var remoteConfigFetched = false
    @JvmField var viewModelReady = false
    @JvmField var nativeAdLoaded = false
    @JvmField var pendingCount = 0
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val moveNextRunnable = SplashStartTask(this, 1)

    /** Moves on to the language screen. */
    @JvmField val moveNext = Runnable {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                navigate(R.id.fragmentSplashStart, ActionOnlyNavDirections(R.id.action_fragmentSplashStart_to_fragmentSplashLanguage))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        handler.post(moveNextRunnable)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(moveNextRunnable)
    }

    override fun onViewCreatedOneTime() {
        helper.remoteConfigManager.checkRemoteConfig {
            remoteConfigFetched = true
            preloadNativeAd()
        }
        helper.viewModel.getAllRingtones {
            viewModelReady = true
        }
    }

    /** The language screen's native ad, when its flag is on. */
    private fun preloadNativeAd() {
        activity?.let {
            helper.admobNativeAdLoader.loadNativeAd(it, helper.adManager.config.nativeAdUnitId, FeatureFlags.nativeLanguage,
                false, helper.networkMonitor.isConnected(), ScreenAdCallback(1, this))
        }
    }
}
