package components;

/**
 * The factory registry.LoaderEntry keeps for a data class and resource class pair.
 */
public interface Factory {
}
