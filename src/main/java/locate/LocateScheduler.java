/*
 * Runs a repeating job on its own single-thread scheduled executor, with subclasses supplying
 * onTick and onCancel. start raises short intervals to 2000 ms, may record this scheduler in the
 * shared ScheduleRegistry under its class name, and schedules the task only while the registry is
 * enabled. stop cancels the scheduled future and shuts the executor down. The volatile running
 * flag turns a start while running, or a stop while stopped, into a no-op.
 */
package locate;

import com.tallano.location.toolkit.model.LocationOption;

import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import service.LocateCallback;
import service.ScheduleEntry;

public abstract class LocateScheduler {
    public ScheduledExecutorService executor;
    public LocateCallback callback;
    public ScheduledFuture future;
    public LocationOption locationOption;
    public volatile boolean running = false;

    public LocateScheduler() {
        new Timer();
    }

    public abstract void onCancel();

    public abstract void onTick();

    public void start(int i, int i2, LocationOption locationOption) {
        if (this.running) {
            return;
        }
        // Intervals below 2000 ms are raised to 2000 ms
        if (i > Integer.MAX_VALUE || i < 2000) {
            i = 2000;
        }
        // Registration is skipped for a OnceLocateScheduler whose option asks to locate once.
        if (!(this instanceof OnceLocateScheduler) || locationOption == null || !locationOption.isLocateOnce) {
            // Only a non-null option with isCanLockLocation false is registered.
            if (!(locationOption == null || locationOption.isCanLockLocation)) {
                ScheduleRegistry instance = ScheduleRegistry.INSTANCE;
                ConcurrentHashMap entries = instance.entries;
                // Registration failures are ignored
                try {
                    ScheduleEntry scheduleEntry = new ScheduleEntry();
                    scheduleEntry.scheduler = this;
                    scheduleEntry.interval = i;
                    scheduleEntry.delay = i2;
                    try {
                        // The first entry per class name is kept, so later starts of the same
                        // class do not replace it.
                        if (entries.get(getClass().getName()) == null) {
                            entries.put(getClass().getName(), scheduleEntry);
                        }
                    } catch (Throwable ignored) {
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        // When the registry is disabled nothing is scheduled, though an entry may already have
        // been registered above.
        if (!ScheduleRegistry.INSTANCE.enabled) {
            this.running = false;
            return;
        }
        this.executor = Executors.newSingleThreadScheduledExecutor();
        // The first run comes after i2 ms and then one every i ms, so with i2 = 0 and i = 2000 it
        // fires at 0, 2000 and 4000 ms.
        this.future = this.executor.scheduleAtFixedRate(new task.ActionRunnable(12, this), (long) i2, (long) i, TimeUnit.MILLISECONDS);
        this.running = true;
    }

    public void stop() {
        if (!this.running) {
            return;
        }
        if (this.future != null) {
            // Passing true interrupts a run that is in progress.
            this.future.cancel(true);
            this.future = null;
        }
        if (this.executor != null) {
            this.executor.shutdown();
        }
        this.running = false;
    }
}
