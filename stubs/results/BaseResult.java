// Stand-in for the Baidu OAuth SDK's result base (SDK not served): an answer code and its message.
package results;

public abstract class BaseResult {
    public int code;
    public String message;

    public String getMessage() {
        return message;
    }
}
