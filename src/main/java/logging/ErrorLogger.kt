/*
 * Sends app events to Logcat. Plain events go to debug level under one fixed tag; errors go to
 * error level under the caller's tag, with the stack trace attached. logError, logException,
 * logScreen and String.logException are other names for these two.
 */
package logging

import android.util.Log

/**
 * The app's logger for screens shown and errors caught.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(event: String) {
        Log.d(TAG, event)
    }

    @JvmStatic
    fun log(tag: String, error: Throwable) {
        Log.e(tag, error.toString(), error)
    }

    @JvmStatic
    fun logError(tag: String, error: Throwable) = log(tag, error)

    @JvmStatic
    fun logException(tag: String, error: Throwable) = log(tag, error)

    @JvmStatic
    fun logScreen(screen: String) = log(screen)
}

fun String.logException(error: Throwable) = ErrorLogger.log(this, error)
