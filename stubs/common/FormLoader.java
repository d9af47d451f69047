// Stand-in for the UMP consent SDK's form loader: the pending form slot and the form sessions.
package common;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormLoader {
    public final AtomicReference<ConsentFormSpec> pendingForm = new AtomicReference<>();
    public final Supplier<Object> sessionProvider = widgets.FormSession::new;
}
