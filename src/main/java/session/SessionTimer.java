package session;

/** The play-session timer's interval in ms; 60000 (1 min) until the remote settings change it. */
public final class SessionTimer {
    public volatile long interval = 60000L;

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
