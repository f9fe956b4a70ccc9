// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator calls. The data bound to one native ad view; pattern type 2 is a video ad. The
// stand-in's ads play no video, so they carry no player (nor any other property).
package com.qq.e.comm.pi;

public class AdData {
    private final int adPatternType;

    public AdData(int adPatternType) {
        this.adPatternType = adPatternType;
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public <T> T getProperty(Class<T> type) {
        return null;
    }

    public interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
