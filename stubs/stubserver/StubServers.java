// Part of the local server stand-in: starts the stub server with every outside server's routes.
package stubserver;

public final class StubServers {
  private StubServers() {}

  public static String startAll() {
    String url = StubServer.start();
    AdServerStub.install();
    HxServerStub.install();
    WeatherPoiStub.install();
    OssServerStub.install();
    return url;
  }
}
