// Stand-in for the Google Mobile Ads SDK's iq: AdSizeHelper reads its b.
package com.google.android.gms.internal.ads;

public final class iq {
    public static final ms0 b = new ms0();
}
