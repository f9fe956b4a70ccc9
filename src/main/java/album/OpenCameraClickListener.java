/*
 * Click handler that casts the photos adapter's DeltaMask to EasyPhotosActivity and calls HighNet;
 * any other type in DeltaMask throws ClassCastException.
 */
package album;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.huantansheng.easyphotos.ui.adapter.PhotosAdapter;

public final class OpenCameraClickListener implements View.OnClickListener {
  public final PhotosAdapter adapter;

  public OpenCameraClickListener(PhotosAdapter p_adapter) {
    adapter = p_adapter;
  }

  @Override
  public void onClick(View view) {
    ((EasyPhotosActivity) adapter.DeltaMask).HighNet();
  }
}
