/*
 * Builds and caches one no0 per zzfgh format in the map a. On the first request for a format,
 * Rewarded, Interstitial and AppOpen each read their own three integer and three string settings
 * from ClientSettings.instance.flags into a zzfgk. That zzfgk is wrapped in a bo0, which is shared
 * by a new qo0 and by the no0 itself. Any later call for the same format returns the cached no0,
 * so the context, versionInfo and adapterProvider passed on that call are ignored.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;

import adclient.ClientSettings;

public final class oo0 {
    /**
     * Keyed by zzfgh with no0 values; this class only ever adds entries, so each format gets one
     * loader for the lifetime of this object.
     */
    public final HashMap a = new HashMap();

    public final no0 a(zzfgh adFormat, Context context, go0 versionInfo, vw adapterProvider) {
        HashMap loaders = this.a;
        no0 existing = (no0) loaders.get(adFormat);
        if (existing == null) {
            zzfgk config;
            if (adFormat == zzfgh.Rewarded) {
                pd limitKey = td.B5;
                ClientSettings clients = ClientSettings.instance;
                // Each flag value is cast straight to Integer or String, so a flag holding another
                // type throws ClassCastException, and a null Integer throws NullPointerException
                // when unboxed.
                int limit = (Integer) clients.flags.a(limitKey);
                int batchSize = (Integer) clients.flags.a(td.H5);
                int timeout = (Integer) clients.flags.a(td.J5);
                String configUrl = (String) clients.flags.a(td.L5);
                String idMapping = (String) clients.flags.a(td.D5);
                String listKey = (String) clients.flags.a(td.F5);
                config = new zzfgk(context, adFormat, limit, batchSize, timeout, configUrl, idMapping, listKey);
            } else if (adFormat == zzfgh.Interstitial) {
                pd interstitialKey = td.C5;
                ClientSettings interstitialClients = ClientSettings.instance;
                int interstitialLimit = (Integer) interstitialClients.flags.a(interstitialKey);
                int interstitialBatchSize = (Integer) interstitialClients.flags.a(td.I5);
                int interstitialTimeout = (Integer) interstitialClients.flags.a(td.K5);
                String interstitialConfigUrl = (String) interstitialClients.flags.a(td.M5);
                String interstitialIdMapping = (String) interstitialClients.flags.a(td.E5);
                String interstitialListKey = (String) interstitialClients.flags.a(td.G5);
                config = new zzfgk(context, adFormat, interstitialLimit, interstitialBatchSize, interstitialTimeout, interstitialConfigUrl, interstitialIdMapping, interstitialListKey);
            } else if (adFormat == zzfgh.AppOpen) {
                pd appOpenKey = td.P5;
                ClientSettings appOpenClients = ClientSettings.instance;
                int appOpenLimit = (Integer) appOpenClients.flags.a(appOpenKey);
                int appOpenBatchSize = (Integer) appOpenClients.flags.a(td.R5);
                int appOpenTimeout = (Integer) appOpenClients.flags.a(td.S5);
                String appOpenConfigUrl = (String) appOpenClients.flags.a(td.N5);
                String appOpenIdMapping = (String) appOpenClients.flags.a(td.O5);
                String appOpenListKey = (String) appOpenClients.flags.a(td.Q5);
                config = new zzfgk(context, adFormat, appOpenLimit, appOpenBatchSize, appOpenTimeout, appOpenConfigUrl, appOpenIdMapping, appOpenListKey);
            } else {
                // Formats other than these three still get a loader, built around a bo0 that wraps
                // a null config, and it is cached like the others.
                config = null;
            }
            bo0 adConfig = new bo0(config);
            qo0 connector = new qo0(adConfig, versionInfo, adapterProvider);
            no0 loader = new no0(adConfig, connector);
            loaders.put(adFormat, loader);
            return loader;
        }
        return existing;
    }

}
