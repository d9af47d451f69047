// Stand-in for Remote Config's FirebaseRemoteConfig: defaults, fetched and active containers, a
// fetch handler with no server (a fetch brings no remote values) and activate.
package configclient;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigContainer;
import configdata.ConfigStore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfigClient {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigStore defaultsClient = new ConfigStore();
    public final ConfigStore fetchedClient = new ConfigStore();
    public final ConfigStore activatedClient = new ConfigStore();
    public final configdata.FetchHandler fetchHandler;

    public RemoteConfigClient(Context context) {
        this.context = context;
        configdata.MetadataClient metadata = new configdata.MetadataClient(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
        this.fetchHandler = new configdata.FetchHandler(metadata, fetchedClient, executor);
    }

    /** Makes the fetched values active; true when there were fetched values to activate. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedClient.current();
        if (fetched == null || fetched == activatedClient.current()) {
            return Tasks.forResult(false);
        }
        activatedClient.put(fetched);
        return Tasks.forResult(true);
    }

    /** The active value, else the default, else none (reads as 0). */
    public ConfigValue getValue(String key) {
        for (ConfigContainer container : new ConfigContainer[]{activatedClient.current(), defaultsClient.current()}) {
            if (container != null && container.configs.has(key)) {
                return new ConfigValue(container.configs.optString(key));
            }
        }
        return new ConfigValue(null);
    }
}
