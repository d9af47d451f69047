// Stand-in for the Google Mobile Ads SDK's ad request builder (as r0_2(14)); only constructed.
package g;

public final class r0_2 {
    public r0_2(int flags) {
    }
}
