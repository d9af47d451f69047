/*
 * Copies a raw sound resource into a target file on the IO dispatcher, then reports the outcome
 * through downloadObserver. It posts 0 on an IOException, 1 after a successful copy when
 * setRingtone is true, and 2 after a successful copy otherwise. The copy runs as an async child on
 * IO, and its Boolean result gates the status set afterwards on Main. Both coroutines share
 * exceptionHandler.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.settings

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.observers.SingleLiveEvent
import elements.ContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    val exceptionHandler: CoroutineExceptionHandler = ContextElement(1)
    /**
     * Carries the status codes 0, 1 and 2 as set in downloadRingtone.
     */
    val downloadObserver = SingleLiveEvent<Int>()

    fun downloadRingtone(setRingtone: Boolean, soundResId: Int, targetFile: File) {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val copied = async(Dispatchers.IO + exceptionHandler) {
                Log.d("settingRingtone", "io thread")
                val context = getApplication<Application>()
                try {
                    val resources = context.resources
                    val inputStream = resources.openRawResource(soundResId)
                    withContext(Dispatchers.IO) {
                        // If opening the output fails, the input stream is closed here before
                        // rethrowing, because the finally block below has not been entered yet.
                        val out = try { FileOutputStream(targetFile) } catch (e: IOException) { inputStream.close(); throw e }
                        var bufLength: Int
                        // The buffer is 2 MiB, which is 2,097,152 bytes. The loop stops when read
                        // returns -1 at end of stream.
                        val buffer = ByteArray(1024 * 1024 * 2)
                        try {
                            while (inputStream.read(buffer).also { bufLength = it } > 0)
                                out.write(buffer, 0, bufLength)
                        } finally {
                            inputStream.close()
                            out.close()
                        }
                    }
                    Log.d("settingRingtone", "Download Complete")
                    true
                } catch (e: IOException) {
                    Log.d("settingRingtone", "crash: ${e.message}")
                    "settingTest".logException(e)
                    // The catch lets the deferred finish normally with false, so no status 1 or 2
                    // follows this 0.
                    downloadObserver.postValue(0)
                    false
                }
            }
            // await suspends the Main coroutine until the IO copy returns, without blocking the
            // thread.
            if (!copied.await()) return@launch
            Log.d("settingRingtone", "IO thread complete")
            if (setRingtone) {
                Log.d("settingRingtone", "for setting ringtone")
                // The value is assigned directly because this runs on Dispatchers.Main, while the
                // failure path, which runs on an IO thread, uses postValue.
                downloadObserver.value = 1
            } else {
                Log.d("settingRingtone", "for download")
                downloadObserver.value = 2
            }
        }

    }
}
