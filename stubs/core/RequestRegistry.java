// Stand-in for Remote Config's registry of requests in flight, keyed by name (guarded by itself).
package core;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class RequestRegistry {
    public final Map<String, Task> pending = new HashMap<>();
}
