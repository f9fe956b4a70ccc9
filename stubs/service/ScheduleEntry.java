// Stand-in for the location SDK's schedule entry (service.ScheduleEntry): a scheduler with its interval and delay.
package service;

import locate.LocateScheduler;

public final class ScheduleEntry {
    public LocateScheduler scheduler;
    public int interval;
    public int delay;
}
