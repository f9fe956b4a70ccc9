// Stand-in for the location SDK's scan request (data.ScanRequest): what a scan controller uploads; model.ScanInfo is the one kind.
package data;

public interface ScanRequest {
}
