package app.ads;

import android.util.Log;

import callbacks.ScreenAdCallback;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ScreenAdCallback messageSink;

    /**
     * Logs a caught exception and passes its message on to the given callback.
     */
    public ErrorHandler(ScreenAdCallback messageSink) {
        // Registered under CoroutineExceptionHandler.Key so the execution context finds it as its exception
        // handler.
        super(CoroutineExceptionHandler.Key);
        this.messageSink = messageSink;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.e("adStatus", String.valueOf(exception.getMessage()));
        // String.valueOf turns a null message into "null", so onAdError never receives null.
        String message = String.valueOf(exception.getMessage());
        messageSink.onAdError(message);
    }
}
