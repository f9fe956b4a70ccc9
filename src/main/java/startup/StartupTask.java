package startup;

/** A start-up step: prepare() comes before execute(). */
public abstract class StartupTask {
    public abstract void prepare();

    public abstract void execute();
}
