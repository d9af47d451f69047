package app.ads;

/** The ad unit ids (Google's sample test units; the stand-in SDK makes no request). */
public final class AdConfig {
    public final String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public final String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
}
