/*
 * Holds one shared constant, NONE, which is set to zero when the class is first initialized.
 */
package feature;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Defaults
{
    public static final int NONE;

    static
    {
        NONE = 0;
        new AtomicBoolean();
        new AtomicBoolean();
    }

    public Defaults() {}
}
