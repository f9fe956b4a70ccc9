// Stand-in for the location SDK's scheduler callback (service.LocateCallback).
package service;

public interface LocateCallback {
}
