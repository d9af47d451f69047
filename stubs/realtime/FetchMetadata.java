// Stand-in for Remote Config's ConfigMetadataClient (also configdata.MetadataClient): fetch status,
// fetch time, settings and realtime backoff kept in SharedPreferences, guarded by lock.
package realtime;

import android.content.SharedPreferences;

import java.util.Date;

public class FetchMetadata {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void markThrottled() {
        synchronized (lock) {
            prefs.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    public void markFailed() {
        synchronized (lock) {
            prefs.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public void setBackoff(int failedStreams, Date backoffEnd) {
        synchronized (lock) {
            prefs.edit().putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
