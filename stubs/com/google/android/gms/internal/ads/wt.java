// Stand-in for the Google Mobile Ads SDK's mediation listener wt: u is the adapter listener (kk), v
// the ad mapper (UnifiedNativeAdMapper), w the NativeCustomTemplateAd; a failed load is recorded in
// lastError.
package com.google.android.gms.internal.ads;

import adapters.AdapterEventListener;
import adsdk.AdLoadError;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class wt implements AdapterEventListener {
    public Object u;
    public UnifiedNativeAdMapper v;
    public Object w;
    public AdLoadError lastError;

    public wt(kk listener) {
        u = listener;
    }

    public void i(AdLoadError error) {
        lastError = error;
    }
}
