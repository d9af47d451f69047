// Stand-in for the Google Mobile Ads SDK's vf0: a callback type named in ll; no member is called.
package com.google.android.gms.internal.ads;

public interface vf0 {
}
