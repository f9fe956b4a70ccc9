/*
 * Moves the album list's selection to this position by storing it in the adapter's DeltaMask,
 * redrawing only the old and new rows, then reporting it through EdgeTag.
 */
package album;

import android.view.View;

import com.huantansheng.easyphotos.ui.adapter.AlbumItemsAdapter;

public final class SelectPositionClickListener implements View.OnClickListener {
  public final AlbumItemsAdapter adapter;
  public final int position;

  public SelectPositionClickListener(AlbumItemsAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    int albumConfig = album.AlbumConfig.value;
    int originSelected = adapter.DeltaMask;
    adapter.DeltaMask = position;
    // The old index is read before it is overwritten so both rows can be redrawn; tapping the
    // selected row redraws it twice.
    adapter.notifyItemChanged(originSelected);
    adapter.notifyItemChanged(position);
    adapter.EdgeTag.onPositionChanged(position);
  }
}
