/*
 * Abstract payload kind that starts with no data and passes null to Payload.
 */
package mkv;

public abstract class Footer extends Payload {

    protected Footer() {
        super(null);
    }
}
