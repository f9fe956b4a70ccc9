/*
 * Acts as an AudioStreamFactory that builds a new AudioStreamImpl from the given settings and
 * context on each create call.
 */
package androidx.camera.video.internal.audio;

import android.content.Context;

public final class BackWater_2 implements AudioStreamFactory {
    @Override
    public final AudioStream create(AudioSettings audioSettings, Context context) throws AudioStream.AudioStreamException {
        return new AudioStreamImpl(audioSettings, context);
    }
}
