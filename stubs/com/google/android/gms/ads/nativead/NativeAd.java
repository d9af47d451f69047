// Stand-in for the Google Mobile Ads SDK's NativeAd: getBody() is the body text; the listener receives a
// loaded ad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getBody();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
