package control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallano.location.toolkit.model.LocationOption;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import data.Session;
import util.SdkUtils;

/**
 * On screen off, stops every session's collector; on screen on, restarts them all.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public static final ScreenReceiver instance = new ScreenReceiver();
    public ConcurrentHashMap sessions = new ConcurrentHashMap();

    public volatile boolean screenOn = true;

    public LocationOption lastOption;


    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            if (intent.getAction() == null) {
                return;
            }
            // With no option yet, or when locking is allowed, the broadcast is ignored entirely,
            // and screenOn is not updated either.
            if (lastOption == null || lastOption.isCanLockLocation) {
                return;
            }
            if (sessions == null) {
                return;
            }
            if (sessions.size() == 0) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    screenOn = true;
                    SdkUtils.logLong("CONTROL_SERVICE", "[screen]screen on");

                    Iterator it = sessions.values().iterator();
                    while (it.hasNext()) {
                        Session session = (Session) it.next();
                        if (session.collector != null) {
                            // Every collector restarts with the shared lastOption, not an option
                            // of its own session.
                            session.collector.start(session.token, session.active, lastOption);
                        }
                    }

                    screenOn = true;
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    screenOn = false;
                    SdkUtils.logLong("CONTROL_SERVICE", "[screen]screen off");
                    it = sessions.values()
                            .iterator();
                    while (it.hasNext()) {
                        Session session = (Session) it
                                .next();
                        if (session.collector != null) {
                            session.collector.stop();
                        }
                    }
                    break;
            }
        } catch (Throwable e) {
            // An exception ends the loop, so collectors after the failing one are neither started
            // nor stopped.
            SdkUtils.logLong("CONTROL_SERVICE", "[screen]screen "+e.toString());
        }

    }
}
