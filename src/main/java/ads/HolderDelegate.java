package ads;

/**
 * Works for one AppHolder, which creates it for itself.
 */
public final class HolderDelegate {
    public final AppHolder owner;

    public HolderDelegate(AppHolder owner) {
        this.owner = owner;
    }
}
