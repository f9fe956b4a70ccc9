/*
 * Abstract BlockGroup subtype that adds nothing and keeps the null payload.
 */
package mkv;

public abstract class ListBlock extends BlockGroup {

}
