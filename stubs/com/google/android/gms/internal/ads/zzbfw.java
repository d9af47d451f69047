// Stand-in for the Google Mobile Ads SDK's native ad options parcel zzbfw; only constructed.
package com.google.android.gms.internal.ads;

public final class zzbfw {
    public zzbfw(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
            boolean tapsAllowed, int requestedAspectRatio) {
    }
}
