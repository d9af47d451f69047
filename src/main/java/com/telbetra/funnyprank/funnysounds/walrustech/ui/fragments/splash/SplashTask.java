/*
 * Acts as a Runnable for FragmentSplash that branches on taskId. Only id 0 does any work, and
 * every other id just null-checks the fragment. Id 0 increments pendingCount and reposts
 * moveNextRunnable after one second while either flag is false. Otherwise it schedules moveNext
 * after 500 ms, and it forces the finish once the attempt limit is reached.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash;

import android.os.Handler;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class SplashTask implements Runnable {

    public final int taskId;
    public final FragmentSplash fragment;

    public SplashTask(FragmentSplash fragmentSplash, int taskId) {
        this.taskId = taskId;
        this.fragment = fragmentSplash;
    }

    @Override
    public final void run() {
        FragmentSplash fragmentSplash = this.fragment;
        switch (this.taskId) {
            case 0:
                // Polls once a second until both flags are set or 12 attempts have passed
                Intrinsics.checkNotNullParameter(fragmentSplash, "this$0");
                // The count is read before it is incremented, so the values 0 through 11 allow 12
                // attempts, and the run that reads 12 takes the forced branch.
                int count = fragmentSplash.pendingCount;
                Handler handler = fragmentSplash.handler;
                if (count < 12) {
                    try {
                        fragmentSplash.pendingCount = count + 1;
                        if (!fragmentSplash.remoteConfigFetched || !fragmentSplash.viewModelReady) {
                            handler.removeCallbacks(new SplashTask(fragmentSplash, 2));
                            handler.postDelayed(fragmentSplash.moveNextRunnable, 1000L);
                        } else {
                            handler.removeCallbacks(new SplashTask(fragmentSplash, 1));
                            common.CommonFragment.runDelayed(500L, fragmentSplash.moveNext);
                        }
                    } catch (Exception e) {
                        // An exception is logged under AdsInformation and not rethrown, so
                        // anything this run had not yet scheduled is skipped.
                        Log.e("AdsInformation", String.valueOf(e.getMessage()));
                    }
                } else {
                    // Forcing both flags true lets any later check of them pass once the attempts
                    // run out, and moveNext still follows after 500 ms.
                    fragmentSplash.viewModelReady = true;
                    fragmentSplash.remoteConfigFetched = true;
                    handler.removeCallbacks(new SplashTask(fragmentSplash, 3));
                    common.CommonFragment.runDelayed(500L, fragmentSplash.moveNext);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragmentSplash, "this$0");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragmentSplash, "this$0");
                break;
            default:
                Intrinsics.checkNotNullParameter(fragmentSplash, "this$0");
                break;
        }
    }
}
