/*
 * Handles a tap on a photo in the puzzle selector grid by appending that photo to the selector's
 * list D. It then refreshes NetCall, scrolls MoonWater to the new last entry and writes the count
 * against nine into E. A full list shows a toast instead, and E becomes visible once two photos
 * are chosen.
 */
package album;

import android.view.View;
import android.widget.Toast;

import com.huantansheng.easyphotos.ui.PuzzleSelectorActivity;
import com.huantansheng.easyphotos.ui.adapter.PuzzleSelectorAdapter;
import com.lanbemex.syxjdwzs.R;

import java.util.ArrayList;

import album.Photo;

/**
 * 照片列表的item点击后的响应
 * 添加照片到已选列表中
 *
 */

public final class AddPhotoClickListener implements View.OnClickListener {
  public final PuzzleSelectorAdapter adapter;
  public final int position;

  public AddPhotoClickListener(PuzzleSelectorAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    PuzzleSelectorActivity selector = adapter.DeltaMask;
    ArrayList puzzle = selector.D;
    final int maxCount = 9;
    // A size of 9 or more means full: with eight selected the ninth is still added, but with nine
    // a toast names the limit and nothing changes.
    if (puzzle.size() > maxCount - 1) {
      Toast.makeText(selector, selector.getString(R.string.selector_reach_max_image_hint_easy_photos, maxCount), Toast.LENGTH_SHORT).show();
      return;
    }
    // position indexes selector.JobTook, so it must follow that list's order.
    puzzle.add((Photo) selector.JobTook.get(position));
    selector.NetCall.notifyDataSetChanged();
    selector.MoonWater.smoothScrollToPosition(puzzle.size() - 1);
    selector.E.setText(selector.getString(R.string.selector_action_done_easy_photos, puzzle.size(), maxCount));
    // E is only shown here; hiding it again is left to RemovePhotoClickListener.
    if (puzzle.size() > 1) {
      selector.E.setVisibility(View.VISIBLE);
    }
  }
}
