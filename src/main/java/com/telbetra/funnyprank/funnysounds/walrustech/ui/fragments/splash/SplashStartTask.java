/*
 * Acts as a Runnable for FragmentSplashStart that branches on taskId. Only id 1 does any work; ids
 * 0, 2, 3 and any other id only null-check the fragment. Id 1 reads and updates the fragment's
 * pendingCount, remoteConfigFetched and viewModelReady fields and uses its handler. It ends either
 * by reposting moveNextRunnable after a delay or by scheduling moveNext.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash;

import android.os.Handler;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStartTask implements Runnable {

    public final int taskId;
    public final FragmentSplashStart fragment;

    public SplashStartTask(FragmentSplashStart fragmentSplashStart, int taskId) {
        this.taskId = taskId;
        this.fragment = fragmentSplashStart;
    }

    @Override
    public final void run() {
        FragmentSplashStart fragmentSplashStart = this.fragment;
        switch (this.taskId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragmentSplashStart, "this$0");
                break;
            case 1:
                // Polls once a second until both flags are set or 15 attempts have passed
                Intrinsics.checkNotNullParameter(fragmentSplashStart, "this$0");
                // pendingCount is read before it is incremented, so the values 0 through 14 allow
                // 15 attempts, and the run that reads 15 forces the finish.
                int count = fragmentSplashStart.pendingCount;
                Handler handler = fragmentSplashStart.handler;
                if (count < 15) {
                    try {
                        fragmentSplashStart.pendingCount = count + 1;
                        if (!fragmentSplashStart.remoteConfigFetched || !fragmentSplashStart.viewModelReady) {
                            handler.removeCallbacks(new SplashStartTask(fragmentSplashStart, 3));
                            // The next attempt is whatever moveNextRunnable holds, posted one
                            // second later on the fragment's handler.
                            handler.postDelayed(fragmentSplashStart.moveNextRunnable, 1000L);
                        } else {
                            handler.removeCallbacks(new SplashStartTask(fragmentSplashStart, 2));
                            common.CommonFragment.runDelayed(500L, fragmentSplashStart.moveNext);
                        }
                    } catch (Exception e) {
                        Log.e("AdsInformation", String.valueOf(e.getMessage()));
                    }
                } else {
                    // On timeout both flags are forced true, so later checks of them treat loading
                    // as finished, and moveNext runs after 500 ms.
                    fragmentSplashStart.viewModelReady = true;
                    fragmentSplashStart.remoteConfigFetched = true;
                    handler.removeCallbacks(new SplashStartTask(fragmentSplashStart, 4));
                    common.CommonFragment.runDelayed(500L, fragmentSplashStart.moveNext);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragmentSplashStart, "this$0");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragmentSplashStart, "this$0");
                break;
            default:
                Intrinsics.checkNotNullParameter(fragmentSplashStart, "this$0");
                break;
        }
    }
}
