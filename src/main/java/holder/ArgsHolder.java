package holder;

/**
 * The arguments an ad log upload carries back to its callback: the listener that sent it (source),
 * the log (payload), the reward scene (kind) and whether it was preloaded (flag).
 */
public final class ArgsHolder {
    public final Object source;
    public final Object payload;
    public final int kind;
    public final boolean flag;

    public ArgsHolder(Object source, Object payload, int kind, boolean flag) {
        this.source = source;
        this.payload = payload;
        this.kind = kind;
        this.flag = flag;
    }
}
