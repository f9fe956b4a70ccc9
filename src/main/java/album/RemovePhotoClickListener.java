/*
 * Removes the photo at this position from the puzzle selector's list D, refreshes NetCall and
 * rewrites E's count against the fixed limit of nine. It hides E when fewer than two photos
 * remain, undoing what AddPhotoClickListener shows.
 */
package album;

import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleSelectorActivity;
import com.huantansheng.easyphotos.ui.adapter.PuzzleSelectorPreviewAdapter;
import com.lanbemex.syxjdwzs.R;

import java.util.ArrayList;

/**
 * 已选照片点击事件，移除该照片
 *
 */
public final class RemovePhotoClickListener implements View.OnClickListener {
  public final PuzzleSelectorPreviewAdapter adapter;
  public final int position;

  public RemovePhotoClickListener(PuzzleSelectorPreviewAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    PuzzleSelectorActivity selector = adapter.DeltaMask;
    ArrayList puzzle = selector.D;
    // With an int argument, ArrayList.remove removes by index, so position must be below the
    // current size.
    puzzle.remove(position);
    selector.NetCall.notifyDataSetChanged();
    selector.E.setText(selector.getString(R.string.selector_action_done_easy_photos, puzzle.size(), 9));
    if (puzzle.size() < 2) {
      selector.E.setVisibility(View.INVISIBLE);
    }
  }
}
