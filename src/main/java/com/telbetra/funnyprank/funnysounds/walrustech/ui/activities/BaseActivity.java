/*
 * Base for activities whose view binding and dependency container are created lazily on first use.
 * attachBaseContext applies the stored language code, en by default, as the locale and layout
 * direction before the context is attached. onCreate then sets the root of the lazily built
 * binding as the content view.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import components.AppContainer;

import java.util.Locale;

import kotlin.Lazy;

import databinding.DataBinder;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * BindingInitializer creates the binding from the constructor's layout id on the first
     * getBinding call.
     */
    private final Lazy binding;
    private final Lazy diComponent;

    public BaseActivity(int layoutRes) {
        this.binding = kotlin.LazyKt.lazy(new BindingInitializer(this,layoutRes));
        // The container is first resolved in attachBaseContext, which runs before onCreate.
        this.diComponent = kotlin.LazyKt.lazy(DiComponentInitializer.INSTANCE);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // en is used when the key is absent, and the null check below also covers a stored null.
        String lang = this.getDiComponent().preferenceStore().prefs.getString("selectedLanguageCode", "en");
        if (lang == null) {
            lang = "en";
        }
        if (context != null) {
            // On API 24 and above a new configured context replaces the incoming one; older
            // versions change the existing resources in place.
            if (Build.VERSION.SDK_INT >= 24) {
                Locale locale = new Locale(lang);
                // Locale.setDefault changes the default locale for the whole process, not only for
                // this activity.
                Locale.setDefault(locale);
                Configuration configuration = context.getResources().getConfiguration();
                configuration.setLocale(locale);
                configuration.setLayoutDirection(locale);
                context = context.createConfigurationContext(configuration);
            } else {
                Locale locale2 = new Locale(lang);
                Locale.setDefault(locale2);
                Resources resources = context.getResources();
                Configuration configuration2 = resources.getConfiguration();
                configuration2.locale = locale2;
                configuration2.setLayoutDirection(locale2);
                resources.updateConfiguration(configuration2, resources.getDisplayMetrics());
            }
        }
        // On API 24 and above this receives the new configured context, and on older versions the
        // original context with its updated resources.
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getBinding().root);
    }

    public final <T extends DataBinder> T getBinding() {
        // The cast is unchecked: the caller chooses T, and a mismatched type fails with a
        // ClassCastException at the call site.
        return (T) this.binding.getValue();
    }

    public final AppContainer getDiComponent() {
        return (AppContainer) this.diComponent.getValue();
    }
}
