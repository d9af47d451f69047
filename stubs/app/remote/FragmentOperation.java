// Stand-in for the fragment library's SpecialEffectsController.Operation: a fragment and the
// state the operation moves it to.
package app.remote;

public final class FragmentOperation {
    public enum State { REMOVED, VISIBLE, GONE, INVISIBLE }

    public final State state;
    public final androidx.fragment.app.c_2 fragment;

    public FragmentOperation(State state, androidx.fragment.app.c_2 fragment) {
        this.state = state;
        this.fragment = fragment;
    }
}
