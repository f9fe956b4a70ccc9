/*
 * Callback that receives one int value per call.
 */
package listeners;

public interface IntCallback {
    public void onValue(int v ) ;
}
