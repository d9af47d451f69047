// Stand-in for androidx core's CancellationSignal.OnCancelListener as the fragment effects use it.
package cancellation;

public interface CancelListener {
    void onCancel();
}
