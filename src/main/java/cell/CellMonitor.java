/*
 * Tracks the device's current cell tower identity and signal strength through TelephonyManager.
 * The shared instance from getInstance registers a SignalListener at construction; the listener
 * refreshes the cell fields through updateCellLocation and writes signal strength back into the
 * monitor. getCellType classifies the cached CellLocation as GSM or CDMA. getCdmaCellInfo re-reads
 * the location when it is 15 seconds old or more before packaging the CDMA fields. On builds whose
 * product name marks an emulator, location refreshes are skipped and fixed CDMA values are
 * reported; stop unregisters the listener.
 */
package cell;

import android.content.Context;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.LinkedList;

public final class CellMonitor {
  public static CellMonitor instance;
  
  public TelephonyManager telephonyManager = null;
  
  public CellLocation cellLocation = null;
  
  public int cdmaBaseStationId = 0;
  
  public int cdmaSystemId = 0;
  
  public int cdmaNetworkId = 0;
  
  public int gsmCid = 0;
  
  public int gsmLac = 0;
  
  public int gsmMcc = 0;
  
  public int gsmMnc = 0;
  
  public int signalStrength = 0;
  
  public long lastLocationUpdate = 0L;
  
  public boolean emulator = false;
  
  public final SignalListener signalListener;
  
  public long lastSignalUpdate = 0L;
  
  /**
   * Telephony calls sit inside try/catch, so a missing service or permission leaves fields at
   * their defaults instead of failing construction.
   */
  public CellMonitor(Context paramContext) {
    new LinkedList<>();
    SignalListener listener = new SignalListener();
    listener.monitor = this;
    this.signalListener = listener;
    try {
      String str = Build.PRODUCT;
      if ("google_sdk".equals(str) || "sdk".equals(str))
        this.emulator = true; 
      Context context1 = paramContext.getApplicationContext();
      if (this.telephonyManager == null) {
        this.telephonyManager = (TelephonyManager)context1.getSystemService("phone");
        try {
          // Initial cellLocation; updateCellLocation refreshes it on every call.
          this.cellLocation = this.telephonyManager.getCellLocation();
        } catch (Exception exception) {}
        // Registers signalListener for system callbacks; stop passes 0 to the same listen call to
        // undo this.
        if (this.telephonyManager != null && this.signalListener != null)
          this.telephonyManager.listen(this.signalListener, 257); 
      } 
    } catch (Exception exception) {}
  }
  
  public final void updateCellLocation() {
    TelephonyManager manager = this.telephonyManager;
    if (manager != null && !this.emulator) {
      CellLocation location = this.cellLocation;
      try {
        location = manager.getCellLocation();
        this.cellLocation = location;
      } catch (Exception exception) {}  
      // The type comes from the location just fetched, so a switch between GSM and CDMA is picked
      // up here; type 0 leaves the cell fields untouched but still advances the timestamp.
      int type = getCellType();
      if (type != 1) {
        if (type == 2) {
          CdmaCellLocation cdmaCellLocation = (CdmaCellLocation)location;
          if (cdmaCellLocation != null) {
            this.cdmaBaseStationId = cdmaCellLocation.getBaseStationId();
            this.cdmaSystemId = cdmaCellLocation.getSystemId();
            this.cdmaNetworkId = cdmaCellLocation.getNetworkId();
            cdmaCellLocation.getBaseStationLatitude();
            cdmaCellLocation.getBaseStationLongitude();
          } else {
            // -1 marks a CDMA phone with no location, unlike the initial 0 values that
            // getCdmaCellInfo treats as never read.
            this.cdmaBaseStationId = -1;
            this.cdmaSystemId = -1;
            this.cdmaNetworkId = -1;
          } 
        } 
      } else {
        GsmCellLocation gsmCellLocation = null;
        try {
          gsmCellLocation = (GsmCellLocation)location;
        } catch (Exception exception) {}
        if (gsmCellLocation != null) {
          this.gsmCid = gsmCellLocation.getCid();
          this.gsmLac = gsmCellLocation.getLac();
          String str = this.telephonyManager.getNetworkOperator();
          // For example, operator "310260" gives MCC 310 and MNC 260; a non-numeric code leaves
          // the previous MCC and MNC in place.
          if (str != null && str.length() > 0)
            try {
              // operator code is MCC (3 digits) followed by MNC
              this.gsmMcc = Integer.parseInt(str.substring(0, 3));
              this.gsmMnc = Integer.parseInt(str.substring(3));
            } catch (NumberFormatException numberFormatException) {}  
        } else {
          this.gsmCid = -1;
          this.gsmLac = -1;
          this.gsmMcc = -1;
          this.gsmMnc = -1;
        } 
      } 
      this.lastLocationUpdate = System.currentTimeMillis();
    } 
  }
  
  /**
   * Synchronized lazy singleton; the context is used only on the first call, which is why later
   * calls such as the one in getCdmaCellInfo can pass null.
   */
  public static synchronized CellMonitor getInstance(Context paramContext) {
    if (instance == null)
      instance = new CellMonitor(paramContext); 
    return instance;
  }
  
  public final CdmaCellInfo getCdmaCellInfo() {
    if (this.emulator)
      return new CdmaCellInfo(2, 55, 5777, -87); 
    if (getCellType() != 2)
      return null; 
    // Refresh when the reading is 15 s old or more, e.g. last update at 0 ms and now at 15000 ms
    // triggers it.
    if (System.currentTimeMillis() - this.lastLocationUpdate >= 15000L)
      updateCellLocation(); 
    // All three IDs still zero means no CDMA reading has been stored yet.
    if (this.cdmaSystemId == 0 && this.cdmaNetworkId == 0 && this.cdmaBaseStationId == 0)
      return null; 
    // Takes the signal strength the listener stored on the shared instance, which differs from
    // this one only if this monitor was constructed directly.
    CellMonitor cellMonitor = getInstance(null);
    if (cellMonitor != null)
      this.signalStrength = cellMonitor.signalStrength; 
    return new CdmaCellInfo(this.cdmaSystemId, this.cdmaNetworkId, this.cdmaBaseStationId, this.signalStrength);
  }
  
  // 1 = GSM, 2 = CDMA, 0 = unknown
  public final int getCellType() {
    if (this.emulator)
      return 2; 
    TelephonyManager manager = this.telephonyManager;
    if (manager != null) {
      // Falls back to a fresh lookup only when nothing is cached, and does not store what it
      // finds.
      CellLocation cellLocation = this.cellLocation;
      if (cellLocation == null)
        try {
          cellLocation = manager.getCellLocation();
        } catch (Exception exception) {}  
      if (cellLocation != null) {
        if (GsmCellLocation.class.isInstance(cellLocation))
          return 1; 
        if (CdmaCellLocation.class.isInstance(cellLocation))
          return 2; 
      } 
    } 
    return 0;
  }
  
  public final synchronized void stop() {
    if (this.telephonyManager != null && this.signalListener != null) {
      this.telephonyManager.listen(this.signalListener, 0);
      return;
    } 
  }
}
