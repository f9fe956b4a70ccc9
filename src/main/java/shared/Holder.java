/*
 * Holds one process-wide SharedState created at class load; the field is volatile, so a
 * replacement assigned on one thread is seen by readers on others.
 */
package shared;

public abstract class Holder
{
    public static volatile SharedState instance = new SharedState();
}
