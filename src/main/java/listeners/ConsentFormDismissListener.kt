package listeners

import android.util.Log
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity

/**
 * The privacy-options flow's end on the main screen: told the code the consent flow posts when no
 * form is shown (0 no consent information, 1 no form loaded, 2 options not required, 3 no form),
 * or null when a shown form is dismissed.
 */
open class ConsentFormDismissListener(@JvmField val activity: MainActivity) {
    open fun onConsentFormDismissed(code: Int?) {
        Log.d("consentFormTAG", "privacy options form closed, code: $code")
    }
}
