// Stand-in for the location SDK's scan session (data.Session): the task that collects for it and how to restart it.
package data;

import control.TimedTask;

public final class Session {
    public TimedTask collector;
    public int token;
    public int active;
}
