/*
 * Callback with one method for string messages and one for completion.
 */
package util;

public interface ResultCallback {
	void onMessage(String message);
	void onComplete();
}
