// Stand-in for the Google Mobile Ads SDK's mediation ad mapper: m overrides impression recording, n
// click handling.
package com.google.ads.mediation;

public class a_2 {
    public boolean m;
    public boolean n;
}
