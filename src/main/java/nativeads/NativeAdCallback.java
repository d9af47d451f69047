package nativeads;

import app.ads.AdState;
import com.google.android.gms.ads.nativead.NativeAd;

/** Keeps a loaded native ad in AdState.nativeAd until a screen shows it. */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdState.nativeAd = ad;
    }
}
