// Stand-in for the Google Mobile Ads SDK's AdListener: the ad events, each doing nothing by default.
package adsdk;

public abstract class AdEventCallbacks {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(AdLoadError error) {}

    public void onAdOpened() {}

    public void onAdImpression() {}

    public void onAdClosed() {}

    public void onAdClicked() {}
}
