package logging

import android.util.Log

/**
 * The app's error logger (also known as d.ErrorLogger and reporting.ErrorLogger).
 */
object ErrorLogger {
    @JvmStatic
    fun log(where: String, e: Throwable) {
        Log.e("ErrorLogger", where, e)
    }
}
