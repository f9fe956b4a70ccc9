/*
 * Sends location results or error codes to one shared Handler as Bundles and remembers the last
 * track sent, so markCached can send it again as cached.
 */
package location;

import android.os.Bundle;
import android.os.Handler;

import com.tallano.location.toolkit.model.TrackResponse;

import z2.TrackSerializer;

public final class TrackSender {

  public static final TrackSender INSTANCE = new TrackSender();

  public Handler handler;
  public TrackResponse lastTrack;

  public final void sendError(int errorCode) {
    android.os.Message message = android.os.Message.obtain();
    Bundle bundle = new Bundle();
    // Error messages use what 5 and tracks use what 4.
    message.what = 5;
    bundle.putInt("BUNDLE_ERROR", errorCode);
    message.obj = bundle;

    // Without a handler the message is dropped, and any exception from sending is swallowed.
    if (handler != null) {
      try {
        handler.sendMessage(message);
      } catch (Exception e) {}
    }
  }

  /**
   * lastTrack must already be set by sendTrack, or this throws.
   */
  public final void markCached() {
    lastTrack.source = "cache";
    if (lastTrack.location != null && lastTrack.location.position != null) {
      lastTrack.location.position.timestamp = System.currentTimeMillis();
      lastTrack.location.timestamp = System.currentTimeMillis();
    }
    sendTrack(lastTrack);
  }

  public final void sendTrack(TrackResponse track) {
    if (track == null) return;
    android.os.Message message = android.os.Message.obtain();
    message.what = 4;
    Bundle bundle = new Bundle();
    bundle.putByteArray("BUNDLE_TRACK_BYTE_ARRAY", TrackSerializer.serialize(track));
    message.obj = bundle;
    if (handler != null) {
      try {
        handler.sendMessage(message);
      } catch (Exception e) {}
    }
    // lastTrack is stored even when no handler received the message.
    lastTrack = track;
  }
}
