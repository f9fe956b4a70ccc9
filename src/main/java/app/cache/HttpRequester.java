/*
 * Performs HTTP and HTTPS requests for three registry operations: a GET whose body is saved to a
 * file, a GET whose body is returned as bytes, and a POST of a byte array, all of which go through
 * request. HTTPS connections on one instance share a socket factory built on first use. Every call
 * returns a two-element array holding the status code as text and the body bytes. Failures are
 * reported to the EventSink singleton that ServiceInitializer publishes.
 */
package app.cache;

import com.volcengine.mobsecBiz.matrix.pgla;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class HttpRequester extends NetworkClient {

    /**
     * Built once, on the first HTTPS request, and reused by later calls on this instance. If
     * building fails, the exception is swallowed and the request goes on with the connection's
     * default factory.
     */
    public SSLSocketFactory socketFactory;

    @Override
    public final Object[] download(String url, String path, String headerValue) {
        return request(url, null, null, headerValue, path, false);
    }

    @Override
    public final Object[] readPrefs(String url, String headerArgument, String headerValue) {
        return request(url, null, headerArgument, headerValue, null, false);
    }

    @Override
    public final Object[] post(byte[] body, String url, String headerArgument, String headerValue) {
        pgla.a(16777217, 0, 0L, "", new byte[]{});
        return request(url, body, headerArgument, headerValue, null, true);
    }

    /**
     * The result is {code, bytes}: code is "-1" when no response code was read, such as on a bad
     * URL or a connect failure, and bytes is non-null only for a 200 without downloadPath; for
     * example, a 404 gives {"404", null}.
     */
    public final Object[] request(String urlString, byte[] requestBody, String headerArgument, String headerValue, String downloadPath, boolean isPost) {
        EventSink.RequestInfo metrics = new EventSink.RequestInfo();
        DataOutputStream outputStream = null;
        BufferedInputStream inputStream = null;
        HttpURLConnection connection = null;
        int responseCode = -1;
        byte[] responseData = null;

        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();

            if (connection instanceof HttpsURLConnection) {
                try {
                    // Checked again under the class lock so that concurrent first requests build
                    // only one context; SSLContext.init with all nulls uses the default key
                    // managers, trust managers and random source.
                    if (socketFactory == null) {
                        synchronized (HttpRequester.class) {
                            if (socketFactory == null) {
                                SSLContext ctx = SSLContext.getInstance((String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
                                ctx.init(null, null, null);
                                socketFactory = ctx.getSocketFactory();
                            }
                        }
                    }
                    if (socketFactory != null) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
                    }
                } catch (Exception e) {
                }
            }

            // The connect timeout is 10 s and the read timeout 5 s; when either expires, the
            // exception lands in the catch below with the code still at -1 or at the value already
            // read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty((String) pgla.a(16777217, 0, 0L, "", new byte[]{}), (String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
            connection.setRequestProperty((String) pgla.a(16777217, 0, 0L, "", new byte[]{}), (String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
            connection.setRequestProperty((String) pgla.a(16777217, 0, 0L, "", new byte[]{}), (String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
            connection.setRequestProperty((String) pgla.a(16777217, 0, 0L, "", new byte[]{}), (String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
            // A null, empty or whitespace-only argument sends no header; otherwise the argument is
            // substituted into a format string from pgla.a.
            if (headerArgument != null && headerArgument.trim().length() > 0) {
                connection.setRequestProperty((String) pgla.a(16777217, 0, 0L, "", new byte[]{}), String.format((String) pgla.a(16777217, 0, 0L, "", new byte[]{}), headerArgument));
            }
            if (headerValue != null && headerValue.trim().length() > 0) {
                connection.setRequestProperty((String) pgla.a(16777217, 0, 0L, "", new byte[]{}), headerValue);
            }

            metrics.url = urlString;
            // Timing starts after the headers are set and before any POST body is written, so the
            // reported duration covers the upload and the wait for the response.
            metrics.startTime = System.currentTimeMillis();

            if (isPost) {
                connection.setRequestMethod((String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
                connection.setDoOutput(true);
                outputStream = new DataOutputStream(connection.getOutputStream());
                // A POST needs a non-null requestBody; writing null throws, and the catch then
                // reports the failure.
                outputStream.write(requestBody);
                outputStream.flush();
            }

            responseCode = connection.getResponseCode();
            String responseHeader = connection.getHeaderField((String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
            metrics.onResponse(responseHeader, responseCode);

            // Only 200 reads the body; every other code, including other 2xx codes, leaves
            // responseData null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = new BufferedInputStream(connection.getInputStream());
                OutputStream outStream = (downloadPath != null)
                        ? new FileOutputStream(downloadPath)
                        : new ByteArrayOutputStream();

                byte[] buffer = new byte[256];
                int bytesRead;
                // read blocks until at least one byte arrives and returns -1 at end of stream, so
                // with a 256-byte buffer it never returns 0 and the loop ends only at end of
                // stream.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outStream.write(buffer, 0, bytesRead);
                }
                outStream.flush();

                if (outStream instanceof ByteArrayOutputStream) {
                    responseData = ((ByteArrayOutputStream) outStream).toByteArray();
                }
                outStream.close();
            }
        } catch (Exception e) {
            // A failed request is reported to the registered event sink
            pgla.a(16777217, 0, 0L, "", new byte[]{});

            String responseHeader = connection != null
                    ? connection.getHeaderField((String) pgla.a(16777217, 0, 0L, "", new byte[]{}))
                    : null;

            EventSink sink;
            // Read under the same EventSink.class lock that ServiceInitializer.registerHandlers
            // uses when setting it; before that runs, the sink is null and nothing is reported.
            synchronized (EventSink.class) {
                sink = EventSink.instance;
            }

            if (sink != null) {
                // The duration is now minus the start time, so it includes the time spent up to
                // the exception.
                sink.reportRequest(
                        (System.currentTimeMillis() - metrics.startTime),
                        metrics.startTime,
                        metrics.url,
                        responseHeader,
                        responseCode
                );
            }
        } finally {
            // Runs on success and on failure, so the streams and the connection are released after
            // an exception too.
            closeInput(inputStream);
            closeOutput(outputStream);
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    pgla.a(16777217, 0, 0L, "", new byte[]{});
                }
            }
        }

        return new Object[]{String.valueOf(responseCode), responseData};
    }
}
