package com.bumptech.glide;

import com.google.android.gms.ads.nativead.NativeAd;

import interstitial.LoadedInterstitial;

/**
 * Not Glide: the app's ad state under this name. k is the loaded interstitial, l the loaded native
 * ad, m and n whether an interstitial or a native ad is loading.
 */
public final class c_2 {
    public static LoadedInterstitial k;
    public static NativeAd l;
    public static boolean m;
    public static boolean n;
}
