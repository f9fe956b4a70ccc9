/*
 * Bundles unrelated tasks into one Runnable, picking the task by the integer code and casting the
 * stored object to the type that code expects, so a wrong pairing throws ClassCastException. Codes
 * 11 to 15 set a view's scale pivot from its measured size. Code 16 renders a puzzle view to a
 * bitmap and may store it. Code 17 scrolls a list. Code 18 makes a blocking HTTP query and hands
 * the results to the UI thread. Code 19 re-posts itself until a dialog can be dismissed. Code 20
 * recomputes watermark item indexes, code 21 exits the app, and code 22 updates a countdown. Other
 * codes do nothing.
 */
package androidx.camera.camera2.interop

import config.AppConfig as AppState
import helper.DispatchRunnable
import imaging.BitmapExporter
import util.AppUtils
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ActivityEditBinding
import com.dq.app.databinding.ActivityMainBinding
import com.dq.app.databinding.ActivityModifyRightBtmBinding
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.activity.ImageActivity
import com.dq.app.ui.activity.ImageEditFinishActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.fragment.PoiFragment
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.ui.watermark.BaseBindingWatermarkFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.VipStore
import com.dq.vip.RechargeActivity
import okhttp3.Request

/** Runs one of several small tasks, chosen by [BackWater], on [CameraMask]. */
class CameraMask_2(@JvmField val BackWater: Int, @JvmField val CameraMask: Any?) : Runnable {
    override fun run() {
        when (BackWater) {
            11 -> {
                val binding = CameraMask as ActivityEditBinding
                // The pivot sits at the bottom-right corner, so scaling keeps that corner fixed.
                // Before layout, width and height are 0, which puts the pivot at the top-left
                // instead.
                binding.layerRightBtm.pivotX = binding.layerRightBtm.width.toFloat()
                binding.layerRightBtm.pivotY = binding.layerRightBtm.height.toFloat()
            }
            12 -> {
                val activity = CameraMask as ImageActivity
                val binding = activity.binding
                // A pivot at the bottom-left keeps that corner fixed while the view scales.
                binding.scaleTarget.pivotX = 0f
                binding.scaleTarget.pivotY = binding.scaleTarget.height.toFloat()
            }
            13 -> {
                val activity = CameraMask as ImageEditFinishActivity
                val binding = activity.binding
                binding.scaleTarget.pivotX = 0f
                binding.scaleTarget.pivotY = binding.scaleTarget.height.toFloat()
            }
            14 -> {
                val binding = CameraMask as ActivityMainBinding
                binding.layerRightBtm.pivotX = binding.layerRightBtm.width.toFloat()
                binding.layerRightBtm.pivotY = binding.layerRightBtm.height.toFloat()
            }
            15 -> {
                val binding = CameraMask as ActivityModifyRightBtmBinding
                binding.layerRightBtm.pivotX = binding.layerRightBtm.width.toFloat()
                binding.layerRightBtm.pivotY = binding.layerRightBtm.height.toFloat()
            }
            16 -> {
                val activity = CameraMask as PuzzleActivity
                val binding = activity.binding
                // createBitmap throws if the view has not been laid out yet and its width or
                // height is 0.
                val bitmap = Bitmap.createBitmap(
                    binding.puzzleContent.width,
                    binding.puzzleContent.height,
                    Bitmap.Config.ARGB_8888
                )
                binding.puzzleContent.draw(Canvas(bitmap))
                val vipManager = VipStore.instance
                // Without VIP, at most two puzzle images are saved.
                if (!vipManager.isVip()) {
                    if (vipManager.isVip()) {
                        BitmapExporter.showResult(activity, bitmap)
                        return
                    }
                    // With 2 or more saved entries, a non-VIP user still sees the result, but
                    // nothing new is stored. With 1 entry, the image is saved and the count
                    // becomes 2.
                    if (AppState.puzzleHistoryList.size >= 2) {
                        BitmapExporter.showResult(activity, bitmap)
                        return
                    }
                }
                val path = AppUtils.saveTempBitmap(
                    activity,
                    bitmap,
                    "puzzle" + System.currentTimeMillis()
                )
                // The path is added before the text copy is rebuilt, so puzzleHistoryListStr
                // always includes the new entry.
                AppState.puzzleHistoryList.add(path)
                // The text copy is the list's toString form, such as [p1, p2].
                AppState.puzzleHistoryListStr = AppState.puzzleHistoryList.toString()
                BitmapExporter.showResult(activity, bitmap)
            }
            17 -> {
                val binding = CameraMask as FragmentPageBinding
                // Scrolls with animation to the shared selected index.
                binding.recyclerView.smoothScrollToPosition(AppState.selectSubIndex)
            }
            18 -> {
                val f = CameraMask as PoiFragment
                // The location goes in as longitude, then latitude, with radius 200 and the first
                // page of 20 results. The poi.server.url system property can override the base
                // URL.
                val url =
                    System.getProperty("poi.server.url", "https://api.newayz.com") + "/location/scenario/v1/nearbysearch?access_key=YOUR_ACCESS_KEY&location=" + AppState.longitude + "," + AppState.latitude + "&radius=200&page_index=1&page_size=20"
                val request = Request.Builder().url(url).build()
                val array = try {
                    // execute blocks, so this code must run off the main thread. The !! throws if
                    // MainActivity has no instance.
                    val response = MainActivity.instance!!.httpClient.newCall(request).execute()
                    val ss = response.use {
                        // A non-2xx reply, a null parse result or any exception ends the task
                        // quietly, and nothing is posted to the UI.
                        if (!it.isSuccessful) return
                        it.body!!.string()
                    }
                    println("response==$ss")
                    JSON.parseArray(ss) ?: return
                } catch (e: Exception) {
                    return
                }
                if (array.size != 0) {
                    // Results reach the UI thread only when the array is non-empty. They go to
                    // DispatchRunnable with code 26, together with the fragment and the array.
                    f.requireActivity().runOnUiThread(DispatchRunnable(26, f, array))
                }
            }
            19 -> {
                val tipFragment = CameraMask as TipFragment
                // Dismissing after the state has been saved would throw. The task therefore
                // retries every 2000 ms with a new instance until the state is no longer saved.
                if (tipFragment.requireFragmentManager().isStateSaved()) {
                    tipFragment.binding.apply {
                        // Try again later, once the state may be changed.
                        Handler(Looper.getMainLooper()).postDelayed(
                            CameraMask_2(
                                19,
                                tipFragment
                            ), 2000)
                    }
                } else {
                    tipFragment.dismiss()
                }
            }
            20 -> {
                val f = CameraMask as BaseBindingWatermarkFragment
                // Does nothing once the fragment is detached or its activity is finishing or
                // destroyed, and also while editing.
                if (f.isAdded && !f.requireActivity().isDestroyed() && !f.requireActivity()
                        .isFinishing()
                ) {
                    if (!AppState.isEditing) {
                        var o = 0
                        // Records each item's position by its content. For items map, weather and
                        // title, the indexes become 0, 1 and 2. A later match overwrites an
                        // earlier one, and indexes for kinds missing from the list keep their old
                        // values.
                        for (obj in AppState.curWatermarkData) {
                            if ((obj as JSONObject).getString("content") == "map") {
                                f.mapIndex = o
                            } else if (obj.getString("content") == "timeHMS") {
                                f.timeIndex = o
                            } else if (obj.getString("content") == "color") {
                                // Color items take no index.
                            } else if (obj.getString("content") == "weather") {
                                f.weatherIndex = o
                            } else if (AppState.curWatermarkData!!
                                    .getJSONObject(o)
                                    .containsKey("isTitle")
                            ) {
                                // The title and subtitle keys are checked only when the content
                                // matches none of the four names above.
                                f.titleIndex = o
                            } else  if (AppState.curWatermarkData!!
                                    .getJSONObject(o)
                                    .containsKey("isSubTitle")
                            ) {
                                f.subTitleIndex = o
                            }
                            // o counts every item, including colors and unmatched ones, so each
                            // index equals a position in curWatermarkData.
                            o++
                        }
                        val binding = f.viewBinding!!
                        // opacity is a percentage: a value of 75 gives alpha 0.75.
                        binding.root.alpha = AppState.waterAddData.opacity / 100f
                        f.refreshViews()
                    }
                }
            }
            21 -> {
                val activity = CameraMask as UserInformationActivity
                // Closes every activity in the task, then ends the process.
                activity.finishAffinity()
                System.exit(0)
            }
            22 -> {
                val activity = CameraMask as RechargeActivity
                if (activity.isHfpActive) {
                    // Seconds left, rounded down: 3725999 ms remaining gives 3725 s.
                    val s = (activity.finishTimeMillis - System.currentTimeMillis()) / 1000
                    // At or past finishTimeMillis the countdown stops and its row is hidden instead of
                    // showing a negative time.
                    if (s <= 0) {
                        activity.countdownTimer!!.cancel()
                        activity.countdownTimer = null
                        activity.timeLayout!!.visibility = View.GONE
                    } else {
                        // A value of 3725 s shows as 01:02:05, since 3725 / 3600 = 1, (3725 %
                        // 3600) / 60 = 2 and 3725 % 60 = 5.
                        activity.timeText!!.text = String.format(
                            "%02d:%02d:%02d",
                            s / 3600,
                            (s % 3600) / 60,
                            s % 60
                        )
                    }
                }
            }
        }
    }
}
