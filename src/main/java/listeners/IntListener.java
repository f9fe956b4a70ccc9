/*
 * Listener that takes one int value per call, the same shape as IntCallback.
 */
package listeners;

public interface IntListener {
    public void onValue(int v) ;
}
