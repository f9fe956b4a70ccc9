package carrier;

/**
 * A carrier lookup's outcome code, as handed to reporting.Reporter.
 */
public final class ResultCode {
    public final String code;

    public ResultCode(String code) {
        this.code = code;
    }
}
