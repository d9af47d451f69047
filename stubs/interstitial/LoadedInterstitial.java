// Stand-in for the Google Mobile Ads SDK's InterstitialAd. No network: load posts a placeholder ad
// to the callback on the main thread (an empty ad unit id fails instead); show calls the
// full-screen callback's shown and dismissed events.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdLoadError;
import com.google.android.gms.ads.AdRequest;

public class LoadedInterstitial {
    private FullScreenCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(new LoadedInterstitial());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        fullScreenCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdShowedFullScreenContent();
            fullScreenCallback.onAdDismissedFullScreenContent();
        }
    }

    /** Stand-in for FullScreenContentCallback. */
    public abstract static class FullScreenCallback {
        public void onAdShowedFullScreenContent() {}

        public void onAdDismissedFullScreenContent() {}
    }
}
