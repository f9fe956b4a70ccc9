/*
 * Empty abstract base shared by the payload, node and signature types.
 */
package mkv;

public abstract class Element {
}
