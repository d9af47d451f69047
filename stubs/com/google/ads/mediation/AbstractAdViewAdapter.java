// Stand-in for the Google Mobile Ads SDK's AbstractAdViewAdapter; the listeners only hold one.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
