package androidx.arch.core.executor;

import java.util.concurrent.Executor;

// Hands runnables to an executor chosen by kind, or runs them directly.
public final class AtUtil_2 implements Executor {
    public final int kind;

    public AtUtil_2(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ArchTaskExecutor.AtUtil(runnable);
                return;
            case 1:
                ArchTaskExecutor.BackWater(runnable);
                return;
            // Kinds other than 0 and 1 run the task on the calling thread, and it finishes before
            // execute returns.
            default:
                runnable.run();
                return;
        }
    }
}
