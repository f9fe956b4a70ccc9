package listener

import android.view.View
import android.widget.TextView
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.adapter.TabAdapter
import com.dq.app.ui.fragment.EditPingFragment
import com.dq.app.ui.fragment.PageFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import kotlin.jvm.internal.Ref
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
     * Each branch casts first and second to its own types, and a mismatch throws. Any other kind
     * does nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            /** 页签点击：切换 ViewPager 页并刷新页签 */
            0 -> {
                val adapter = first as TabAdapter
                val selectedPos = second as Ref.IntRef
                // Without an open watermark list nothing changes, not even the highlighted tab.
                val fragment = WatermarkListFragment.current ?: return
                val currentItem = selectedPos.element
                fragment.binding.viewPager.setCurrentItem(currentItem)
                // The tab highlight follows the page switch and is read from the same ref.
                adapter.selectedIndex = selectedPos.element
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
                val fragment = WatermarkListFragment.current
                if (fragment != null) {
                    fragment.callback.invoke()
                    // The instance is read again with `!!`; this relies on it still being set
                    // after callback.
                    WatermarkListFragment.current!!.watermarkAdapter.notifyDataSetChanged()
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
                    { androidx.camera.core.impl.utils.IndexedCallback(8, input).invoke(it) }
                )
                dialog.show(activity.getSupportFragmentManager(), "EditPingFragment")
            }
        }
    }
}
