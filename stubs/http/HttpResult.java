// Stand-in for the location SDK's HTTP result (http.HttpResult): net.HttpResponse under the name the HTTP helper returns.
package http;

public final class HttpResult extends net.HttpResponse {
}
