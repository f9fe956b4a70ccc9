package adholder;

import adholder.AdDataHolder;

/**
 * What the native and express video holders share: the app's callback, and the click on the video.
 */
public abstract class MediaAdHolder extends AdDataHolder {
    /** A click on the video goes to the app's callback as a click (60004). */
    public void notifyVideoClicked() {
        sendEvent(60004);
    }
}
