// Stand-in for the Google Mobile Ads SDK's bo0: holds a format's preload config (may be null).
package com.google.android.gms.internal.ads;

public final class bo0 {
    public final zzfgk a;

    public bo0(zzfgk config) {
        a = config;
    }
}
