// Stand-in for the location SDK's timed job (task.LocationTask): prepared and begun once, run on each tick, finished on stop.
package task;

public interface LocationTask {
    void prepare();

    void begin();

    void execute();

    void finish();
}
