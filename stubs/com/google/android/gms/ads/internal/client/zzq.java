// Stand-in for the Google Mobile Ads SDK's zzq (an ad request / ad size parcel named in ll); no member is called.
package com.google.android.gms.ads.internal.client;

public final class zzq {
}
