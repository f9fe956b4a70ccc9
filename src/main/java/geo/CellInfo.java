/*
 * Identifies a mobile cell by country code, network code, area code, cell id and radio type.
 * equals and hashCode use the same five fields, so cells can serve as hash keys.
 */
package geo;

public class CellInfo extends BaseEntry {
    public long mobileCountryCode = 0;
    public long mobileNetworkCode = 0;
    public long locationAreaCode = 0;
    public long cellId = 0;
    public String radioType = "";

    /**
     * Cells are equal when country, network, area code, cell id and radio type all match;
     * signalStrength is ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        // The argument is cast without a type check, so a null argument throws
        // NullPointerException and any other type throws ClassCastException.
        CellInfo cellInfo = (CellInfo) obj;
        return this.mobileCountryCode == cellInfo.mobileCountryCode && this.mobileNetworkCode == cellInfo.mobileNetworkCode && this.locationAreaCode == cellInfo.locationAreaCode && this.cellId == cellInfo.cellId && this.radioType.equals(cellInfo.radioType);
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XORing its high 32 bits into its low 32 bits, so cellId
        // 4294967297 (2^32 + 1) folds to 0.
        int result = (int) (mobileCountryCode ^ (mobileCountryCode >>> 32));
        result = 31 * result + (int) (mobileNetworkCode ^ (mobileNetworkCode >>> 32));
        result = 31 * result + (int) (locationAreaCode ^ (locationAreaCode >>> 32));
        result = 31 * result + (int) (cellId ^ (cellId >>> 32));
        result = 31 * result + (radioType == null ? 0 : radioType.hashCode());
        return result;
    }

    public CellInfo() {
    }
}
