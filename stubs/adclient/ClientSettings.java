// Stand-in for the Google Mobile Ads SDK's client settings singleton: flags.a(key) answers each
// flag's default (no server sends other values).
package adclient;

import com.google.android.gms.internal.ads.pd;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(pd key) {
            return key.b;
        }
    }
}
