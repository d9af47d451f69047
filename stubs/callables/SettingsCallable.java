// Stand-in for Remote Config's setConfigSettingsAsync callable (kind 4): stores the settings in
// the fetch metadata.
package callables;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable<Void> {
    private final configclient.RemoteConfigClient client;
    private final int kind;
    private final settings.ConfigSettings settings;

    public SettingsCallable(configclient.RemoteConfigClient client, int kind, settings.ConfigSettings settings) {
        this.client = client;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        realtime.FetchMetadata metadata = client.fetchHandler.metadataClient;
        synchronized (metadata.lock) {
            // Written with apply(), which saves in the background; Remote Config's metadata client
            // writes these keys with commit(), which saves before returning.
            metadata.prefs.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).apply();
        }
        return null;
    }
}
