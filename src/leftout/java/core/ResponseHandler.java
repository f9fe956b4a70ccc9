/*
 * Receives HTTP results on the looper chosen by CipherWrapper.request. msg.what 0 carries a
 * success array and 1 carries a failure array. Failures go to handleError, which treats the
 * owner's decrypting flag as a one-shot retry switch: if the flag is still set, it clears it and
 * calls the owner's request again with the stored url, params and listener. A 304 status clears
 * the flag first, so that response is never retried.
 */
package core;

import callback.RequestCallback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.pass.http.HttpErrorException;

import java.util.HashMap;

public final class ResponseHandler extends Handler {
    public final boolean secure;
    public final RequestCallback listener;
    public final RequestParams request;
    public final CipherWrapper owner;
    public final String url;

    public ResponseHandler(CipherWrapper owner, Looper looper, boolean secure, RequestCallback listener, String url, RequestParams request) {
        super(looper);
        this.owner = owner;
        this.listener = listener;
        this.url = url;
        this.request = request;
        this.secure = secure;
    }

    public final void handleError(Throwable error) {
        if (error instanceof HttpErrorException && ((HttpErrorException) error).a == 304) {
            this.owner.decrypting = false;
        }

        // retry the request once
        if (this.owner.decrypting) {
            // Clearing the flag before calling request again means a second failure does not start
            // a third attempt.
            this.owner.decrypting = false;
            this.owner.request(this.url, this.request, this.listener);
        } else if (error != null) {
            if ("SSLPeerUnverifiedException".equals(error.getClass().getSimpleName())) {
                return;
            }

        }
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Success array layout: status code, header map, response body bytes (the body may
                // be null).
                Object[] objects = (Object[]) msg.obj;
                int statusCode = (Integer) objects[0];
                HashMap header = (HashMap) objects[1];
                byte[] response = (byte[]) objects[2];
                if (response != null) {
                    new String(response);
                }
                break;
            case 1:
                // Failure array layout: the error, then the url that failed.
                Object[] objects2 = (Object[]) msg.obj;
                Throwable throwable = (Throwable) objects2[0];
                String failingUrl = (String) objects2[1];
                this.handleError(throwable);
                break;
        }
    }
}
