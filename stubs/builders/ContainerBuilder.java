// Stand-in for Remote Config's ConfigContainer.Builder.
package builders;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerBuilder {
    public JSONObject configsJson = new JSONObject();

    /** The container keeps its own copy of the values. */
    public configdata.ConfigContainer build() throws JSONException {
        return new configdata.ConfigContainer(new JSONObject(configsJson.toString()));
    }
}
