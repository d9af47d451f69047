// Stand-in for datatransport's Uploader: the event store and the client-health metrics store.
package upload;

public final class Uploader {
    public final persistence.EventStore eventStore;
    public final persistence.EventStore metricsStore;

    public Uploader(persistence.EventStore store) {
        this.eventStore = store;
        this.metricsStore = store;
    }
}
