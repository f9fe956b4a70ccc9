// Stand-in for the location SDK's scene / fence provider base (control.ADProvider): BaseLocationController under the names its scene- and fence-mode subclass uses.
package control;

import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.TrackResponse;

import java.util.Vector;

import location.GpsTracker;
import model.ScanInfo;
import wifi.ScanSession;
import wifi.WifiRecord;

public abstract class ADProvider extends BaseLocationController {
    /** The controller's GPS tracker (locationProvider). */
    public final GpsTracker gpsManager;
    /** The controller's Wi-Fi scan timer (scanner). */
    public final WifiScanTimer wifiScanner;
    /** Set while the last answer placed the device inside its main place. */
    public volatile boolean inMainPlace;

    public ADProvider(WzService service) {
        super(service);
        gpsManager = locationProvider;
        wifiScanner = scanner;
    }

    /** Runs after every timer tick. */
    public abstract void checkState();

    public abstract void onScanResult(Vector vector, ScanSession result);

    public abstract void onTrackResponse(TrackResponse result);

    /** Uploads the scan and delivers the server's answer. */
    public final void requestTrack(ScanSession result) {
        uploadLocation((ScanInfo) result);
    }

    @Override
    public final void checkExpired() {
        checkState();
    }

    @Override
    public final void onScanResult(Vector<WifiRecord> wifis, ScanInfo scanInfo) {
        onScanResult((Vector) wifis, (ScanSession) scanInfo);
    }

    @Override
    public final void onLocationResult(TrackResponse response) {
        onTrackResponse(response);
    }
}
