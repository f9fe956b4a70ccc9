package adholder;

/**
 * The video of an express ad: its start, pause, resume, complete, error and click go to the app's
 * callback.
 */
public final class ExpressMediaAdHolder extends MediaAdHolder {
}
