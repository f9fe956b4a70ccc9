/*
 * Makes a favourites row the current selection by storing the two refs' values as WatermarkStore's
 * type and sub index, then refreshes the favourites list, every PageFragment adapter and the open
 * watermark list's callback.
 */
package listener

import android.view.View
import com.dq.app.ui.adapter.WatermarkCollectAdapter
import com.dq.app.ui.fragment.PageFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import kotlin.jvm.internal.Ref
import config.AppConfig as WatermarkStore

class WatermarkRefreshClickListener(
   val selectTypeRef: Ref.ObjectRef<*>,
    val selectSubRef: Ref.ObjectRef<*>,
    val owner: WatermarkCollectAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
       // A null or non-numeric element makes the cast throw; if only the sub ref is bad, the type
       // index has already been written.
       WatermarkStore.selectTypeIndex = (selectTypeRef.element as Number).toInt()
        WatermarkStore.selectSubIndex = (selectSubRef.element as Number).toInt()
        owner.notifyDataSetChanged()
       for (adapter in PageFragment.adapterList) {
           adapter.notifyDataSetChanged()
       }
       WatermarkListFragment.current?.let { fragment ->
            fragment.callback.invoke()
        }
    }
}
