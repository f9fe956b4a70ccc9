/*
 * Handles clicks in the favourites list backed by WatermarkCollectAdapter. Kind 0 opens the
 * watermark editor with the adapter's context, and any other kind removes the currently selected
 * watermark from WatermarkStore.collectArray, persists it and refreshes the lists.
 */
package listener

import android.view.View
import com.dq.app.ui.adapter.WatermarkCollectAdapter
import com.dq.app.ui.fragment.PageFragment
import config.AppConfig as WatermarkStore
import util.AppUtils

class WatermarkCollectClickListener(
     val owner: WatermarkCollectAdapter,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
            when (kind) {
               /** 收藏页编辑按钮：打开编辑页 */
                0 -> {
                AppUtils.startEditActivity(owner.context)
                }

                else -> {
                                    // 收藏页点星标：取消收藏当前选中项
                    if (WatermarkStore.hasCollectedItem()) {
                    val collected = WatermarkStore.collectArray
                        // Removes only the first entry whose x and y equal the selected indices;
                        // break stops the loop because the removal has shortened the array.
                        for (i in 0 until collected.size) {
                            if (collected.getJSONObject(i)["x"] == WatermarkStore.selectTypeIndex &&
                                collected.getJSONObject(i)["y"] == WatermarkStore.selectSubIndex
                            ) {
                            collected.removeAt(i)
                                WatermarkStore.saveCollectArray()
                                break
                            }
                        }
                    }
                    // Both the favourites adapter and every PageFragment adapter redraw even when
                    // no entry was removed.
                    owner.notifyDataSetChanged()
                    for (adapter in PageFragment.adapterList) {
                        adapter.notifyDataSetChanged()
                    }

                 }
              }
    }
}
