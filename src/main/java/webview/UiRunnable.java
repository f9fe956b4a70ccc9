package webview;

/**
 * Work a web-view listener posts to the activity's UI thread; kind 0 hides the listener's view
 * and loads the page again.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public UiRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                RunOnUiClickListener listener = (RunOnUiClickListener) this.owner;
                listener.view.setVisibility(android.view.View.GONE);
                listener.activity.DeltaMask.ZenleTo();
                break;
            default:
                break;
        }
    }
}
