// Stand-in for the Google Mobile Ads SDK's jh: wraps the listener that receives a loaded native ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class jh {
    public final int a;
    public final NativeAd.OnNativeAdLoadedListener b;

    public jh(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        a = kind;
        b = listener;
    }
}
