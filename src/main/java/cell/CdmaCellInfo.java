/*
 * Immutable holder for one CDMA cell reading; the constructor takes system, network and base
 * station IDs in that order, then signal strength.
 */
package cell;

public final class CdmaCellInfo {
  public final int baseStationId;
  
  public final int networkId;
  
  public final int systemId;
  
  public final int signalStrength;
  
  public CdmaCellInfo(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    this.systemId = paramInt1;
    this.networkId = paramInt2;
    this.baseStationId = paramInt3;
    this.signalStrength = paramInt4;
  }
}
