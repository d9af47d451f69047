// Stand-in for Remote Config's ConfigCacheClient: holds one container (defaults, fetched or active).
package configdata;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigStore {
    private ConfigContainer container;

    public synchronized Task put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task get() {
        return Tasks.forResult(container);
    }

    public synchronized ConfigContainer current() {
        return container;
    }
}
