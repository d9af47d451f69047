package callbacks;

import android.util.Log;

/**
 * The native-ad listener a screen hands to AdmobNativeAdLoader. screenType 0 means screen is the
 * MainActivity, any other value a FragmentSplashStart.
 */
public class ScreenAdCallback {
    public final int screenType;
    public final Object screen;

    public ScreenAdCallback(int screenType, Object screen) {
        this.screenType = screenType;
        this.screen = screen;
    }

    /** The load failed or threw. */
    public void onAdError(String message) {
        Log.e("AdsInformation", "native ad error: " + message);
    }

    /** The load was not started (gate closed) or could not start. */
    public void onAdFailed(String message) {
        Log.e("AdsInformation", "native ad not loaded: " + message);
    }
}
