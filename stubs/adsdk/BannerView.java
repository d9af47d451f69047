// Stand-in for the Google Mobile Ads SDK's AdView (a banner); AdSizeHelper only holds one.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
