// Stand-in for the location SDK's scan controller (control.ScanController): BaseLocationController under the names its location-mode subclass uses.
package control;

import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.TrackResponse;

import java.util.Vector;

import data.ScanRequest;
import model.ScanInfo;
import wifi.WifiRecord;

public abstract class ScanController extends BaseLocationController {
    public ScanController(WzService service) {
        super(service);
    }

    public abstract void onScanResult(Vector results, ScanRequest scanRequest);

    /** Changes a server result before it is delivered. */
    public abstract void adjustVelocity(TrackResponse result);

    /** Uploads the scan and delivers the server's answer. */
    public final void handleSession(ScanRequest scanRequest) {
        uploadLocation((ScanInfo) scanRequest);
    }

    @Override
    public final void onScanResult(Vector<WifiRecord> wifis, ScanInfo scanInfo) {
        onScanResult((Vector) wifis, (ScanRequest) scanInfo);
    }

    @Override
    public final void onLocationResult(TrackResponse response) {
        adjustVelocity(response);
    }
}
