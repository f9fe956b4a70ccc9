// Stand-in for the location SDK's timeout value (timing.Timeout): a duration in milliseconds.
package timing;

public final class Timeout {
    public final long millis;

    public Timeout(long millis) {
        this.millis = millis;
    }
}
