/*
 * Declares an abstract class with no members.
 */
package okhttp3.internal.platform;

public abstract class AtUtil_2
{

}
