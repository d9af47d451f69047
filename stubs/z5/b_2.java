// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder: b holds the native listener and options,
// b(listener) sets the ad listener, a() builds the loader. No network: a load posts one placeholder
// native ad (zl) to the native listener and then onAdLoaded to the ad listener, on the main thread.
package z5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdEventCallbacks;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.ads.zzbfw;

public final class b_2 {
    public final Delegate b = new Delegate();
    public final Context context;
    public final String adUnitId;
    private AdEventCallbacks listener;

    public b_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public b_2 b(AdEventCallbacks adListener) {
        listener = adListener;
        return this;
    }

    public Loader a() {
        return new Loader();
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

    public final class Loader {
        public void a(d_2 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (b.nativeListener != null) {
                    b.nativeListener.b.onNativeAdLoaded(new zl(listener));
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            });
        }
    }
}
