// Part of the local server stand-in: starts the stub server with every outside server's routes, and
// holds the stand-ins' settings with their defaults (README, "Stand-ins").
package stubserver;

public final class StubServers {
  /**
   * The stand-ins' settings, as system properties, with their defaults. A run sets one with
   * -Dname=value, a test with System.setProperty (and puts it back after); each request reads them
   * anew through setting().
   */
  private static final String[][] DEFAULTS = {
    // HX init's server switches "ylcs", in the order the app reads them (com.dq.vip.AppConfig.ParamType):
    // splash on, its count; recharge-close interstitial on, threshold; reward video on, count; in-app
    // interstitials (home, camera, save, add-image) on, threshold 0; VIP splash off; first-recharge
    // offer off; collage / video-tab and hold-dialog interstitials off, threshold; watermark-change
    // and puzzle interstitials off, threshold; second splash on, its count; the four guide steps' ads
    // on; free uploads, makes and saves (a free user's camera saves, collages, videos) 3; exit off.
    {"hx.stub.ylcs", "1,3,1,0,1,0,1,0,0,0,0,0,0,0,1,3,1,1,1,1,3,3,3,0"},
    // The HX ad server's placements for an app that has none of its own: "apid/apt=layer|layer;...",
    // each layer "sdt:ai:adpi,..." tried together, as AdServerStub.addPlacement takes them. The app's
    // interstitial (its AdManager's placement id), its hot start's splash (the AdManager's appKey,
    // ad type 3) and its reward video, each over the GDT and CSJ stand-ins, then Kuaishou and ToBid;
    // the reward video last over the server's own ZT ads (sdt 1, ad id 6000000005).
    {"hxad.stub.placements", "YOUR_PLACEMENT_ID/2=0:1110000001:4000000001,3:5000001:900000001"
        + "|16:1001:2001,18:3001:4001;YOUR_APP_KEY/3=0:1110000001:4000000003,3:5000001:900000003"
        + "|16:1001:2003,18:3001:4003;reward_video/5=0:1110000001:4000000005,3:5000001:900000005"
        + "|16:1001:2005,18:3001:4005|1:7001:6000000005"},
    // The ad server's own reward video (ZT) ads, booked per ZT ad id (a placement's sdt 1 adpi):
    // "aid=title/seconds,title/seconds;...". By default one 15-second ad for the reward video's ZT layer.
    {"hxad.stub.zt", "6000000005=示例激励视频/15"},
  };

  private StubServers() {}

  /** The setting's system property, else its default. */
  public static String setting(String name) {
    for (String[] setting : DEFAULTS) {
      if (setting[0].equals(name)) {
        return System.getProperty(name, setting[1]);
      }
    }
    throw new IllegalArgumentException("no stand-in setting " + name);
  }

  public static String startAll() {
    String url = StubServer.start();
    AdServerStub.install();
    HxServerStub.install();
    WeatherPoiStub.install();
    OssServerStub.install();
    return url;
  }
}
