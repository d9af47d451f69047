// Stand-in for the Google Mobile Ads SDK's AdRequest, made by its Builder; nothing is read from either.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
