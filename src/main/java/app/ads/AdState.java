package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import interstitial.LoadedInterstitial;

/** The app's ad state: the loaded interstitial and native ad, and whether one of each is loading. */
public final class AdState {
    public static LoadedInterstitial interstitialAd;
    public static NativeAd nativeAd;
    public static boolean isInterstitialLoading;
    public static boolean isNativeAdLoading;
}
