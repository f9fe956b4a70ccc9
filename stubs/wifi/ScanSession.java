// Stand-in for the location SDK's scan session (wifi.ScanSession): what a scene / fence controller uploads; model.ScanInfo is the one kind.
package wifi;

public interface ScanSession {
}
