// Stand-in for the Remote Config Kotlin extensions (Firebase.remoteConfig, get(key)): one client
// for the default FirebaseApp.
package appconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import configclient.ConfigValue;
import configclient.RemoteConfigClient;

public final class AppServices {
    private static RemoteConfigClient client;

    public static synchronized RemoteConfigClient remoteConfig() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (client == null || client.context != context) {
            client = new RemoteConfigClient(context);
        }
        return client;
    }

    public static ConfigValue configValue(RemoteConfigClient client, String key) {
        return client.getValue(key);
    }
}
