/*
 * Handles clicks on rows of many RecyclerView adapters through one listener class. Each instance
 * holds an adapter, the clicked row position and a type code, and onClick casts the adapter to the
 * class that code stands for. Most branches write the row index into the adapter's selection field
 * or into the shared settings object (config.AppConfig under the WatermarkSettings alias) and
 * refresh the list. They then call back into the owning activity or fragment, or open another
 * screen or dialog. The type must match the adapter's real class, or the cast throws
 * ClassCastException.
 */
package listener

import helpers.AppHelper
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ActivityMainBinding
import com.dq.app.ui.activity.BatchTimeActivity
import com.dq.app.ui.activity.ImageDetailActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.ModifyRightBtmActivity
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.activity.PuzzleHistoryActivity
import com.dq.app.ui.activity.EditCallback
import com.dq.app.ui.adapter.BatchTimeAdapter
import com.dq.app.ui.adapter.EditAdapter
import com.dq.app.ui.adapter.FilterAdapter
import com.dq.app.ui.adapter.LipstickAdapter
import com.dq.app.ui.adapter.LogoAdapter
import com.dq.app.ui.adapter.PhotoAdapter
import com.dq.app.ui.adapter.PoiAdapter
import com.dq.app.ui.adapter.PuzzleAdapter
import com.dq.app.ui.adapter.PuzzleHistoryAdapter
import com.dq.app.ui.adapter.RightBtmAdapter
import com.dq.app.ui.adapter.WeatherAdapter
import com.dq.app.ui.fragment.BatchSelectTimeFragment
import com.dq.app.ui.fragment.PoiFragment
import com.dq.app.ui.fragment.PuzzleWorkFragment
import com.dq.app.ui.fragment.WeatherFragment
import com.dq.vip.BankAdapter
import com.dq.vip.BankSelectActivity
import com.dq.vip.EditBankFragment
import com.hx.currency.data.gold.model.BankInfoVo
import config.AppConfig as WatermarkSettings

/**
 * position is fixed when the listener is built, so a click acts on the row index that was current
 * at bind time.
 */
class AdapterItemClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = position
        val adapter = this.adapter
        // Codes 0 and 2 through 11 each select one adapter class; code 1 and every unlisted code
        // fall through to the bank branch.
        when (type) {
            0 -> {
                // time
                val adapter = adapter as BatchTimeAdapter
                // With no listener the click does nothing.
                val relay = adapter.listener
                if (relay != null) {
                    val activity = adapter.mContext as BatchTimeActivity
                    // The dialog gets the row index only through this callback, together with the
                    // hosting activity.
                    val callback = EditCallback(i, 0, activity)
                    BatchSelectTimeFragment(2, callback)
                        .show(activity.supportFragmentManager, "BatchSelectTimeFragment")
                }
            }
            2 -> {
                // edit
                val adapter = adapter as EditAdapter
                adapter.itemListener?.onItemClick(i)
            }
            3 -> {
                // filter
                val adapter = adapter as FilterAdapter
                // The selection is stored before notifyDataSetChanged so the redraw can use the
                // new index.
                adapter.selectedPosition = i
                adapter.notifyDataSetChanged()
                // Without a filterCallback the highlight still moves, but filterIndex and the main
                // screen's icon are left unchanged.
                if (adapter.filterCallback != null) {
                    adapter.filterCallback?.invoke(i)
                    WatermarkSettings.filterIndex = i
                    val main = MainActivity.instance
                    if (main != null) {
                        val binding = main.binding as ActivityMainBinding
                        // The icon is looked up with the index just stored, so clicking row 2
                        // shows filterIconResIds[2]; when MainActivity.instance is null only the
                        // setting changes.
                        binding.ivFilter.setImageResource(
                            WatermarkSettings.filterIconResIds[WatermarkSettings.filterIndex]
                        )
                    }
                }
            }
            4 -> {
                // lipstick
                val adapter = adapter as LipstickAdapter
                adapter.selectedPosition = i
                adapter.notifyDataSetChanged()
                adapter.callback?.onItemClick(i)
            }
            5 -> {
                // logo
                val adapter = adapter as LogoAdapter
                // Only the highlight moves here; no callback runs and no setting is written.
                val tempSelect = i
                adapter.selectedPosition = tempSelect
                adapter.notifyDataSetChanged()
            }
            6 -> {
                // photo
                val adapter = adapter as PhotoAdapter
                adapter.photoCallback?.onItemClick(i)
            }
            7 -> {
                // poi
                val adapter = adapter as PoiAdapter
                val host = adapter.host
                if (host != null) {
                    val fragment = host.target as PoiFragment
                    // The name comes from the fragment's own poiAdapter list at index i, read as a
                    // JSON object with a name field.
                    val name = fragment.poiAdapter.dataList.getJSONObject(i).getString("name")
                    WatermarkSettings.userSelectAddress = name
                    // The address comes from WatermarkSettings.locationNotFoundText, not from the
                    // clicked item.
                    WatermarkSettings.userSelectArea = WatermarkSettings.locationNotFoundText
                    // callback runs before dismiss, while the fragment is still attached.
                    fragment.callback.invoke()
                    fragment.dismiss()
                }
            }
            8 -> {
                // puzzle
                val adapter = adapter as PuzzleAdapter
                adapter.selectedIndex = i
                adapter.notifyDataSetChanged()
                val listener = adapter.listener
                if (listener != null) {
                    val activity = listener.activity
                    // tabIndex decides what the row index means: in tab 0 it picks a template, in
                    // tab 1 a column count, and any other tab only moves the highlight.
                    val mode = activity.tabIndex
                    if (mode == 0) {
                        // switch the template and rebuild the layout
                        WatermarkSettings.puzzleIndex = i
                        // The puzzle JSON is rebuilt for the new template before the tabs and
                        // report fields are refreshed, since those steps follow it.
                        PuzzleActivity.puzzleData =
                            WatermarkSettings.buildPuzzleJson(i)
                        activity.updateTabVisibility()
                        activity.bindReportFields()
                    } else if (mode == 1) {
                        // change the column count of every image grid
                        WatermarkSettings.paibanIndex = i
                        for (item in activity.sharedItems) {
                            val block = item as JSONObject
                            if (block.getBoolean("isImage")) {
                                val grid = block["view"] as RecyclerView
                                // The column count is paibanIndex + 1, so row 0 gives one column
                                // and row 2 gives three.
                                grid.layoutManager =
                                    GridLayoutManager(activity, WatermarkSettings.paibanIndex + 1)
                                (block["view"] as RecyclerView).adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            9 -> {
                // puzzleHistory
                val adapter = adapter as PuzzleHistoryAdapter
                val context = adapter.mContext
                // data is read as an array of path strings, and the path is passed through a
                // static field set before the intent is sent.
                ImageDetailActivity.imagePath = adapter.data.getString(i)
                context.startActivity(Intent(context, ImageDetailActivity::class.java))
            }
            10 -> {
                // rightBtm
                val adapter = adapter as RightBtmAdapter
                // The rows are inflated with the screen's context, so the clicked view leads back
                // to it.
                val activity = view.context as ModifyRightBtmActivity
                // The style is stored first so the visibility check and updatePreview both see
                // the new value.
                activity.bean.styleIndex = i
                val bean = activity.bean
                val styleIndex = bean.styleIndex
                val binding = activity.binding
                // only styles 3 and 4 show the extra options
                if (styleIndex != 3 && bean.styleIndex != 4) {
                    binding.layoutStyleExtra.visibility = View.GONE
                } else {
                    binding.layoutStyleExtra.visibility = View.VISIBLE
                }
                activity.updatePreview()
                // The adapter marks the row whose style is the bean's.
                adapter.notifyDataSetChanged()
            }
            11 -> {
                // weather
                val adapter = adapter as WeatherAdapter
                val host = adapter.host
                if (host != null) {
                    // The format index is stored before updateWeatherItems so the rebuilt items
                    // use it; the fragment's callback then runs, and the dialog is dismissed last.
                    WatermarkSettings.weatherFormatIndex = i
                    WatermarkSettings.updateWeatherItems()
                    val fragment = host.target as WeatherFragment
                    fragment.callback.invoke()
                    fragment.dismiss()
                }
            }
            else -> {
                // bank
                val adapter = adapter as BankAdapter
                val callback = adapter.callback
                if (callback != null) {
                    // The bank's pau value is saved under the bankUrl preference before the dialog
                    // opens, so it stays stored even if the dialog is closed without editing.
                    AppHelper.putStringPref("bankUrl", (BankSelectActivity.okbl[i] as BankInfoVo).pau)
                    val openType = BankSelectActivity.openType
                    // okbl is a static list on BankSelectActivity indexed by the clicked row; each
                    // entry is cast to BankInfoVo.
                    val bankInfo = BankSelectActivity.okbl[i] as BankInfoVo
                    val activity = callback.CameraMask as BankSelectActivity
                    val onEdited = androidx.camera.core.impl.utils.IndexedCallback(15, activity)
                    EditBankFragment(openType, bankInfo, onEdited)
                        .show(activity.supportFragmentManager, "EditBankFragment")
                }
            }
        }
    }
}
