// Stand-in for the Google Mobile Ads SDK's qo0: joins a format's config, version info and adapters.
package com.google.android.gms.internal.ads;

public final class qo0 {
    public final bo0 a;
    public final go0 b;
    public final vw c;

    public qo0(bo0 config, go0 versionInfo, vw adapterProvider) {
        a = config;
        b = versionInfo;
        c = adapterProvider;
    }
}
