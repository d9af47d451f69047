// Stand-in for Remote Config's ConfigContainer: a set of config values as JSON.
package configdata;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static builders.ContainerBuilder newBuilder() {
        return new builders.ContainerBuilder();
    }
}
