// Stand-in for the UMP consent SDK's component holder: one consent information and form loader per app.
package common;

import android.content.Context;

import java.util.function.Supplier;

public final class ConsentComponents {
    private static ConsentComponents instance;

    public final ConsentInfo consentInfo;
    public final Supplier<Object> formLoaderProvider;

    private ConsentComponents(Context context) {
        FormLoader formLoader = new FormLoader();
        consentInfo = new ConsentInfo(new ConsentStorage(context.getSharedPreferences("consent", Context.MODE_PRIVATE)), formLoader);
        formLoaderProvider = () -> formLoader;
    }

    public static synchronized ConsentComponents from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponents(app);
            instance.context = app;
        }
        return instance;
    }

    private Context context;
}
