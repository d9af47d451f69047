// Stand-in for the Google Mobile Ads SDK's preload config zzfgk: the values oo0 builds it from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzfgk {
    public final Context context;
    public final zzfgh format;
    public final int limit, batchSize, timeout;
    public final String configUrl, idMapping, listKey;

    public zzfgk(Context context, zzfgh format, int limit, int batchSize, int timeout,
            String configUrl, String idMapping, String listKey) {
        this.context = context;
        this.format = format;
        this.limit = limit;
        this.batchSize = batchSize;
        this.timeout = timeout;
        this.configUrl = configUrl;
        this.idMapping = idMapping;
        this.listKey = listKey;
    }
}
