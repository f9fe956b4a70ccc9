package components;

/**
 * A component bound to a class by registry.ClassBinding.
 */
public interface Component {
}
