package app.remote;

public final class OperationListener implements OperationChangeListener {
    public final androidx.fragment.app.c_2 operations;

    public OperationListener(androidx.fragment.app.c_2 operations) {
        this.operations = operations;
    }

    @Override
    public final void onOperationChanged(androidx.fragment.app.f_2 manager, androidx.fragment.app.c_2 fragment) {
        // Throws NullPointerException when operations is null. Nothing else happens here.
        this.operations.getClass();
    }
}
