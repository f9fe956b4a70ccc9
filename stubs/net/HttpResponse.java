// Stand-in for the location SDK's HTTP response (net.HttpResponse): the status code and the response body text; http.HttpResult is the one kind.
package net;

public class HttpResponse {
    public int code;
    public Object result;
}
