// Stand-in for the Google Mobile Ads SDK's fl: a callback type named in ll; no member is called.
package com.google.android.gms.internal.ads;

public interface fl {
}
