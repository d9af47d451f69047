package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A modal message shown while an ad gets ready; built when first shown.
 */
class LoadingDialog(private val activity: Activity?, private val message: String) {
    var dialog: AlertDialog? = null

    fun show() {
        val host = activity ?: return
        val shown = dialog ?: AlertDialog.Builder(host).setMessage(message).setCancelable(false).create()
        dialog = shown
        shown.show()
    }
}
