// Stand-in for the UMP consent SDK's form loader: the pending form slot and the form sessions.
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormLoader {
    public final AtomicReference<ConsentFormSpec> pendingForm = new AtomicReference<>();
    public final Supplier<Object> sessionProvider = widgets.FormSession::new;
    // The short names PolicyConsentAction uses: c and d the loaded form (the pending one), b the
    // executor of its follow-up tasks.
    public final AtomicReference<ConsentFormSpec> c = pendingForm;
    public final AtomicReference<ConsentFormSpec> d = pendingForm;
    public final Executor b = new Handler(Looper.getMainLooper())::post;
}
