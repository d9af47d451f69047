// Stand-in for the Google Mobile Ads SDK's ms0 (the type of iq.b); no member is called.
package com.google.android.gms.internal.ads;

public final class ms0 {
}
