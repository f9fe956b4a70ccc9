package camera;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.huantansheng.cameralibrary.JCameraView;

import ad.bridge.TaskRunnable;

/**
 * Fits the camera view's playback surface to the video's aspect once its size is known.
 */
public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final TaskRunnable task;

    public VideoSizeChangedListener(TaskRunnable task) {
        this.task = task;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        JCameraView view = (JCameraView) task.target;
        View surface = view.TelsaVel;
        if (width <= 0 || height <= 0 || view.getWidth() <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = surface.getLayoutParams();
        params.width = view.getWidth();
        params.height = (int) ((long) view.getWidth() * height / width);
        surface.setLayoutParams(params);
    }
}
