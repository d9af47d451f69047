package listener;

/** The caller's side of an interstitial load; InterstitialLoadCallback only holds it. */
public interface InterstitialLoadListener {
}
