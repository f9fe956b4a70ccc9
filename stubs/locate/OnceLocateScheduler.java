// Stand-in for the location SDK's one-shot scheduler (locate.OnceLocateScheduler): a scheduler for a single fix.
package locate;

public abstract class OnceLocateScheduler extends LocateScheduler {
}
