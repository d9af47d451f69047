// Stand-in for the UMP consent SDK's component registry under the short name PolicyConsentAction
// uses: a view of common.ConsentComponents, e giving the form manager and h the consent information.
package h7;

import android.content.Context;

import common.ConsentComponents;

public final class c_2 {
    public final Provider e;
    public final Provider h;

    private c_2(Provider e, Provider h) {
        this.e = e;
        this.h = h;
    }

    public static c_2 a(Context context) {
        ConsentComponents components = ConsentComponents.from(context);
        return new c_2(components.formLoaderProvider::get, () -> components.consentInfo);
    }

    public interface Provider {
        Object b();
    }
}
