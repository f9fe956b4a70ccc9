/*
 * Mutable holder for one GSM-style cell reading and its signal strength.
 */
package cell;

public final class CellSnapshot {
  public int lac;
  
  public int cid;
  
  public int mcc;
  
  public int mnc;
  
  public int signalStrength;
}
