package androidx.appcompat.widget;

// Collapses the action view or invalidates the menu, chosen by kind.
public final class AtUtil_2 implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public AtUtil_2(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 collapses the action view. Every other value, not only 1, invalidates the menu.
        switch (this.kind) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
