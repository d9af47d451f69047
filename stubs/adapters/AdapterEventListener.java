// Stand-in for the Google Mobile Ads SDK's the mediation event listener interface (wt implements it); no member is called.
package adapters;

public interface AdapterEventListener {
}
