package nativeads;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.nativead.NativeAd;

/** Keeps a loaded native ad in c_2.l until a screen shows it. */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        c_2.l = ad;
    }
}
