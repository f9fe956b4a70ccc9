// Stand-in for the location SDK's track codec (z2.TrackSerializer): a track as Java-serialized bytes.
package z2;

import com.tallano.location.toolkit.model.TrackResponse;

import utils.ObjectCodec;

public final class TrackSerializer {
    public static byte[] serialize(TrackResponse track) {
        return ObjectCodec.serialize(track);
    }
}
