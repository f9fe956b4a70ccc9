/*
 * Runs one of several UI updates chosen by an integer id, against a captured screen, fragment,
 * layer or text holder and a single argument. Each branch casts the captured value and the
 * argument to the types it expects, so pairing an id with the wrong object throws
 * ClassCastException. Branch 7 builds a TextView inside a Ref.ObjectRef, and branch 8 can later
 * set that view's text through such a ref. Every path that completes returns Unit.
 */
package androidx.camera.core.impl.utils

import listener.MixedClickListener

import config.AppConfig

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.BackWater_2
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.databinding.ActivityPuzzleBinding
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.BatchTimeActivity
import com.dq.app.ui.activity.BatchWaterActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.fragment.PuzzleEditFragment
import com.dq.app.ui.watermark.WatermarkLayer15To1
import com.dq.app.ui.watermark.WatermarkLayer15To2
import com.dq.app.ui.watermark.WatermarkLayer15To9
import com.dq.vip.BankSelectActivity
import com.hx.currency.data.gold.api.RechargeResultResp
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil

import kotlin.jvm.internal.Ref
import kotlin.random.Random

/** Single-argument callback that runs the behaviour selected by [id] against [captured]. */
class IndexedCallback(
    @JvmField val id: Int,
    @JvmField val captured: Any?,
) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Only branch 4 uses this, as its loop index.
        var i = 0
        when (id) {
            3 -> {
                (captured as AddImageActivity).onImageSelected(arg as String)

            }

            4 -> {
                val object1 = arg as JSONObject
                val activity = captured as BatchTimeActivity

                val minSec = object1.getInteger("minSec")
                val maxSec = object1.getInteger("maxSec")
                val list = BatchTimeActivity.batchTimes
                // The first entry keeps its time and anchors the chain. An empty list throws here.
                var time = list[0].time
                // Give each entry a random gap of minSec..maxSec seconds and shift the next entry's time accordingly.
                while (i < list.size - 1) {
                    // nextLong excludes its upper bound, hence the +1. For minSec=2 and maxSec=5
                    // the range is 2000..5000 ms. With gaps of 3000 and 4000, times go t0,
                    // t0+3000, t0+7000. The last entry's timeJG is never assigned.
                    list[i].timeJG = Random.nextLong(minSec * 1000L, maxSec * 1000L + 1L)
                    time = time + list[i].timeJG
                    i++
                    list[i].time = time
                }
                activity.adapter.notifyDataSetChanged()

            }
            // The argument replaces the whole list rather than being merged into it.
            5 -> (captured as BatchWaterActivity).batchDataList = arg as List<Nothing>

            6 -> {

                val action = arg as String
                val activity = captured as MainActivity
                // Any action other than "size" or "line" does nothing.
                if (action == "size") {
                    activity.setRatioMode(AppConfig.screenSizeIndex)
                } else if (action == "line") {
                    activity.updateSectionVisibility()
                }

            }

            7 -> {

                val text = arg as String
                val activity = captured as PuzzleActivity
                // An empty string adds no view and no item.
                if (text != "") {
                    // The view is held in a ref so the same holder can go to the click listener.
                    val water_tv2 = Ref.ObjectRef<TextView>()
                    water_tv2.element = TextView(activity)
                    water_tv2.element.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .apply {
                                setMargins(
                                    DisplayUtil.dp2px(activity, 15F),
                                    DisplayUtil.dp2px(activity, 5F),
                                    DisplayUtil.dp2px(activity, 15F),
                                    DisplayUtil.dp2px(activity, 5F)
                                )
                            }
                    water_tv2.element.setTextColor(activity.getColor(R.color.three))
                    water_tv2.element.text = text
                    (activity.binding as ActivityPuzzleBinding).layerScreenshot.addView(water_tv2.element as View)
                    // The listener gets the ref holder and the activity rather than the bare view.
                    water_tv2.element.setOnClickListener(MixedClickListener(2, water_tv2, activity))
                    // Each added view is recorded in sharedItems with isImage false, next to the
                    // view itself.
                    val item = JSONObject()
                    item["view"] = water_tv2.element
                    item["isImage"] = false
                    activity.sharedItems.add(item)

                }
            }

            // Sets the text of whatever TextView the ref holds, such as one built in branch 7.
            8 -> ((captured as Ref.ObjectRef<*>).element as TextView).text = arg as String

            9 -> {
                val bitmap = arg as Bitmap
                val activity = captured as SelectLogoActivity
                // The chosen bitmap is forwarded together with the adapter's current selection.
                SelectLogoActivity.onSelected.invoke(bitmap, activity.adapter.selectedPosition)

            }

            10 -> {

                val path = arg as String
                val activity = captured as ToolFinishImageActivity
                when (activity.fileType) {
                    // Only file types 2 and 4 react. Every other type ignores the path.
                    2, 4 -> {
                        activity.loadImage(path)

                        // Glide loads activity.filePath and shows the error drawable both while
                        // loading and on failure.
                        com.bumptech.glide.Glide.with(activity)
                            .load(activity.filePath)
                            .placeholder(R.drawable.icon_image_error)
                            .error(R.drawable.icon_image_error)
                            .into((activity.binding as ActivityImageFinishToolBinding).imgView)
                        (activity.binding as ActivityImageFinishToolBinding).rightLayout.visibility = View.VISIBLE

                        val adapter = activity.lipstickAdapter
                        // The adapter selection and currentIndex are both reset to 0 so they stay
                        // in step.
                        adapter.selectedPosition = 0
                        activity.currentIndex = 0
                        adapter.notifyDataSetChanged()

                    }

                }
            }

            11 -> {

                val color = arg as Int
                val fragment = captured as PuzzleEditFragment

                // The colour is written into the first object of puzzleData. The fragment is then
                // refreshed, and bindReportFields is skipped when puzzleActivity is null.
                BackWater_2.puzzleData().getJSONObject(0).put("color", color)
                fragment.updateColor()
                fragment.puzzleActivity?.bindReportFields()

            }

            // Branches 12 to 14 each put the string into one text view of a different watermark
            // layer.
            12 ->
                (captured as WatermarkLayer15To1).binding.labelText.text = arg as String

            13 -> (captured as WatermarkLayer15To2).binding.labelText.text = arg as String

            14 -> (captured as WatermarkLayer15To9).binding.textRightBtm.text = arg as String

            else -> {

                // Every id outside 3 to 14 lands here. onResult runs before the activity finishes.
                val result = arg as RechargeResultResp
                val activity = captured as BankSelectActivity
                BankSelectActivity.onResult.invoke(result)
                activity.finish()

            }
        }
        // Returned whichever branch ran, so callers never get a meaningful value.
        return Unit
    }
}
