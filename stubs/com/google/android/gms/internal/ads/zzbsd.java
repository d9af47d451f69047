// Stand-in for the Google Mobile Ads SDK's zzbsd: a version parcel named in ll; no member is called.
package com.google.android.gms.internal.ads;

public interface zzbsd {
}
