// Stand-in for the location SDK's schedule registry (locate.ScheduleRegistry): the schedulers started, by class name.
package locate;

import java.util.concurrent.ConcurrentHashMap;

public final class ScheduleRegistry {
    public static final ScheduleRegistry INSTANCE = new ScheduleRegistry();

    public final ConcurrentHashMap<String, service.ScheduleEntry> entries = new ConcurrentHashMap<>();
    /** Scheduling is allowed unless turned off. */
    public volatile boolean enabled = true;
}
