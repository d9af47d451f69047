// Stand-in for the messaging service's intent processor: an intent whose work has completed is
// handed to process, which marks it finished.
package core;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class IntentProcessor {
    public final List<Intent> finished = new ArrayList<>();

    public void process(Intent intent) {
        synchronized (finished) {
            finished.add(intent);
        }
    }
}
