// Stand-in for the Google Mobile Ads SDK's mediation listener wt: u is the adapter listener (kk), v
// the ad mapper (a_2), w the unified mapper; a failed load is recorded in lastError.
package com.google.android.gms.internal.ads;

import adapters.AdapterEventListener;
import adsdk.AdLoadError;

public class wt implements AdapterEventListener {
    public Object u;
    public Object v;
    public Object w;
    public AdLoadError lastError;

    public wt(kk listener) {
        u = listener;
    }

    public void i(AdLoadError error) {
        lastError = error;
    }
}
