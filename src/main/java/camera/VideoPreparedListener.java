package camera;

import android.media.MediaPlayer;

import ad.bridge.TaskRunnable;

/**
 * Starts the recorded video's playback once the camera view's player is prepared.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TaskRunnable task;

    public VideoPreparedListener(TaskRunnable task) {
        this.task = task;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
