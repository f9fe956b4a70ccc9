package shared;

/**
 * The state object Holder shares; Holder swaps the instance as a whole.
 */
public final class SharedState {
}
