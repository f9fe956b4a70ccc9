package sdk;

import android.content.Context;

/**
 * The context an SDK part runs with, and the kind of holder it is (0 for the plain one).
 */
public final class SdkContextHolder {
    public final Context context;
    public final int kind;

    public SdkContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
