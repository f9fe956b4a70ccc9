package js;

import java.util.List;

/**
 * A call a web page makes through a JS prompt: the handler name and its parameters as text.
 */
public final class JsMessage {
    public final int type;
    public final boolean hasCallback;
    public String name;
    public List<String> params;

    public JsMessage(int type, boolean hasCallback) {
        this.type = type;
        this.hasCallback = hasCallback;
    }
}
