// Stand-in for Remote Config's FirebaseRemoteConfigSettings values: fetch timeout and minimum interval.
package settings;

public final class ConfigSettings {
    public long fetchTimeoutSeconds;
    public long minimumFetchIntervalSeconds;
}
