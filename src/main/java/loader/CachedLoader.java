package loader;

/** A model source of the given kind that takes its data through a pool holder. */
public final class CachedLoader implements ModelLoaderBase {
    public final int kind;
    public final PoolHolder pool;

    public CachedLoader(int kind, PoolHolder pool) {
        this.kind = kind;
        this.pool = pool;
    }
}
