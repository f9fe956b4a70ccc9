// Stand-in for the ByteDance convert SDK's context task (not served): the SDK's background step of a kind for
// the app's context; none of the SDK's steps are served, so it runs nothing.
package tracking;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final int kind;
    public final Context context;

    public ContextTask(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
