// Stand-in for the Google Mobile Ads SDK's content callback base that AdListenerWrapper extends.
package content;

public abstract class ContentCallbacks {
}
