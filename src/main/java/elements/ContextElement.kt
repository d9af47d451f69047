package elements

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The view models' coroutine exception handler: a failed load or copy is logged (kind 0 the sound
 * list, 1 the ringtone copy) instead of ending the app.
 */
class ContextElement(private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(if (kind == 0) "loadRingtonesTAG" else "downloadRingtoneTAG", exception.toString())
    }
}
