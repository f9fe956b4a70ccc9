package app.cache;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bridge's network requests: each answers {response code as text, response bytes}.
 */
public abstract class NetworkClient extends HandlerRegistry.Handler {

    /**
     * As a bridge handler the action is the url: bytes in the context are posted, a text context
     * is the file to download into, no context reads the body.
     */
    @Override
    public Object handle(String action, Object context) {
        if (context instanceof byte[]) {
            return post((byte[]) context, action, null, null);
        }
        if (context instanceof String) {
            return download(action, (String) context, null);
        }
        return readPrefs(action, null, null);
    }


    /** Fetches url into the file at path. */
    public abstract Object[] download(String url, String path, String headerValue);

    /** Fetches url and answers its body. */
    public abstract Object[] readPrefs(String url, String headerArgument, String headerValue);

    /** Posts body to url and answers the response body. */
    public abstract Object[] post(byte[] body, String url, String headerArgument, String headerValue);

    protected static void closeInput(InputStream in) {
        IoUtil.closeQuietly(in);
    }

    protected static void closeOutput(OutputStream out) {
        IoUtil.closeQuietly(out);
    }
}
