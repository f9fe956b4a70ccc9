/*
 * Exposes the constant VERSION, and reads Defaults.NONE so that Defaults is loaded first.
 */
package feature;

public abstract class VersionCodes
{
    public static final int VERSION;

    public VersionCodes()
    {
    }

    static
    {
        int none = Defaults.NONE;
        VERSION = 12451000;
    }
}
