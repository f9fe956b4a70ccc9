package mkv;

public abstract class Header extends Payload {

    /**
     * Abstract payload kind that starts with no data and passes null to Payload.
     */
    protected Header() {
        super(null);
    }
}
