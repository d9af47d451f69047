package config;

/**
 * The app's remote-config flags. 0 until Remote Config sets
 * them; a nonzero value turns the feature on.
 */
public final class FeatureFlags {
    public static int interSetting;
    public static int nativeLanguage;
    public static int bannerMain;

    private FeatureFlags() {
    }
}
