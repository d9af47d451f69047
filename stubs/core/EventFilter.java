// Stand-in for datatransport's filter on event metadata names while events are read.
package core;

public interface EventFilter {
    boolean accepts(String name);
}
