// Stand-in for the location SDK's service mode (scanner.ServiceMode): the shared mode object the service holds.
package scanner;

public final class ServiceMode {
    public static final ServiceMode INSTANCE = new ServiceMode();

    private ServiceMode() {
    }
}
