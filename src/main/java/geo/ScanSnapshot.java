/*
 * Captures one moment of location scanning (GNSS fix, Wi-Fi networks and cells) from platform
 * data, and serializes it as JSON. The constructor copies an android Location into a LocationFix,
 * trims the sorted Wi-Fi list to a limit while keeping the connected network, and flags the first
 * cell as connected. makeJSONObject hands nested values to ReportUtils. The gnss, wifis and
 * cellulars fields stay null when their input is null or empty.
 */
package geo;

import android.location.Location;
import android.text.TextUtils;

import com.tallano.location.toolkit.model.Position;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import util.ReportUtils;
import wifi.WifiRecord;

public class ScanSnapshot implements JsonSerializable {
    public ArrayList bluetooths;
    public ArrayList cellulars;
    public LocationFix gnss;
    public Position position;
    public long timestamp;
    public ArrayList wifis;

    public ScanSnapshot() {
    }

    /**
     * maxWifi caps how many networks are kept in sorted order, and connectedMac names one network
     * to keep even beyond that cap. The timestamp is the creation time, not the fix time.
     */
    public ScanSnapshot(Location location, Vector vector, ArrayList arrayList, int maxWifi, String connectedMac) {
        this.timestamp = System.currentTimeMillis();
        if (location != null) {
            this.gnss = new LocationFix();
            this.gnss.mock = location.isFromMockProvider();
            this.gnss.accuracy = location.getAccuracy();
            // Bearing is truncated to whole degrees, so 359.7 becomes 359.
            this.gnss.heading = (int) location.getBearing();
            this.gnss.position.altitude = location.getAltitude();
            this.gnss.position.latitude = location.getLatitude();
            this.gnss.position.longitude = location.getLongitude();
            this.gnss.timestamp = location.getTime();
            this.gnss.velocity = location.getSpeed();
        }
        if (vector != null && vector.size() > 0) {
            this.wifis = new ArrayList();
            // Sorts the caller's vector in place, so the caller also sees the new order.
            Collections.sort(vector, ReportUtils.signalComparator);
            boolean zIsEmpty = TextUtils.isEmpty(connectedMac);
            int i = 0;
            boolean zEquals = false;
            Iterator it = vector.iterator();
            // Keep the first maxWifi networks, then look on only for the connected one.
            while (it.hasNext()) {
                i++;
                WifiRecord wifiRecord = (WifiRecord) it.next();
                WifiEntry wifiEntry = new WifiEntry();
                // Levels are stored as absolute values, so -67 becomes 67.
                wifiEntry.signalStrength = Math.abs(wifiRecord.level);
                wifiEntry.frequency = wifiRecord.frequency;
                wifiEntry.macAddress = wifiRecord.macAddress;
                wifiEntry.ssid = wifiRecord.ssid;
                // Matching needs a non-empty connectedMac. Once a network matches, zEquals stays
                // true for the rest of the loop.
                if (wifiEntry.macAddress != null && !zIsEmpty && wifiEntry.macAddress.equals(connectedMac)) {
                    wifiEntry.matched = true;
                    zEquals = true;
                }
                if (i <= maxWifi) {
                    this.wifis.add(wifiEntry);
                } else if (zIsEmpty || (zEquals && !wifiEntry.matched)) {
                    break;
                } else if (wifiEntry.matched) {
                    this.wifis.add(wifiEntry);
                }
            }
        }
        if (arrayList != null && arrayList.size() > 0) {
            this.cellulars = new ArrayList();
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                ConnectedCellInfo connectedCellInfo = new ConnectedCellInfo();
                connectedCellInfo.connected = false;
                // Only the first cell in the list is flagged as connected; the rest stay false.
                if (i2 == 0) {
                    connectedCellInfo.connected = true;
                }
                connectedCellInfo.cellId = ((CellInfo) arrayList.get(i2)).cellId;
                connectedCellInfo.locationAreaCode = ((CellInfo) arrayList.get(i2)).locationAreaCode;
                connectedCellInfo.mobileCountryCode = ((CellInfo) arrayList.get(i2)).mobileCountryCode;
                connectedCellInfo.mobileNetworkCode = ((CellInfo) arrayList.get(i2)).mobileNetworkCode;
                // Cell signal is stored as an absolute value, the same as Wi-Fi levels.
                connectedCellInfo.signalStrength = Math.abs(((CellInfo) arrayList.get(i2)).signalStrength);
                connectedCellInfo.radioType = ((CellInfo) arrayList.get(i2)).radioType;
                System.currentTimeMillis();
                this.cellulars.add(connectedCellInfo);
            }
        }
        UUID.randomUUID().toString();
    }

    @Override // geo.JsonSerializable
    public final JSONObject makeJSONObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("timestamp", this.timestamp);
            jSONObject.putOpt("gnss", ReportUtils.toJson(this.gnss));
            // putOpt drops a key whose value is null, so the null address and connection entries
            // never appear in the output.
            jSONObject.putOpt("address", null);
            jSONObject.putOpt("cellulars", ReportUtils.toJsonArray(this.cellulars));
            jSONObject.putOpt("wifis", ReportUtils.toJsonArray(this.wifis));
            jSONObject.putOpt("connection", null);
            jSONObject.putOpt("bluetooths", ReportUtils.toJsonArray(this.bluetooths));
            jSONObject.putOpt("position", ReportUtils.toJson(this.position));
            return jSONObject;
        } catch (JSONException unused) {
            return jSONObject;
        }
    }
}
