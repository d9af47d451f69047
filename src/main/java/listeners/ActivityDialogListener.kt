package listeners

import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity

/**
 * The main screen's side of the consent flow: told when consent gathering is done.
 */
class ActivityDialogListener(@JvmField val activity: MainActivity) {
    /** Consent is settled: the ads may load. */
    fun onConsentReady() {
        activity.loadInterstitialAd()
        activity.loadNativeAd()
    }
}
