// Stand-in for the ByteDance convert SDK's task callback (not served): the carrier lookup's reporter
// (ad.bridge.MultiTaskRunnable kind 7 reports through reporting.Reporter).
package tasks;

import reporting.Reporter;

public class TaskCallback extends Reporter {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }
}
