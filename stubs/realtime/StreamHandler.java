// Stand-in for Remote Config's realtime stream reader: reads the open stream's messages until it ends.
package realtime;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class StreamHandler {
    private final HttpURLConnection connection;

    public StreamHandler(HttpURLConnection connection) {
        this.connection = connection;
    }

    public void listen() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Log.d("FirebaseRemoteConfig", "Realtime message: " + line);
            }
        }
    }
}
