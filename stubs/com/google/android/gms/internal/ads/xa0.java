// Stand-in for the Google Mobile Ads SDK's xa0 (a load reporter): U3 turns an error into its parcel,
// V3 records it with the ad unit string.
package com.google.android.gms.internal.ads;

import adsdk.AdLoadError;

public class xa0 {
    public Object lastError;
    public String lastUnit;

    public static Object U3(AdLoadError error) {
        return error;
    }

    public void V3(Object error, String unit) {
        lastError = error;
        lastUnit = unit;
    }
}
