package functions;

/**
 * The answer of a check, true or false. Kotlin callers pass a lambda; Java callers call invoke or
 * deliver (the boxed form).
 */
@FunctionalInterface
public interface ResultCallback {
    void invoke(boolean value);

    default void deliver(Boolean value) {
        invoke(value);
    }
}
