/*
 * Animation listener for the preview activity. When the animation ends, it sets DeltaMask and
 * EdgeTag to View.GONE. It ignores start and repeat events. PreviewUiRunnable's default step makes
 * the same two views visible again.
 */
package album;

import android.view.animation.Animation;

import com.huantansheng.easyphotos.ui.PreviewActivity;

public final class PreviewHideAnimationListener implements Animation.AnimationListener {

    public final PreviewActivity activity;

    public PreviewHideAnimationListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        PreviewActivity activity = this.activity;
        // The views are hidden only at the end, so they stay on screen for as long as the
        // animation plays.
        activity.DeltaMask.setVisibility(8);
        activity.EdgeTag.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
