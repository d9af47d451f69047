/*
 * Splash screen that starts two loads once per view and marks each one done in its own flag when
 * its callback fires: the remote config check sets remoteConfigFetched and the ringtone load sets
 * viewModelReady. moveNextRunnable is posted on the main looper on each resume and removed on
 * pause, so it is queued only while the screen is in the foreground. moveNext opens MainActivity
 * and closes the splash.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.SplashActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment
import app.binding.HeaderEmojiBinding

class FragmentSplash : BaseFragment<HeaderEmojiBinding>(R.layout.fragment_splash) {
    @JvmField var remoteConfigFetched = false
    @JvmField var viewModelReady = false
    @JvmField var pendingCount = 0

    @JvmField val handler = Handler(Looper.getMainLooper())

    /** Polls until the config and the list are ready, then moves on. */
    @JvmField val moveNextRunnable = SplashTask(this, 0)

    override fun onResume() {
        super.onResume()
        handler.post(moveNextRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Removing on pause drops any queued run, so nothing from this runnable runs while the
        // fragment is paused.
        handler.removeCallbacks(moveNextRunnable)
    }

    override fun onScreenResumed() {/*no operations*/
    }

    override fun onScreenStopped() {/*no operations*/
    }

    override fun refreshUi() {/*no operations*/
    }

    override fun onViewCreatedOneTime() {
        helper.remoteConfigManager.checkRemoteConfig {
            Log.d("REMOTE_CONFIG","fetchSuccessfully")
            remoteConfigFetched = true
        }

        helper.viewModel.getAllRingtones {
            viewModelReady = true
        }
    }

    // Leaves the splash screen for the main screen
    @JvmField val moveNext = Runnable {
        // launchWhenResumed holds the block until the fragment is resumed. The isAdded check skips
        // the switch once the fragment is detached, when activity would be null.
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                val activity = activity as SplashActivity
                Intent(activity, MainActivity::class.java).also {
                    activity.startActivity(it)
                    // Finishing removes the splash from the back stack, so Back from MainActivity
                    // does not return here.
                    activity.finish()
                }
            }
        }
    }
}
