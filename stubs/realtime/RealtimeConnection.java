// Stand-in for Remote Config's ConfigRealtimeHttpClient: the state of the realtime connection,
// its retries and its backoff.
package realtime;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

public final class RealtimeConnection {
    private static final int MAX_RETRIES = 7;

    public final timing.TimeSource clock = new timing.TimeSource();
    public final FetchMetadata metadata;
    public HttpURLConnection connection;
    public StreamHandler streamHandler;
    public boolean isInBackground;
    public boolean inProgress;
    public int retriesRemaining = MAX_RETRIES;
    public boolean errorNotified;
    public Exception lastError;

    public RealtimeConnection(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    public synchronized void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public synchronized void resetRetryCount() {
        retriesRemaining = MAX_RETRIES;
    }

    public StreamHandler createStreamHandler(HttpURLConnection connection) {
        return new StreamHandler(connection);
    }

    public void closeConnection() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryableStatus(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** One more failed stream: the backoff ends a step further from now. */
    public void updateBackoffTime(Date now) {
        int failed = metadata.prefs.getInt("num_failed_realtime_streams", 0) + 1;
        int minutes = BACKOFF_STEP(failed);
        metadata.setBackoff(failed, new Date(now.getTime() + minutes * 60_000L));
    }

    private static int BACKOFF_STEP(int failed) {
        int[] steps = ConfigFetcher.BACKOFF_STEPS;
        return steps[Math.min(failed, steps.length) - 1];
    }

    public static String readErrorMessage(InputStream stream) {
        if (stream == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Could not read the error body.", e);
        }
        return text.toString();
    }

    public synchronized void notifyError() {
        errorNotified = true;
        Log.e("FirebaseRemoteConfig", "The realtime connection failed; no further retries.");
    }

    /** Reports the server's error, with its status and message, to whoever reads lastError. */
    public synchronized void notifyError(Exception error) {
        // Here the error is only stored and logged; Remote Config's realtime client passes it to
        // the registered update listeners' onError.
        lastError = error;
        Log.e("FirebaseRemoteConfig", "The realtime connection failed.", error);
        errorNotified = true;
    }

    /** Uses one retry while any remain and the app is in the foreground. */
    public synchronized void retryConnection() {
        // This stub only counts a retry down; Remote Config's realtime client also schedules a new
        // connection attempt after a delay.
        if (retriesRemaining > 0 && !isInBackground) {
            retriesRemaining--;
        } else if (!isInBackground) {
            notifyError();
        }
    }
}
