package app.ads;

import android.util.Log;

import callbacks.ScreenAdCallback;

import coroutines.ContextElement;
import coroutines.ExecutionContext;

import handlers.ExceptionHandler;
import handlers.HandlerKey;

import status.AdStatusListener;

public final class ErrorHandler extends ContextElement implements ExceptionHandler {
    public final AdStatusListener messageSink;

    /**
     * Logs a caught exception and passes its message on to the given callback.
     */
    public ErrorHandler(ScreenAdCallback messageSink) {
        // Registered under HandlerKey.KEY so the execution context finds it as its exception
        // handler.
        super(HandlerKey.KEY);
        this.messageSink = messageSink;
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable exception) {
        Log.e("adStatus", String.valueOf(exception.getMessage()));
        // String.valueOf turns a null message into "null", so onAdError never receives null. The
        // cast holds because the constructor only accepts a ScreenAdCallback.
        String message = String.valueOf(exception.getMessage());
        ((ScreenAdCallback) messageSink).onAdError(message);
    }
}
