// Stand-in for Remote Config's fetch continuation: fetches through the handler with the interval and headers.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class FetchContinuation implements Continuation {
    private final realtime.ConfigFetcher handler;
    private final long minimumFetchIntervalSeconds;
    private final Map headers;

    public FetchContinuation(realtime.ConfigFetcher handler, long minimumFetchIntervalSeconds, Map headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Object then(Task task) {
        return handler.fetchIfNeeded(minimumFetchIntervalSeconds, task, headers);
    }
}
