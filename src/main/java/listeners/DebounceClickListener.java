package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action handed to the debounced click binding.
 */
public interface DebounceClickListener extends Function0<Unit> {
}
