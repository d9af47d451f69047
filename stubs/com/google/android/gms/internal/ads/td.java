// Stand-in for the Google Mobile Ads SDK's flag table td: the preload flags oo0 reads per format,
// each with a plain default of its own.
package com.google.android.gms.internal.ads;

public final class td {
    public static final pd B5 = new pd(1);
    public static final pd H5 = new pd(2);
    public static final pd J5 = new pd(3);
    public static final pd L5 = new pd("rewarded-config");
    public static final pd D5 = new pd("rewarded-ids");
    public static final pd F5 = new pd("rewarded-list");
    public static final pd C5 = new pd(4);
    public static final pd I5 = new pd(5);
    public static final pd K5 = new pd(6);
    public static final pd M5 = new pd("interstitial-config");
    public static final pd E5 = new pd("interstitial-ids");
    public static final pd G5 = new pd("interstitial-list");
    public static final pd P5 = new pd(7);
    public static final pd R5 = new pd(8);
    public static final pd S5 = new pd(9);
    public static final pd N5 = new pd("app-open-config");
    public static final pd O5 = new pd("app-open-ids");
    public static final pd Q5 = new pd("app-open-list");
}
