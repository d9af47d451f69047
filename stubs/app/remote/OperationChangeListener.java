// Stand-in for the fragment library's listener told when an operation's fragment changes.
package app.remote;

public interface OperationChangeListener {
    void onOperationChanged(androidx.fragment.app.f_2 manager, androidx.fragment.app.c_2 fragment);
}
