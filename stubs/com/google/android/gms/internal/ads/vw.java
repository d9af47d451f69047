// Stand-in for the Google Mobile Ads SDK's vw (adapter provider handed to oo0); no member is called.
package com.google.android.gms.internal.ads;

public class vw {
}
