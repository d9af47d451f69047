// Stand-in for the Google Mobile Ads SDK's no0: the loader oo0 caches per ad format.
package com.google.android.gms.internal.ads;

public final class no0 {
    public final bo0 a;
    public final qo0 b;

    public no0(bo0 config, qo0 connector) {
        a = config;
        b = connector;
    }
}
