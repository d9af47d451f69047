// Stand-in for Remote Config's FirebaseRemoteConfigSettings.Builder under the name
// RemoteConfigManager uses.
package configclient;

public final class SettingsBuilder extends com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder {
}
