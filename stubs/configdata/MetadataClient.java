// Stand-in for Remote Config's ConfigMetadataClient under the name RemoteConfigManager uses
// (the class is realtime.FetchMetadata).
package configdata;

import android.content.SharedPreferences;

public final class MetadataClient extends realtime.FetchMetadata {
    public MetadataClient(SharedPreferences prefs) {
        super(prefs);
    }
}
