// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package interstitial;

import adsdk.AdLoadError;

public abstract class InterstitialCallback {
    public void onAdLoaded(Object ad) {}

    public void onAdFailedToLoad(AdLoadError error) {}
}
