/*
 * ViewHolder for a photo cell whose image, duration and selection mask fields start null, because
 * the constructor performs no view lookup.
 */
package album;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.widget.PressedImageView;

/**
 * 照片列表的ViewHolder
 *
 */

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
  //图片
  public PressedImageView image;
  public TextView durationText;
  public View selectedMask;

  public PhotoViewHolder(View itemView) {
    super(itemView);
  }
}
