/*
 * Fixed set of track kinds, each tagged with a four-character code; the URL code ends in a space
 * so that it still has four characters.
 */
package tracks;

public final class TrackType {
    public static final TrackType VIDEO = new TrackType("vide");
    public static final TrackType SOUND = new TrackType("soun");
    public static final TrackType TIMECODE = new TrackType("tmcd");
    public static final TrackType URL = new TrackType("url ");
    public final String fourcc;

    public TrackType(String str) {
        this.fourcc = str;
    }
}
