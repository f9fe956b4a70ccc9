/*
 * Callbacks for an interstitial ad's show, close and failure events.
 */
package ad;

public interface InterstitialCallback {

    void onShow();

    void onClosed();

    void onFailed();

}
