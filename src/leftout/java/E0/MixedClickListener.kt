package E0

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belreRen.demo.camerax.adapter.MediaAdapter
import com.dq.app.databinding.FragmentWatermarkListBinding
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.adapter.TabAdapter
import com.dq.app.ui.fragment.EditPingFragment
import com.dq.app.ui.fragment.PageFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.google.android.material.snackbar.Snackbar
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.Ref
import model.MediaEntry
import config.AppConfig as WatermarkStore

/**
 * 按 [kind] 分派的点击处理，携带两个参数。
 */
class MixedClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {

    /** 固定为 `kind == 1` */
    constructor(
        curIndex: Ref.IntRef,
        selectedPos: Ref.IntRef,
    ) : this(
        kind = 1,
        first = selectedPos,
        second = curIndex,
    )

    /**
     * Each branch casts first and second to its own types, and a mismatch throws. Any kind above 4
     * is treated as MediaAdapter plus MediaEntry.
     */
    override fun onClick(view: View) {
        when (kind) {
            /** 页签点击：切换 ViewPager 页并刷新页签 */
            0 -> {
                val adapter = first as TabAdapter
                val selectedPos = second as Ref.IntRef
                // Without a pager host nothing changes, not even the highlighted tab.
                val fragment = adapter.`pagerHost` ?: return
                val currentItem = selectedPos.element
                (fragment.CameraMask as FragmentWatermarkListBinding).viewPager.setCurrentItem(currentItem)
                // The tab highlight follows the page switch and is read from the same ref.
                adapter.`selectedTab` = selectedPos.element
                adapter.notifyDataSetChanged()
            }

            /** 选中水印（refType, refIndex）并刷新各列表 */
            1 -> {
                // The secondary constructor stores curIndex in second and selectedPos in first, so
                // the type index comes from curIndex.
                val rt = second as Ref.IntRef
                val ri = first as Ref.IntRef
                WatermarkStore.selectTypeIndex = rt.element
                WatermarkStore.selectSubIndex = ri.element
                for (adapter in PageFragment.adapterList) {
                    adapter.notifyDataSetChanged()
                }
                val fragment = WatermarkListFragment.instance
                if (fragment != null) {
                    fragment.refreshCallback.invoke()
                    // The instance is read again with `!!`; this relies on it still being set
                    // after refreshCallback.
                    WatermarkListFragment.instance!!.adapter.notifyDataSetChanged()
                }
            }

            /** 拼图文字编辑弹窗 */
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val input = first as Ref.ObjectRef<TextView>
                val activity = second as PuzzleActivity
                // The dialog starts from the label's current text.
                val dialog = EditPingFragment(
                    input.element.text.toString(),
                    androidx.camera.core.impl.utils.AtUtil_2(8, input)
                )
                dialog.show(activity.getSupportFragmentManager(), "EditPingFragment")
            }

            3 -> {
                Snackbar.AtUtil(first as Snackbar, second as View.OnClickListener, view)
            }

            4 -> {
                BannerAdapter.BackWater(first as BannerAdapter<*, *>, second as RecyclerView.ViewHolder, view)
            }

            /** 媒体项点击：回调选中状态与 Uri */
            else -> {
                val adapter = first as MediaAdapter
                val pair = second as MediaEntry
                adapter.`onSelect`.invoke(pair.selected, pair.uri)
            }
        }
    }
}
