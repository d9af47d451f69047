/*
 * Checks that cache.a keeps one result per zzfgh format. A second call for a format returns the
 * first object even with new arguments, and four formats leave four entries in cache.a. Each
 * config is compared with the b values of the td entries given for its format, and the Banner
 * result has no config.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class Oo0Test {
    private static void assertConfig(zzfgk config, zzfgh format, pd limit, pd batch, pd timeout, pd url, pd ids, pd list) {
        // The format is compared by identity, and every other field by equals against the
        // argument's b.
        assertSame(format, config.format);
        assertEquals(limit.b, config.limit);
        assertEquals(batch.b, config.batchSize);
        assertEquals(timeout.b, config.timeout);
        assertEquals(url.b, config.configUrl);
        assertEquals(ids.b, config.idMapping);
        assertEquals(list.b, config.listKey);
    }

    @Test
    public void oneLoaderPerFormatEachWithItsOwnConfig() {
        oo0 cache = new oo0();
        go0 versionInfo = new go0();
        vw adapters = new vw();
        no0 rewarded = cache.a(zzfgh.Rewarded, null, versionInfo, adapters);
        // New arguments are ignored once the format is cached.
        assertSame(rewarded, cache.a(zzfgh.Rewarded, null, new go0(), new vw()));
        assertSame(rewarded.a, rewarded.b.a);
        // b.b is the go0 passed on the first call.
        assertSame(versionInfo, rewarded.b.b);
        assertConfig(rewarded.a.a, zzfgh.Rewarded, td.B5, td.H5, td.J5, td.L5, td.D5, td.F5);

        no0 interstitial = cache.a(zzfgh.Interstitial, null, versionInfo, adapters);
        assertNotSame(rewarded, interstitial);
        assertConfig(interstitial.a.a, zzfgh.Interstitial, td.C5, td.I5, td.K5, td.M5, td.E5, td.G5);
        no0 appOpen = cache.a(zzfgh.AppOpen, null, versionInfo, adapters);
        assertConfig(appOpen.a.a, zzfgh.AppOpen, td.P5, td.R5, td.S5, td.N5, td.O5, td.Q5);

        no0 banner = cache.a(zzfgh.Banner, null, versionInfo, adapters);
        // No config, yet the Banner result is still cached like the others.
        assertNull(banner.a.a);
        assertSame(banner, cache.a(zzfgh.Banner, null, versionInfo, adapters));
        assertEquals(4, cache.a.size());
    }
}
