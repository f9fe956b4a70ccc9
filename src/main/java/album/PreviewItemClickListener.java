package album;

import android.text.TextUtils;
import android.view.View;

import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.huantansheng.easyphotos.ui.adapter.PreviewPhotosFragmentAdapter;
import com.lanbemex.syxjdwzs.R;

import java.util.ArrayList;

import album.Photo;

/**
 * 预览图片点击事件
 *
 */

public final class PreviewItemClickListener implements View.OnClickListener {
  public final PreviewPhotosFragmentAdapter adapter;
  public final int position;

  public PreviewItemClickListener(PreviewPhotosFragmentAdapter a, int p_position) {
    adapter = a;
    position = p_position;
  }

  @Override
  public void onClick(View v) {
    PreviewActivity preview = ((PreviewActivity) adapter.CameraMask.BackWater);
    Photo clickPhoto = (Photo) album.PhotoResult.photos.get(position);
    ArrayList previewPhotos = preview.G;
    String clickedPath = clickPhoto.path;
    int previewSize = previewPhotos.size();
    for (int i = 0; i < previewSize; i++) {
      // Paths are compared with TextUtils.equals, which treats two nulls as equal; the first match
      // wins, and an unmatched path changes nothing.
      if (TextUtils.equals(clickedPath, ((Photo) previewPhotos.get(i)).path)) {
        //滚动到这个位置
        preview.MoonWater.scrollToPosition(i);
        preview.I = i;
        // The counter is 1-based, so a match at index 2 of 5 shows 3 and 5.
        preview.JobTook.setText(preview.getString(R.string.preview_current_number_easy_photos, i + 1, previewPhotos.size()));
        // This passes the strip position, not the matched index i.
        preview.M.onPositionChanged(position);
        preview.HighNet();
        break;
      }
    }
  }
}
