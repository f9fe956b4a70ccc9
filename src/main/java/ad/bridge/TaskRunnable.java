/*
 * Bundles a type code, a target object and an argument into one Runnable, so many unrelated jobs
 * share one task class. run casts target and arg to the types that code expects and performs a
 * single action. Types 0 to 6 and 8 are handled explicitly, while 7 and any other value fall to
 * the default, which treats target as a PuzzleActivity. Callers must pair type, target and arg
 * correctly, since a mismatch fails with ClassCastException only when run executes. The default
 * type hands its bitmap back to the UI thread as a MultiTaskRunnable that holds this task.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.baidu.oauth.sdkbqt.auth.ZenleTo_2;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouchBase;
import com.huantansheng.cameralibrary.JCameraView;
import com.huantansheng.easyphotos.ui.PuzzleActivity;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;

import callbacks.SuccessCallback;
import camera.VideoPreparedListener;
import camera.VideoSizeChangedListener;
import kotlinx.coroutines.CoroutineDispatcher;
import media.MediaUtils;
import photo.Photo;
import util.PuzzleUtils;
import queue.QueueItem;
import queue.TaskQueue;
import puzzle.SaveBitmapTask;
import tasks.SuccessCompletion;
import tasks.TaskResult;
import work.TaskWorker;

/**
 * Runs one task chosen by type.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public Object arg;
    public final int type;

    public TaskRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    /** The screen the default type decodes for; MultiTaskRunnable reads it back. */
    public Object getActivity() {
        return target;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final AdLoaderAdapter adapter = (AdLoaderAdapter) this.target;
                Context context = (Context) arg;
                adapter.loadAd(context);
                MainThreadRunner.recordTestValue(context, TaskRunnable.class.getName());
                return;
            }
            case 1: {
                PuzzleUtils listener = ((SaveBitmapTask) target).utils;
                Intent intent = new Intent();
                final File file = (File) arg;
                intent.putExtra("keyOfEasyPhotosResultPaths", file.getAbsolutePath());
                // The timestamp is converted from milliseconds to seconds, so 5999 ms gives 5.
                // Width and height come from the activity's KtlUtils rather than from the file,
                // and the MIME type is fixed to image/png.
                Photo result = new Photo(
                        file.getName(),
                        file.getAbsolutePath(),
                        file.lastModified() / 1000,
                        listener.activity.KtlUtils.getWidth(),
                        listener.activity.KtlUtils.getHeight(),
                        file.length(),
                        MediaUtils.probe(file.getAbsolutePath()),
                        "image/png"
                );
                intent.putExtra("keyOfEasyPhotosResult", result);
                PuzzleActivity activity = listener.activity;
                // The result intent carries both the path and the Photo.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            case 2: {
                final InterstitialAdAdapter interstitialAdapter = (InterstitialAdAdapter) this.target;
                final Activity activity = (Activity)arg;
                // The interstitial is shown only if its ad is non-null and the activity is not
                // finishing; otherwise the task does nothing.
                if (interstitialAdapter.ad != null && !activity.isFinishing()) {
                    interstitialAdapter.ad.show(activity);
                }
                return;
            }
            case 3: {
                ((ImageViewTouchBase) target).applyDrawable((Drawable) arg);
                return;
            }
            case 4: {
                // onSuccess runs while holding the completion's lock, so it cannot overlap other
                // code that synchronizes on the same lock object.
                synchronized (((SuccessCompletion) target).lock) {
                    SuccessCallback callback = (SuccessCallback) ((SuccessCompletion) target).listener;
                    callback.onSuccess(((TaskResult) arg).getResult());
                }
                return;
            }
            case 5: {
                ZenleTo_2 auth = (ZenleTo_2) target;
                // HighNet runs only while TelsaVel is false.
                if (!auth.TelsaVel) {
                    ZenleTo_2.HighNet(auth, (String) arg);
                }
                return;
            }
            case 6: {
                final JCameraView jcv = (JCameraView) target;
                try {
                    // The player is created on the first run and reset on later runs, so the same
                    // MediaPlayer is reused for each new data source.
                    if (jcv.NetCall == null) {
                        jcv.NetCall = new MediaPlayer();
                    } else {
                        jcv.NetCall.reset();
                    }
                    jcv.NetCall.setDataSource((String) arg);
                    jcv.NetCall.setSurface(jcv.TelsaVel.getHolder().getSurface());
                    jcv.NetCall.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    jcv.NetCall.setAudioStreamType(AudioManager.STREAM_MUSIC);

                    jcv.NetCall.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
                    jcv.NetCall.setOnPreparedListener(new VideoPreparedListener(this));
                    jcv.NetCall.setLooping(true);
                    // prepare is synchronous, and with looping set the clip repeats. An
                    // IOException from setDataSource or prepare is only printed, leaving the
                    // player unprepared.
                    jcv.NetCall.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                TaskWorker worker = (TaskWorker) target;
                try {
                    // The finally releases the worker's queue whether process returns normally or
                    // throws.
                    TaskWorker.process(worker, (QueueItem) arg);
                    return;
                } finally {
                    ((TaskQueue) worker.queue).release();
                }
            }
            default: {
                PuzzleActivity activity = (PuzzleActivity) this.target;
                // EdgeTag runs on whatever thread executes this task, and only its result is
                // carried to the UI thread by MultiTaskRunnable type 8.
                Bitmap bitmap = PuzzleActivity.EdgeTag(activity, (String) arg);
                activity.runOnUiThread(new MultiTaskRunnable(8, this, bitmap));
            }
        }
    }
}
