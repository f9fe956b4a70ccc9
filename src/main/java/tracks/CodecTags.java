/*
 * Holds a DEFAULT constant of zero, and its static block builds a local map from three jcodec
 * codecs to four-character tags.
 */
package tracks;

import java.util.HashMap;

import org.jcodec.common.Codec;

public abstract class CodecTags {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        HashMap hashMap = new HashMap();
        hashMap.put(Codec.MPEG2, "m2v1");
        hashMap.put(Codec.H264, "avc1");
        hashMap.put(Codec.J2K, "mjp2");
    }
}
