/*
 * Abstract payload group with no data of its own; its constructor passes null to Payload.
 */
package mkv;

public abstract class BlockGroup extends Payload {

    protected BlockGroup() {
        super(null);
    }
}
