// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder: the builder's b holds the native
// listener and options, withAdListener(listener) sets the ad listener, build() makes the loader. No
// network: loadAd posts one placeholder native ad (zl) to the native listener and then onAdLoaded to
// the ad listener, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdEventCallbacks;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.ads.zzbfw;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.b.nativeListener != null) {
                builder.b.nativeListener.b.onNativeAdLoaded(new zl(builder.listener));
            }
            if (builder.listener != null) {
                builder.listener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        public final Delegate b = new Delegate();
        public final Context context;
        public final String adUnitId;
        private AdEventCallbacks listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdEventCallbacks adListener) {
            listener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    public static final class Delegate {
        jh nativeListener;
        zzbfw options;

        public void c1(jh listener) {
            nativeListener = listener;
        }

        public void t2(zzbfw nativeOptions) {
            options = nativeOptions;
        }
    }
}
