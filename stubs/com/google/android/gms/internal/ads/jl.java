// Stand-in for the Google Mobile Ads SDK's jl: a callback type named in ll (the app never calls ll); no member is called.
package com.google.android.gms.internal.ads;

public interface jl {
}
