/*
 * Abstract payload kind that starts with no data and passes null to Payload.
 */
package mkv;

public abstract class Trailer extends Payload {

    protected Trailer() {
        super(null);
    }
}
