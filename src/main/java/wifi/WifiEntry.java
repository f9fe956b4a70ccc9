package wifi;

/**
 * All fields are final and set once from a single scan result.
 */
public final class WifiEntry
{
  public final int level;
  public final String bssid;
  public final String ssid;
  public final int frequency;
 
  /**
   * 构造函数
   */
  public WifiEntry(String p_bssid, int p_level, String p_ssid, int p_frequency)
  {
    this.level = p_level;
    this.bssid = p_bssid;
    this.ssid = p_ssid;
    this.frequency = p_frequency;
  }
   
}
