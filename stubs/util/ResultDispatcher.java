// Stand-in for the location SDK's result dispatcher (util.ResultDispatcher): keeps the last track result and hands results and error codes to the service's handler (what 4 location, what 5 error).
package util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tallano.location.toolkit.model.TrackResponse;

public final class ResultDispatcher {
    public static final ResultDispatcher INSTANCE = new ResultDispatcher();

    public volatile TrackResponse lastResult;
    public volatile Handler handler;

    public void onResult(TrackResponse result) {
        lastResult = result;
        send(4, result);
    }

    public void onError(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_ERROR", code);
        send(5, bundle);
    }

    /** Delivers the last result again, when there is one. */
    public void returnLastResult() {
        TrackResponse last = lastResult;
        if (last != null) {
            send(4, last);
        }
    }

    private void send(int what, Object obj) {
        Handler target = handler;
        if (target == null) {
            return;
        }
        try {
            target.sendMessage(Message.obtain(target, what, obj));
        } catch (Exception ignored) {
        }
    }
}
