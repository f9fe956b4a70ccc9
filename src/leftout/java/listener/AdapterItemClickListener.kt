package listener

import action.DispatchAction
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ActivityMainBinding
import com.dq.app.databinding.ActivityModifyRightBtmBinding
import com.dq.app.ui.activity.BatchTimeActivity
import com.dq.app.ui.activity.ImageDetailActivity
import com.dq.app.ui.activity.ImagePickAction
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.ModifyRightBtmActivity
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.activity.PuzzleHistoryActivity
import com.dq.app.ui.activity.TimeSelectCallback
import com.dq.app.ui.adapter.BatchTimeAdapter
import com.dq.app.ui.adapter.BeautyHomeAdapter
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
import storage.PrefsUtil

/**
 * One listener class serves many adapters. The value of type decides which adapter class is cast,
 * so a mismatch throws ClassCastException. Any type that is not 0 to 11 takes the bank branch. The
 * position is captured when the listener is built, so it stays fixed until a new listener is made.
 */
class AdapterItemClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = position
        val adapter = this.adapter
        when (type) {
            0 -> {
                // time
                val adapter = adapter as BatchTimeAdapter
                // With no relay the click does nothing.
                val relay = adapter.relay
                if (relay != null) {
                    val activity = relay.host as BatchTimeActivity
                    val callback = TimeSelectCallback(i, 0, activity)
                    BatchSelectTimeFragment(2, callback)
                        .show(activity.supportFragmentManager, "BatchSelectTimeFragment")
                }
            }
            1 -> {
                // home
                val adapter = adapter as BeautyHomeAdapter
                val relay = adapter.relay
                if (relay != null) {
                    val activity = relay.activity
                    // Only positions 0 to 3 act; any other position is ignored. Positions 0 and 1
                    // differ only in the second ImagePickAction argument.
                    when (i) {
                        0 -> {
                            val action = ImagePickAction(activity, 0)
                            com.bumptech.glide.BackWater_2.JobTook(
                                activity,
                                "STORAGE",
                                DispatchAction(3, action, activity)
                            )
                        }
                        1 -> {
                            val action = ImagePickAction(activity, 1)
                            com.bumptech.glide.BackWater_2.JobTook(
                                activity,
                                "STORAGE",
                                DispatchAction(3, action, activity)
                            )
                        }
                        2 -> {
                            // The flag is set before startActivity because the new activity is
                            // created only after this call returns.
                            MainActivity.fromBeautyHome = true
                            activity.startActivity(Intent(activity, MainActivity::class.java))
                        }
                        3 -> {
                            // open the history if there is one, otherwise start a new puzzle
                            if (WatermarkSettings.isGuidePuzzleHistory) {
                                activity.startActivity(Intent(activity, PuzzleHistoryActivity::class.java))
                            } else {
                                PuzzleWorkFragment(0)
                                    .show(activity.supportFragmentManager, "PuzzleWorkFragment")
                            }
                        }
                    }
                }
            }
            2 -> {
                // edit
                val adapter = adapter as EditAdapter
                adapter.host?.AtUtil(i)
            }
            3 -> {
                // filter
                val adapter = adapter as FilterAdapter
                // The highlight moves even when no listener is attached. The saved filter and the
                // toolbar icon change only when one is.
                adapter.selected = i
                adapter.notifyDataSetChanged()
                if (adapter.listener != null) {
                    WatermarkSettings.filterIndex = i
                    val main = MainActivity.instance
                    // Without a live MainActivity the index is still saved, but no icon is
                    // updated.
                    if (main != null) {
                        val binding = main.getBinding() as ActivityMainBinding
                        binding.ivFilter.setImageResource(
                            WatermarkSettings.filterIconResIds[WatermarkSettings.filterIndex]
                        )
                    }
                }
            }
            4 -> {
                // lipstick
                val adapter = adapter as LipstickAdapter
                adapter.selected = i
                adapter.notifyDataSetChanged()
                adapter.clickLister.onSelect(i)
            }
            5 -> {
                // logo
                val adapter = adapter as LogoAdapter
                val tempSelect = i
                adapter.selected = tempSelect
                adapter.notifyDataSetChanged()
            }
            6 -> {
                // photo
                val adapter = adapter as PhotoAdapter
                adapter.listener?.onItemClick(i)
            }
            7 -> {
                // poi
                val adapter = adapter as PoiAdapter
                val host = adapter.host
                if (host != null) {
                    val fragment = host.target as PoiFragment
                    // The name comes from the fragment's own adapter list, so i must be a valid
                    // index there.
                    val name = fragment.getPoiAdapter().poiList.getJSONObject(i).getString("name")
                    WatermarkSettings.userSelectAddress = name
                    // The address comes from WatermarkSettings.locationNotFoundText, not from the clicked item.
                    WatermarkSettings.userSelectArea = WatermarkSettings.locationNotFoundText
                    // onConfirm runs before dismiss, while the fragment is still attached.
                    fragment.onConfirm.invoke()
                    fragment.dismiss()
                }
            }
            8 -> {
                // puzzle
                val adapter = adapter as PuzzleAdapter
                // The selection is redrawn even without a listener. Modes other than 0 and 1
                // change nothing else.
                adapter.selected = i
                adapter.notifyDataSetChanged()
                val listener = adapter.listener
                if (listener != null) {
                    val activity = listener.activity
                    val mode = activity.mode
                    if (mode == 0) {
                        // switch the template and rebuild the layout
                        WatermarkSettings.puzzleIndex = i
                        PuzzleActivity.puzzleItems =
                            WatermarkSettings.buildPuzzleJson(WatermarkSettings.puzzleIndex)
                        activity.refreshLayout()
                        activity.bindReportFields()
                    } else if (mode == 1) {
                        // change the column count of every image grid
                        WatermarkSettings.paibanIndex = i
                        // Only blocks flagged isImage get a new layout manager.
                        for (item in activity.blocks) {
                            val block = item as JSONObject
                            if (block.getBoolean("isImage")) {
                                val grid = block["view"] as RecyclerView
                                // The span count is currentColumn() + 1, so a value of 0 gives one
                                // column and 2 gives three.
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
                // The static path is set before the start call so the detail screen can find it
                // once created.
                ImageDetailActivity.imagePath = adapter.data.getString(i)
                context.startActivity(Intent(context, ImageDetailActivity::class.java))
            }
            10 -> {
                // rightBtm
                val adapter = adapter as RightBtmAdapter
                val holder = adapter.holder
                if (holder != null) {
                    val activity = holder.host as ModifyRightBtmActivity
                    // The style is stored first so the visibility check and refreshPreview both
                    // see the new value.
                    activity.setBean.styleIndex = i
                    val bean = activity.setBean
                    val styleIndex = bean.styleIndex
                    val binding = holder.payload as ActivityModifyRightBtmBinding
                    // only styles 3 and 4 show the extra options
                    if (styleIndex != 3 && bean.styleIndex != 4) {
                        binding.layoutStyleExtra.visibility = View.GONE
                    } else {
                        binding.layoutStyleExtra.visibility = View.VISIBLE
                    }
                    activity.refreshPreview()
                    adapter.selected = i
                    adapter.notifyDataSetChanged()
                }
            }
            11 -> {
                // weather
                val adapter = adapter as WeatherAdapter
                val host = adapter.host
                if (host != null) {
                    // The style is stored before updateWeather() runs, and before the dialog
                    // confirms and closes.
                    WatermarkSettings.weatherFormatIndex = i
                    WatermarkSettings.updateWeatherItems()
                    val fragment = host.target as WeatherFragment
                    fragment.onConfirm.invoke()
                    fragment.dismiss()
                }
            }
            else -> {
                // bank
                val adapter = adapter as BankAdapter
                val callback = adapter.callback
                if (callback != null) {
                    // The chosen bank's pau value is saved to prefs before the edit dialog opens.
                    // i must index BankSelectActivity.okbl.
                    PrefsUtil.putString("bankUrl", (BankSelectActivity.okbl[i] as BankInfoVo).pau)
                    val openType = BankSelectActivity.openType
                    val bankInfo = BankSelectActivity.okbl[i] as BankInfoVo
                    val activity = callback.CameraMask as BankSelectActivity
                    val onEdited = androidx.camera.core.impl.utils.AtUtil_2(15, activity)
                    EditBankFragment(openType, bankInfo, onEdited)
                        .show(activity.supportFragmentManager, "EditBankFragment")
                }
            }
        }
    }
}
