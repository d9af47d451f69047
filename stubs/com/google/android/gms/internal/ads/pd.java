// Stand-in for the Google Mobile Ads SDK's flag key pd: a key with its default value.
package com.google.android.gms.internal.ads;

public final class pd {
    public final Object b;

    public pd(Object defaultValue) {
        b = defaultValue;
    }
}
