/*
 * Pairs a listener with a media listener and records in kind which constructor built it: 0 for an
 * AdManager with a ResultListener, 1 for an adapter with an AdapterContentListener.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

import adapters.AdapterContentListener;

import content.ContentCallbacks;

import results.ResultListener;

public final class AdListenerWrapper extends ContentCallbacks {

    public AdListenerWrapper(AdManager adListener, ResultListener mediaListener) {
        kind = 0;
        this.adListener = adListener;
        this.mediaListener = mediaListener;
    }

    /**
     * 0 when created for an {@link AdManager}, 1 when created for an adapter.
     */
    public final int kind;
    /**
     * Typed as Object, so readers must cast it according to kind.
     */
    public final Object adListener;

    public AdListenerWrapper(AbstractAdViewAdapter adListener, AdapterContentListener mediaListener) {
        kind = 1;
        this.adListener = adListener;
        this.mediaListener = mediaListener;
    }

    public final Object mediaListener;
}
