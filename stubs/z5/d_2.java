// Stand-in for the Google Mobile Ads SDK's AdRequest, built from its builder (r0_2).
package z5;

import g.r0_2;

public final class d_2 {
    public d_2(r0_2 builder) {
    }
}
