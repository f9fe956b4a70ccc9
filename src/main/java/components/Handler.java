package components;

/**
 * The handler registry.ShowHandlerEntry keeps for a type.
 */
public interface Handler {
}
