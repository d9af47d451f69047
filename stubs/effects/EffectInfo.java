// Stand-in for the fragment library's SpecialEffectsInfo: one effect of an operation, completed once.
package effects;

public class EffectInfo {
    public final Object operation;
    public final androidx.core.os.CancellationSignal signal;
    public boolean completed;

    public EffectInfo(app.remote.FragmentOperation operation, androidx.core.os.CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }

    public final void complete() {
        completed = true;
    }
}
