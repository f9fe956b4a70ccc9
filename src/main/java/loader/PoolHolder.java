package loader;

/** The pool a cached loader takes its data through, of the given kind. */
public final class PoolHolder {
    public final int kind;

    public PoolHolder(int kind) {
        this.kind = kind;
    }
}
