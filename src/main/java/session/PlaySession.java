package session;

import android.content.SharedPreferences;

/**
 * The play session: the preferences saved app-switch event params are kept in, how many saved
 * sessions were synced, and the timer that ticks once per play-session interval.
 */
public final class PlaySession {
    public static SharedPreferences preferences;
    public static int syncCount;
    public static final SessionTimer timer = new SessionTimer();

    private PlaySession() {
    }
}
