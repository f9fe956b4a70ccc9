// Stand-in for the location SDK's HTTP result (http.HttpResult): the status code and the response body text.
package http;

public final class HttpResult {
    public int code;
    public Object result;
}
