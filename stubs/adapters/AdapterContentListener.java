// Stand-in for the Google Mobile Ads SDK's the mediation content listener AdListenerWrapper holds; no member is called.
package adapters;

public interface AdapterContentListener {
}
