/*
 * Holds the camera entry cell of the photo grid, looking up its fl_camera frame once at
 * construction so later binds reuse the reference.
 */
package album;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.syxjdwzs.R;

/**
 * 照片列表中，开启相机入口的ViewHolder
 *
 */

public final class CameraViewHolder extends RecyclerView.ViewHolder {
  public final FrameLayout flCamera;

  public CameraViewHolder(View itemView) {
    super(itemView);
    flCamera = itemView.findViewById(R.id.fl_camera);
  }
}
