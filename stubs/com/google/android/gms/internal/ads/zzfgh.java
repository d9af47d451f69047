// Stand-in for the Google Mobile Ads SDK's ad format enum zzfgh as oo0 reads it (Banner: a format
// oo0 has no flags for).
package com.google.android.gms.internal.ads;

public enum zzfgh {
    Rewarded, Interstitial, AppOpen, Banner
}
