package descriptor;

/**
 * Lookups over a descriptor tree.
 */
public final class Descriptors {
    private Descriptors() {
    }

    // The first direct child of node with the tag, or null.
    public static Descriptor findChild(Descriptor node, int tag) {
        for (Descriptor child : node.children) {
            if (child.tag == tag) {
                return child;
            }
        }
        return null;
    }
}
