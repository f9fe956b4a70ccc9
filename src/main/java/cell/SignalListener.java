/*
 * Receives telephony callbacks for a CellMonitor. At most once per second it refreshes the
 * monitor's cell location and stores the new signal strength: CDMA dBm for CDMA cells, GSM signal
 * strength for GSM cells, and -1 otherwise.
 */
package cell;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

public final class SignalListener extends PhoneStateListener {
  public CellMonitor monitor;
  
  public final void onServiceStateChanged(ServiceState paramServiceState) {
    paramServiceState.getState();
  }
  
  public final void onSignalStrengthsChanged(SignalStrength paramSignalStrength) {
    synchronized (this) {
      if (this.monitor != null) {
        try {
          long now = System.currentTimeMillis();
          CellMonitor cellMonitor = this.monitor;
          // handle at most one update per second
          if (now - cellMonitor.lastSignalUpdate > 1000L) {
            cellMonitor.lastSignalUpdate = now;
            cellMonitor.updateCellLocation();
            super.onSignalStrengthsChanged(paramSignalStrength);
            if (this.monitor.getCellType() == 2) {
              this.monitor.signalStrength = paramSignalStrength.getCdmaDbm();
            } else if (this.monitor.getCellType() == 1) {
              this.monitor.signalStrength = paramSignalStrength.getGsmSignalStrength();
            } else {
              this.monitor.signalStrength = -1;
            } 
          } 
        } catch (Exception exception) {}
        return;
      } 
    } 
  }
}
