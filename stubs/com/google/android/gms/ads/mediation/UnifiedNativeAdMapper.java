// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdMapper (the mediation ad mapper): m overrides
// impression recording, n click handling.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
    public boolean m;
    public boolean n;
}
