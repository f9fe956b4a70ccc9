package shared;

/**
 * Shared object whose role is chosen by kind; PrefsStore keeps one of kind 10 as its static
 * storage.
 */
public final class SharedObject {
    public final int kind;

    public SharedObject(int kind) {
        this.kind = kind;
    }
}
