// Stand-in for androidx core's CancellationSignal handed to a fragment special effect.
package cancellation;

public final class CancelSignal {
}
