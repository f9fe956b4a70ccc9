/*
 * Keeps the preview screen in step with its paged list. After each scroll-state change it looks up
 * the snapped page. When that page's position differs from the stored I, it stores the new
 * position, calls M.AtUtil(-1), rewrites the counter label, calls HighNet and resets any zoom on
 * the new page. Repeat callbacks for the same page therefore stop after the lookup. Both image
 * kinds in the page holder are reset: the PhotoView goes through its ZoomAttacher, and the
 * SubsamplingScaleImageView has its fields written directly and is then invalidated.
 */
package album;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.huantansheng.easyphotos.ui.adapter.PreviewPhotosAdapter;
import com.huantansheng.easyphotos.ui.widget.subscaleview.SubsamplingScaleImageView;
import com.lanbemex.syxjdwzs.R;

import zoom.ZoomAttacher;

public final class PreviewScrollListener extends RecyclerView.OnScrollListener {

    public final PreviewActivity activity;

    public PreviewScrollListener(PreviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        PreviewActivity activity = this.activity;
        View findSnapView = activity.D.findSnapView(activity.E);
        if (findSnapView != null) {
            int position = activity.E.getPosition(findSnapView);
            if (activity.I != position) {
                activity.I = position;
                activity.M.AtUtil(-1);
                // The label uses a 1-based index, with G's size as the total. For example,
                // position 2 among 5 entries shows 3 and 5.
                activity.JobTook.setText(activity.getString(R.string.preview_current_number_easy_photos,
                        Integer.valueOf(activity.I + 1), Integer.valueOf(activity.G.size())));
                activity.HighNet();
                PreviewPhotosAdapter.PreviewPhotosViewHolder holder = (PreviewPhotosAdapter.PreviewPhotosViewHolder) activity.MoonWater.getChildViewHolder(findSnapView);
                if (holder != null) {
                    // reset the zoom of the newly shown page
                    PhotoView photoView = holder.BackWater;
                    if (photoView != null && photoView.getScale() != 1.0F) {
                        ZoomAttacher attacher = photoView.BackWater;
                        View imageView = attacher.imageView;
                        // Scale returns to 1 around half of the image view's right and bottom
                        // values, using integer division. For example, right 1080 and bottom 1920
                        // give the point 540, 960.
                        attacher.setScale(1.0F, imageView.getRight() / 2, imageView.getBottom() / 2, true);
                    }

                    SubsamplingScaleImageView scaleView = holder.CameraMask;
                    if (scaleView != null && scaleView.getScale() != 1.0F) {
                        scaleView.M = null;
                        // The new scale is c() floored at 0 and then capped by ZenleTo. With
                        // ZenleTo 3, c() of -0.5 gives 0, c() of 1.2 gives 1.2, and c() of 5 gives
                        // 3.
                        float max = Math.max(scaleView.c(), 0.0F);
                        scaleView.o = Math.min(scaleView.ZenleTo, max);
                        // When N is true, p is set to half of i() and h(). Otherwise p is set to
                        // the origin.
                        if (scaleView.N) {
                            scaleView.p = new PointF(scaleView.i() / 2, scaleView.h() / 2);
                        } else {
                            scaleView.p = new PointF(0.0F, 0.0F);
                        }
                        // The fields above are assigned directly, so invalidate is needed to
                        // redraw the view with them.
                        scaleView.invalidate();
                    }
                }
            }
        }

    }
}
