package carrier;

/**
 * What is known about one carrier type: the result its lookup came to.
 */
public final class OperatorInfo {
    public final ResultCode result;

    public OperatorInfo(ResultCode result) {
        this.result = result;
    }
}
