// Stand-in for the Google Mobile Ads SDK's go0 (version info handed to oo0); no member is called.
package com.google.android.gms.internal.ads;

public class go0 {
}
