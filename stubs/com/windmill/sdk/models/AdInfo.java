// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls. The shown ad's network data.
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;
    private final String eCPM;

    public AdInfo(String placementId, String eCPM) {
        this.placementId = placementId;
        this.eCPM = eCPM;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String geteCPM() {
        return eCPM;
    }

    @Override
    public String toString() {
        return "AdInfo{placementId='" + placementId + "', eCPM='" + eCPM + "'}";
    }
}
