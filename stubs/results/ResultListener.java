// Stand-in for the Google Mobile Ads SDK's the result listener AdListenerWrapper holds; no member is called.
package results;

public interface ResultListener {
}
