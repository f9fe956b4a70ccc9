package oaid;

/** One OAID query's answer and how it went. */
public final class OaidInfo {
    public String id;
    public String requestId;
    public boolean trackLimited;
    public long takeMs;
    public long time;
    public int queryTimes;
    public long hwIdVersionCode;
    public volatile String errorMessage;
}
