/*
 * Abstract Element subtype that declares no members of its own.
 */
package mkv;

public abstract class Node extends Element {
}
