/*
 * Stores a kind code and an untyped target, then dispatches from run. run casts the target to the
 * type that kind expects and makes one call, so the code that builds an instance must pair kind
 * and target correctly.
 */
package androidx.activity;

// Runs one of several callbacks, chosen by kind.
public final class DeltaMask_2 implements Runnable {
    public final int kind;
    public final Object target;

    public DeltaMask_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorApi16Impl.AtUtil((ComponentActivity.ReportFullyDrawnExecutorApi16Impl) this.target);
                return;
            case 1:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 2:
                ComponentDialog.AtUtil((ComponentDialog) this.target);
                return;
            // Any kind other than 0, 1 or 2, including negative values, treats the target as a
            // FullyDrawnReporter; a target of another type throws ClassCastException here.
            default:
                FullyDrawnReporter.AtUtil((FullyDrawnReporter) this.target);
                return;
        }
    }
}
