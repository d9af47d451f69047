/*
 * Listens for fragment attachment and, on each attach, only calls getClass on the stored object,
 * which throws if that object is null.
 */
package app.remote;

public final class OperationListener implements androidx.fragment.app.FragmentOnAttachListener {
    public final androidx.fragment.app.c_2 operations;

    public OperationListener(androidx.fragment.app.c_2 operations) {
        this.operations = operations;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment) {
        this.operations.getClass();
    }
}
