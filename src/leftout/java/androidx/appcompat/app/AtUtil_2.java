/*
 * Wraps a call to a static AppCompatDelegate routine on a Context as a Runnable, so the call can
 * run later.
 */
package androidx.appcompat.app;

import android.content.Context;

// Runs one of two delegate callbacks, chosen by kind.
public final class AtUtil_2 implements Runnable {
    public final int kind;
    public final Context context;

    public AtUtil_2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatDelegate.AtUtil(this.context);
                return;
            // Every kind except 0, negative values included, selects BackWater, so only 0 reaches
            // AtUtil.
            default:
                AppCompatDelegate.BackWater(this.context);
                return;
        }
    }
}
