// Stand-in for the location SDK's scan controller (control.ScanController): the owner a Wi-Fi scan timer reports to.
package control;

public abstract class ScanController {
}
