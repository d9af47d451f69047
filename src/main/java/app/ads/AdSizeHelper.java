/*
 * Computes an adaptive banner size in dp from the ad frame's width and the display height,
 * returning BannerSize.INVALID when display metrics are unavailable.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import adsdk.BannerSize;
import adsdk.BannerView;

public final class AdSizeHelper {
    public BannerView adView;

    public static BannerSize computeAdaptiveSize(Activity activity, FrameLayout adFrame) {
        int adWidth;

        // Determine the screen width to use for the ad width
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adFrame.getWidth();
        // A frame not yet laid out reports width 0, so the full display width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, truncating any fraction.
        adWidth = (int) (adWidthPixels / density);
        int heightDp = getScreenOrientationHeightDp(activity);
        BannerSize adSize;
        if (heightDp == -1) {
            adSize = BannerSize.INVALID;
        } else {
            // Height follows the width, capped at 15% of the screen height (at most 90 dp) and at least 50 dp
            int maxHeight = Math.min(90, Math.round(heightDp * 0.15F));
            // Example: a 360 dp wide, 640 dp tall screen gives maxHeight min(90, 96) = 90 and,
            // being under 433 dp wide, round(360 / 320 * 50) = 56. On a 300 dp tall screen
            // maxHeight is 45, but the 50 dp floor still wins.
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                    : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new BannerSize(adWidth, height);
        }
        // Set on both paths, so the INVALID result is flagged adaptive too.
        adSize.adaptive = true;
        return adSize;
    }

    /**
     * Returns the display height in dp for the current orientation, read from the application
     * context's resources when present. Returns -1 if resources, metrics or configuration are
     * null.
     */
    private static int getScreenOrientationHeightDp(Context context) {
        Resources r = context.getApplicationContext() != null
                ? context.getApplicationContext().getResources() : context.getResources();
        if (r == null) {
            return -1;
        }
        DisplayMetrics dm = r.getDisplayMetrics();
        if (dm == null || r.getConfiguration() == null) {
            return -1;
        }
        // Calculate height
        return Math.round(dm.heightPixels / dm.density);
    }
}
