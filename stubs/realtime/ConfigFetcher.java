// Stand-in for Remote Config's ConfigFetchHandler (also configdata.FetchHandler). There is no
// server: a fetch brings no remote values; it only records its time and status, and is skipped
// while the minimum interval since the last fetch has not passed.
package realtime;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigFetcher {
    /** Realtime backoff steps in minutes, by number of failed streams. */
    public static final int[] BACKOFF_STEPS = {2, 4, 8, 16, 32, 64, 128, 256};
    public static final long defaultMinimumFetchInterval = 12 * 60 * 60;

    public final configdata.MetadataClient metadataClient;
    public final FetchMetadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final configdata.ConfigStore fetchedClient;
    public final Executor executor;

    public ConfigFetcher(configdata.MetadataClient metadataClient, configdata.ConfigStore fetchedClient, Executor executor) {
        this.metadataClient = metadataClient;
        this.metadata = metadataClient;
        this.fetchedClient = fetchedClient;
        this.executor = executor;
    }

    public Task fetchIfNeeded(long minimumFetchIntervalSeconds, Task cached, Map headers) {
        long now = System.currentTimeMillis();
        synchronized (metadata.lock) {
            long last = metadata.prefs.getLong("last_fetch_time_in_millis", -1L);
            if (last >= 0 && now - last < minimumFetchIntervalSeconds * 1000L) {
                return Tasks.forResult(null);
            }
            metadata.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", now).apply();
        }
        return Tasks.forResult(null);
    }
}
