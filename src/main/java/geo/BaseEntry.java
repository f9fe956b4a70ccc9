/*
 * Base for scan entries, giving each a signal strength that starts at zero.
 */
package geo;

public abstract class BaseEntry {
    public int signalStrength = 0;
}
