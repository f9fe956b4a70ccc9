package adholder;

/**
 * The video of a self-rendered native ad: its start, pause, resume, complete, error and click go
 * to the app's callback.
 */
public final class NativeMediaAdHolder extends MediaAdHolder {
}
