// Stand-in for the location SDK's cell monitor (cell.CellMonitor): the shared telephony manager and a listener keeping the serving cell's latest signal strength.
package cell;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public class CellMonitor {
    private static CellMonitor instance;

    public TelephonyManager telephonyManager;
    public PhoneStateListener phoneStateListener;
    public volatile int signalLevel;

    public static synchronized CellMonitor getInstance(Context context) {
        if (instance == null) {
            CellMonitor monitor = new CellMonitor();
            monitor.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                monitor.phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        monitor.signalLevel = signalStrength.getLevel();
                    }
                };
            } catch (Exception ignored) {
            }
            instance = monitor;
        }
        return instance;
    }

    public void stop() {
        if (telephonyManager != null && phoneStateListener != null) {
            try {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            } catch (Exception ignored) {
            }
        }
    }
}
