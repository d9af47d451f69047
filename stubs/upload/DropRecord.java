// Stand-in for datatransport's record of dropped events: how many, for which log source, why.
package upload;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;

public final class DropRecord {
    public final long count;
    public final String logSource;
    public final Reason reason;

    public DropRecord(long count, String logSource, Reason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
