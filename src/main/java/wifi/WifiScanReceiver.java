/*
 * Broadcast receiver that reacts to the system's scan-results-available intent and hands the
 * results to two consumers. For the WifiScanner it converts results into WifiEntry objects, or
 * seven fixed entries in fakeMode, and stores them with a timestamp. It also fires the scanner's
 * listener when a callback is pending. For the WifiScanTimer it reads the scan list again and
 * stores it as WifiRecords in pendingResults. Both deliveries need wifiManager set.
 */
package wifi;

import G0.SecurityEntry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.tallano.location.WzService;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import r2.WifiScanner;
import control.WifiScanTimer;
import wifi.WifiRecord;

public final class WifiScanReceiver extends BroadcastReceiver
{

  /**
   * While null, no consumer receives anything, even in fakeMode.
   */
  public WifiManager wifiManager = null;
  /**
   * Receives converted entries and the scan time; while null, that delivery is skipped.
   */
  public WifiScanner scanner = null;
  public WzService wzService;
  /**
   * When true, the fixed entries replace the real scan for the scanner only; the timer still gets
   * real results.
   */
  public boolean fakeMode = false;
  /** Where the location controller registered this receiver. */
  public Context context;
  /** The location controllers' Wi-Fi timer that asked for the scan; it takes the list as WifiRecords. */
  public WifiScanTimer listener;
  /** The system's last scan list, as handed to the timer. */
  public List scanResults;
  /** Set by the location controller on an emulator build. */
  public boolean emulator;

  /**
   * 把从系统扫描到的结果转换为特定的格式，方便处理
   * 
   * @param p_wifiList
   *          WIFI列表
   * @return 转换完成得结果
   */
  public final Vector toEntries(List p_wifiList)
  {
    // Null or empty input yields an empty Vector, never null.
    Vector tmp_wifiEntries = new Vector();
    if (p_wifiList != null && !p_wifiList.isEmpty())
    {
      for (Iterator iter = p_wifiList.iterator(); iter.hasNext();)
      {
        ScanResult tmp_result = (ScanResult) iter.next();
        // Ad-hoc (IBSS) networks are skipped, so the result can be shorter than the input.
        if (tmp_result.capabilities.contains("[IBSS]"))
          continue;
        WifiEntry tmp_entry = new WifiEntry(tmp_result.BSSID, tmp_result.level, tmp_result.SSID, tmp_result.frequency);
        // One entry is added per matched keyword: "[WPA2-PSK-CCMP]" matches WPA2-PSK and CCMP for
        // two, while empty capabilities give one.
        Vector securities = new Vector();
        String capabilities = tmp_result.capabilities;

        if (capabilities.length() == 0)
        {
          //no capability, no encryption
          this.addSecurityEntry(securities);
        }
        else
        {

          if (capabilities.contains("WEP"))
          {
            this.addSecurityEntry(securities);

          }
          if (capabilities.contains("WPA-EAP"))
          {
            this.addSecurityEntry(securities);
          }
          if (capabilities.contains("WPA2-EAP"))
          {
            this.addSecurityEntry(securities);
          }
          if (capabilities.contains("WPA-PSK"))
          {
            this.addSecurityEntry(securities);
          }
          if (capabilities.contains("WPA2-PSK"))
          {
            this.addSecurityEntry(securities);
          }
          if (capabilities.contains("CCMP"))
          {
            this.addSecurityEntry(securities);
          }
          if (capabilities.contains("TKIP"))
          {
            this.addSecurityEntry(securities);
          }

        }
        tmp_wifiEntries.add(tmp_entry); 
      }
    }
    return tmp_wifiEntries;
  }

  /**
   * Every keyword adds the same SecurityEntry(1), so networks differ only in the count of entries.
   */
  public static void addSecurityEntry(Vector v)
  {
     v.addElement(new SecurityEntry(1));
  }

  @Override
  public final void onReceive(Context p_context, Intent p_intent)
  {
    // A null intent, or any action other than SCAN_RESULTS_AVAILABLE_ACTION, does nothing.
    if(p_intent==null)
      return;
    if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(p_intent.getAction()))
    {
      long tmp_currentTime = System.currentTimeMillis();
      Vector tmp_wifiEntries = null;
      if (fakeMode)
      {
        tmp_wifiEntries = new Vector();
        tmp_wifiEntries.add(new WifiEntry("00:13:5f:55:95:21", -61, "fake wifi 1", -1111));
        tmp_wifiEntries.add(new WifiEntry("00:13:5f:55:95:20", -62, "fake wifi 2", -2222));
        tmp_wifiEntries.add(new WifiEntry("00:13:5f:55:95:21", -63, "fake wifi 3", -3333));
        tmp_wifiEntries.add(new WifiEntry("00:21:55:ac:6b:61", -64, "fake wifi 4", -4444));
        tmp_wifiEntries.add(new WifiEntry("00:21:55:ac:6b:60", -65, "fake wifi 5", -5555));
        tmp_wifiEntries.add(new WifiEntry("00:13:5f:55:9c:d0", -62, "fake wifi 6", -2222));
        tmp_wifiEntries.add(new WifiEntry("00:11:50:2f:3b:68", -62, "fake wifi 7", -2222));

      }else if(wifiManager!=null) {
        try{
          // A failure while reading or converting leaves tmp_wifiEntries null, so the scanner
          // keeps its previous list and time.
          tmp_wifiEntries = this.toEntries(wifiManager.getScanResults());
        }catch (Exception e){
          tmp_wifiEntries = null;
        }
      }

      WifiScanner tmp_scanner = this.scanner;
      if (tmp_scanner != null)
        if (wifiManager != null)
        {
          // 取到列表
          if (tmp_wifiEntries != null)
          {
            z2.LogUtils.logLong("TAG_WIFISCAN","[wifi]扫描结果:"+tmp_wifiEntries.size());
            tmp_scanner.wifiEntries = tmp_wifiEntries;
            tmp_scanner.lastScanTime = System.currentTimeMillis();
          }
          // The listener fires only when a callback was pending, and pendingCallback is cleared
          // even when the list is null, so one scan answers one request.
          if (tmp_scanner.pendingCallback && tmp_scanner.listener != null){
            tmp_scanner.listener.onScanFinished();
          }
          tmp_scanner.pendingCallback = false;
        }
      WifiScanTimer tmp_timer = this.listener;
      if (tmp_timer != null && wifiManager != null)
      {
        try{
          // Only SecurityException is caught; it gives an empty record list rather than keeping
          // older results.
          scanResults = wifiManager.getScanResults();
        }catch (SecurityException e){
          scanResults = null;
        }
        Vector tmp_records = new Vector();
        if (scanResults != null)
          for (Object tmp_result : scanResults)
          {
            WifiRecord tmp_record = WifiRecord.of((ScanResult) tmp_result);
            // bssid and rssi are copied from the macAddress and level that WifiRecord.of filled
            // in.
            tmp_record.bssid = tmp_record.macAddress;
            tmp_record.rssi = tmp_record.level;
            tmp_records.add(tmp_record);
          }
        // pendingResults is replaced by a new Vector on each broadcast.
        tmp_timer.pendingResults = tmp_records;
      }
    }
  }

}
