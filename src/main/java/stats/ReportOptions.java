/*
 * Options object passed to RequestDispatcher.send. StatReporter sets enabled to true before each
 * send.
 */
package stats;

public final class ReportOptions {
    public boolean enabled;
}
