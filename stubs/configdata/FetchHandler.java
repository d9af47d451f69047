// Stand-in for Remote Config's ConfigFetchHandler under the name RemoteConfigManager uses
// (the class is realtime.ConfigFetcher).
package configdata;

import java.util.concurrent.Executor;

public final class FetchHandler extends realtime.ConfigFetcher {
    public FetchHandler(MetadataClient metadataClient, ConfigStore fetchedClient, Executor executor) {
        super(metadataClient, fetchedClient, executor);
    }
}
