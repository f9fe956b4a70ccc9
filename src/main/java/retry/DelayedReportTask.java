package retry;

import java.util.TimerTask;

import oaid.IdentifierSupplier;

/**
 * Reports the pending launch event later, when the OAID was not resolved at launch time. kind 0
 * is the launch report.
 */
public final class DelayedReportTask extends TimerTask {
    public final int kind;

    public DelayedReportTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        IdentifierSupplier.instance.reportPending();
    }
}
