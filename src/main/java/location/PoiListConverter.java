/*
 * Turns a Vector of scan records into WifiEntry objects, keeping each BSSID as macAddress and RSSI
 * as signalStrength, and publishes the result in the static list.
 */
package location;

import java.util.ArrayList;
import java.util.Vector;

import scan.ScanRecord;
import geo.WifiEntry;

public abstract class PoiListConverter {

  public static ArrayList list = new ArrayList<>();
  public static float ratio;

  public static void convert(Vector items) {
    // A new list is made before the null check, so null input leaves list empty.
    list = new ArrayList<>();
    if (items == null) return;

    // Each element must be a ScanRecord, or a ClassCastException is thrown.
    for (ScanRecord item : (Vector<ScanRecord>) items) {
      WifiEntry scanResult = new WifiEntry();
      scanResult.macAddress = item.bssid;
      scanResult.signalStrength = item.rssi;
      list.add(scanResult);
    }
  }
}
