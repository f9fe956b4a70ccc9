/*
 * Handles two kinds of row clicks, chosen by type: turning a watermark or puzzle field on or off,
 * and picking a crop aspect ratio. For type 0 the row's isClosed flag is flipped in a shared JSON
 * array and the owning screen's list is refreshed. Which array is used depends on the host's
 * BackWater value: curWatermarkData or the array from BackWater_2.puzzleData(). For type 1 the
 * crop view is reshaped to the chosen ratio, and the selection in the ratio list moves to the
 * clicked row. Any type other than 0 or 1 does nothing.
 */
package listener

import util.AppUtils
import android.view.View
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ActivityCropImageBinding
import com.dq.app.ui.activity.CropImageActivity
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.adapter.EditAdapter
import com.dq.app.ui.fragment.PuzzleEditFragment
import com.dq.beauty.ui.adapter.PhotoEditCropAdapter
import com.dq.beauty.ui.view.CropImageView
import com.dq.vip.VipStore
import config.AppConfig as WatermarkSettings
import model.CropRatio

/**
 * What first and second are depends on type. Type 0 expects a JSONObject and an EditAdapter, type
 * 1 a PhotoEditCropAdapter and a CropRatio.
 */
class ItemClickListener(
    val position: Int,
    val first: Any,
    val second: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = position
        val a = first
        val b = second
        val type = type
        when (type) {
            0 -> {
                a as JSONObject
                b as EditAdapter
                // Rows whose content is timeHMS can never be toggled.
                if (a.getString("content") == "timeHMS") return
                // With no itemListener on the adapter the click is ignored.
                val host = b.itemListener ?: return
                when (host.BackWater) {
                    4 -> {
                        // Quick repeated clicks are dropped only in the watermark case; the puzzle
                        // case has no such guard.
                        if (AppUtils.isRapidClick()) return
                        // non-VIP users may only toggle items that are closable
                        if (VipStore.isVip() ||
                            !WatermarkSettings.curWatermarkData.getJSONObject(i).getString("closeAble").equals("0")
                        ) {
                            val isClosed: Boolean =
                                WatermarkSettings.curWatermarkData.getJSONObject(i).getBoolean("isClosed")
                            val activity = host.CameraMask as EditActivity
                            if (isClosed) {
                                WatermarkSettings.curWatermarkData.getJSONObject(i).put("isClosed", false)
                                activity.adapter.notifyDataSetChanged()
                                // The location-permission toast appears only when a map field is
                                // turned back on and isGuideNew is false.
                                if (WatermarkSettings.curWatermarkData.getJSONObject(i).getString("content") == "map" &&
                                    !WatermarkSettings.isGuideNew
                                ) {
                                    Toast.makeText(
                                        activity,
                                        "请同意app申请定位权限用来获取位置信息!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                WatermarkSettings.curWatermarkData.getJSONObject(i).put("isClosed", true)
                                activity.adapter.notifyDataSetChanged()
                            }
                        }
                        // This check runs whether or not the toggle happened, so a refused non-VIP
                        // click on a logo row still saves the watermark data.
                        if (WatermarkSettings.curWatermarkData.getJSONObject(i).getString("content") == "logo") {
                            WatermarkSettings.saveWatermarkData()
                        }
                    }
                    else -> {
                        // Unlike the watermark branch, a refused non-VIP click returns at once.
                        if (!VipStore.isVip()) {
                            if (com.bumptech.glide.BackWater_2.puzzleData().getJSONObject(i)
                                    .getString("closeAble").equals("0")
                            ) return
                        }
                        val isClosed: Boolean =
                            com.bumptech.glide.BackWater_2.puzzleData().getJSONObject(i).getBoolean("isClosed")
                        val fragment = host.CameraMask as PuzzleEditFragment
                        if (isClosed) {
                            com.bumptech.glide.BackWater_2.puzzleData().getJSONObject(i).put("isClosed", false)
                            fragment.editAdapter.notifyDataSetChanged()
                            // Both outcomes refresh the list and rebind the puzzle screen's
                            // fields; when puzzleActivity is null only the list is refreshed.
                            fragment.puzzleActivity?.bindReportFields()
                        } else {
                            com.bumptech.glide.BackWater_2.puzzleData().getJSONObject(i).put("isClosed", true)
                            fragment.editAdapter.notifyDataSetChanged()
                            fragment.puzzleActivity?.bindReportFields()
                        }
                    }
                }
            }
            1 -> {
                a as PhotoEditCropAdapter
                b as CropRatio
                // Clicking the ratio that is already selected skips the reshape and only reapplies
                // the selection.
                if (!b.selected) {
                    val ratio = b.ratio
                    val activity = a.host as CropImageActivity
                    val binding = activity.binding as ActivityCropImageBinding
                    val bitmapRect = (activity.binding as ActivityCropImageBinding).imageViewTouch.getBitmapRect()
                    val cropView = binding.cropView
                    // aspectRatio is set before either branch because the fixed-ratio branch reads
                    // it back.
                    cropView.aspectRatio = ratio
                    // a negative ratio means free cropping over the whole bitmap
                    if (ratio < 0.0f) {
                        cropView.setCropRect(bitmapRect)
                    } else {
                        cropView.bitmapBounds.set(bitmapRect)
                        val rect = cropView.cropBounds
                        rect.set(bitmapRect)
                        val halfHeight: Float
                        val halfWidth: Float
                        // For a 400×300 bitmap and ratio 1.0, the wider branch gives halfHeight
                        // 150 and halfWidth 150, so scaleRect receives factors 150/400 and
                        // 150/300.
                        if (rect.width() >= rect.height()) {
                            halfHeight = rect.height() / 2.0f
                            halfWidth = cropView.aspectRatio * halfHeight
                        } else {
                            // This reads bitmapRect instead of rect; the two hold the same values,
                            // since rect was just set from it.
                            halfWidth = bitmapRect!!.width() / 2.0f
                            halfHeight = halfWidth / cropView.aspectRatio
                        }
                        CropImageView.scaleRect(rect, halfWidth / rect.width(), halfHeight / rect.height())
                        cropView.invalidate()
                    }
                }
                // Every item is cleared and then row i is set, so exactly one ratio stays
                // selected.
                var index = 0
                while (index < a.items.size) {
                    (a.items[index] as CropRatio).selected = false
                    index++
                }
                (a.items[i] as CropRatio).selected = true
                a.notifyDataSetChanged()
            }
        }
    }
}
