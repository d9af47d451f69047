// Stand-in for the Google Mobile Ads SDK's client handle returned by ll.e(); no member is called.
package adclient;

public interface ClientHandle {
}
