package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bumptech.glide.c_2
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.SplashActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment

class FragmentSplash : BaseFragment(R.layout.fragment_splash) {
    private var remoteConfigFetched = false
    private var viewModelReady = false
    private var retryCount = 0

    private val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
        // Navigation is queued on every resume, so coming back after a pause tries to leave the
        // splash screen again.
        handler.post(moveNextRunnable)
    }

    override fun onPause() {
        super.onPause()
        // This drops a queued navigation so it never runs while the fragment is paused.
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

        helper.viewModel.loadData {
            viewModelReady = true
        }
    }

    // Leaves the splash screen for the main screen
    private val moveNextRunnable = Runnable {
        c_2.m(this).c {
            // The activity is null once the fragment is detached, and the cast below would then
            // throw.
            if (isAdded) {
                val activity = activity as SplashActivity
                Intent(activity, MainActivity::class.java).also {
                    activity.startActivity(it)
                    // Finishing removes the splash from the back stack, so Back from the main
                    // screen does not return here.
                    activity.finish()
                }
            }
        }
    }
}
