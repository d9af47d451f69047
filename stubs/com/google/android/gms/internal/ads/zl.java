// Stand-in for the Google Mobile Ads SDK's native ad zl: a plain placeholder ad. a holds the texts
// (o() headline, t() call to action, m() advertiser), c the icon (drawable b), getBody() the body.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import adsdk.AdEventCallbacks;
import com.google.android.gms.ads.nativead.NativeAd;

public final class zl extends NativeAd {
    public final Texts a = new Texts();
    public final Icon c = new Icon();
    /** The load's ad listener: told of the impression when the ad is attached to its view. */
    public final AdEventCallbacks listener;

    public zl(AdEventCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public String getBody() {
        return "A placeholder native ad";
    }

    public static final class Texts {
        public String o() { return "Test Ad"; }
        public String t() { return "Open"; }
        public String m() { return "Advertiser"; }
    }

    public static final class Icon {
        public final Drawable b = new ColorDrawable(Color.GRAY);
    }
}
