// Stand-in for EasyPhotos' camera library view (not served here): the view that plays back a recorded video on its surface.
package com.huantansheng.cameralibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {
    /** The player of the recorded video; made on first playback and reused. */
    public MediaPlayer NetCall;
    /** The surface the video plays on. */
    public SurfaceView TelsaVel;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TelsaVel = new SurfaceView(context);
        addView(TelsaVel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
