// Stand-in for the fragment library's Fragment.AnimationInfo: the animation ids and the transition.
package app.remote;

public final class AnimationInfo {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int nextTransition;
}
