/*
 * Runs one of several small UI, camera, storage, network or payment steps, chosen by the integer
 * kind, and casts the two stored objects to whatever types that kind expects. A caller must pair
 * each kind with objects of the matching types, or the cast throws ClassCastException when run is
 * called. Some kinds block on a network or payment call while others touch views, so the thread
 * that runs each instance matters. The payment branch hands failures back to the UI thread by
 * posting a new instance of kind 28. Shared state lives in the activities, the app-wide config and
 * the preferences, not in this class.
 */
package helper

import helpers.AppHelper
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alipay.sdk.app.PayTask
import com.dq.app.databinding.ActivityBatchWaterBinding
import com.dq.app.databinding.ActivityMainBinding
import com.dq.app.databinding.ActivityModifyColorBinding
import com.dq.app.databinding.ActivityModifyOpacityBinding
import com.dq.app.databinding.ActivityModifySizeBinding
import com.dq.app.ui.activity.BatchWaterActivity
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.activity.ImageActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.ModifyColorActivity
import com.dq.app.ui.activity.ModifyOpacityActivity
import com.dq.app.ui.activity.ModifySizeActivity
import com.dq.app.ui.activity.SaveImageFinishActivity
import com.dq.app.ui.activity.SplashVipHelper
import com.dq.app.ui.activity.MainDelayTask
import com.dq.app.ui.bean.BatchTimeBean
import com.dq.app.ui.bean.PhotoBean
import com.dq.app.ui.fragment.PoiFragment
import com.dq.app.ui.fragment.TipFragment
import com.dq.beauty.SaveDialog as BeautyTask
import com.dq.login.ui.BindWechatCallback
import com.dq.login.ui.BindWechatDialog
import com.dq.vip.VipStore
import com.dq.vip.CurrencyInitializer
import com.dq.vip.RechargeActivity
import com.dq.vip.AesEncryptor
import com.dq.vip.PaySuccessDialog
import com.dq.vip.RechargeResultCallback2
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import com.tallano.location.WzLocation

import config.AppConfig as AppData
import callback.MultiConsumer as CaptureCallback
import tasks.MainTaskRunner as ListenerTask
import helpers.AppHelper as PrefsUtils
import util.AppUtils

import java.util.Calendar

import kotlin.concurrent.thread

import kotlin.jvm.internal.Ref

import okhttp3.Request

/**
 * Runnable that performs one of several small tasks, selected by [kind],
 * on the two objects it was created with.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    override fun run() {
        // Only kinds 14 to 28 have their own branch; any other value, including anything below 14,
        // goes to the payment branch at the end.
        when (this.kind) {
            14 -> {
                val resp = this.first as RechargeResultResp
                val activity = this.second as BeautyMainActivity
                // The success dialog appears only while a payment is pending, which means payType
                // is not -1 and payOn is non-empty.
                if (PrefsUtils.getIntPref(0, "payType") != -1 && PrefsUtils.getStringPref("payOn") != "") {
                    // Both flags are reset before anything else, so a second run for the same
                    // payment fails the guard above and does nothing.
                    PrefsUtils.putIntPref("payType", -1)
                    PrefsUtils.putStringPref("payOn", "")
                    Log.e("rechargeResultResp", resp.toString())
                    val vip = VipStore.instance
                    vip.alipayConfig.setVs(1)
                    vip.alipayConfig.setAr(1)
                    val history = CurrencyInitializer.aliRechargeList
                    // When the recharge list already holds four or more entries, its oldest entry
                    // at index 0 is removed.
                    if (history.size >= 4) {
                        history.removeAt(0)
                    }
                    vip.alipayConfig.setRd(resp.getEd())
                    // The VIP banner is hidden only when a settings holder exists.
                    if (vip.settingsHolder != null) {
                        SplashVipHelper.hideVipBanner()
                    }
                    val dialog: Dialog = PaySuccessDialog(activity)
                    PrefsUtils.getStringPref("payingRmb")
                    resp.getEd()
                    dialog.show()
                }
            }
            // The bitmap passed in second is written to the gallery for the image screen.
            15 -> AppUtils.saveBitmapToGallery((this.first as ImageActivity), (this.second as Bitmap))
            16 -> {
                val task = this.first as BeautyTask
                val activity: FragmentActivity = this.second as ImageActivity
                // The save dialog is dismissed before the tip fragment is shown, so the two never
                // sit on screen together.
                task.dismissIfReady()
                val fragment: DialogFragment = TipFragment()
                // Style 0 is DialogFragment.STYLE_NORMAL, so only the custom theme changes the
                // look.
                fragment.setStyle(0, R.style.CustomDialogTheme)
                fragment.show(activity.supportFragmentManager, "TipFragment")
            }
            17 -> {
                val activity = this.first as MainActivity
                @Suppress("UNCHECKED_CAST")
                val ref = this.second as Ref.ObjectRef<String>
                // With this config flag on, the cached bitmap is saved as well and then cleared,
                // so a later run cannot save it twice.
                if (AppData.isSetRadioOn3) {
                    val original = activity.cachedBitmap
                    if (original != null) {
                        AppUtils.saveBitmapToGallery(activity, original)
                        activity.cachedBitmap = null
                    }
                }
                val photo = activity.savedBitmap
                if (photo != null) {
                    AppUtils.saveBitmapToGallery(activity, photo)
                    // The temp file name carries the current millisecond time to stay unique, and
                    // the caller reads the returned path through the shared ref.
                    ref.element = AppUtils.saveTempBitmap(activity, activity.savedBitmap!!, "temp" + System.currentTimeMillis() + ".jpg")
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH counts from zero, so March reads as 2 and is stored as 3.
                    val month = calendar.get(Calendar.MONTH) + 1
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val bean = PhotoBean(ref.element, year, month, day)
                    AppData.historyList.add(bean)
                    // Each save serializes the whole history list again into "photoList", so the
                    // stored copy always matches the in-memory list.
                    PrefsUtils.putStringPref("photoList", JSON.toJSONString(AppData.historyList))
                    val imagePath = ref.element
                    // The image path is set on the static field before the activity starts, so the
                    // finish screen can read it when it opens.
                    SaveImageFinishActivity.imagePath = imagePath
                    activity.startActivity(Intent(activity, SaveImageFinishActivity::class.java))
                    // Clearing the bitmap makes a repeated run skip the save branch entirely.
                    activity.savedBitmap = null
                }
            }
            18 -> {
                // Loads the live weather for the current city
                val activity = this.first as MainActivity
                val location = this.second as WzLocation
                // The weather host is a setting; the runs point it at the local stand-in.
                val url = System.getProperty("weather.server.url", "https://api.newayz.com") +
                        "/maps/proxy/v1/weather?&access_key=YOUR_ACCESS_KEY&city=" +
                        location.cityCode + "&extensions=base"
                val request = Request.Builder().url(url).build()
                val json = try {
                    // execute() is synchronous and blocks the running thread until the reply
                    // arrives. The use block closes the response, and a missing body throws, which
                    // the catch below handles.
                    val body = activity.httpClient.newCall(request).execute().use { response ->
                        response.body!!.string()
                    }
                    println("response--" + body)
                    // A body that parses to null ends the task with no change.
                    JSON.parseObject(body) ?: return
                } catch (e: Exception) {
                    // Any network or parse failure returns quietly and keeps the previous weather
                    // data.
                    return
                }
                val status = json.getInteger("status")
                // Weather is applied only when status equals 1 and "lives" is a non-empty array.
                // Only the first entry is kept.
                if (status != null && status == 1 && json.containsKey("lives") && json.getJSONArray("lives").size > 0) {
                    AppData.weatherJson = json.getJSONArray("lives").getJSONObject(0)
                    // The city code is recorded only after a good reply, so a failed request
                    // leaves the previous code in place.
                    activity.pendingCityCode = location.cityCode
                    AppData.updateWeatherItems()
                }
            }
            19 -> {
                val activity = this.first as MainActivity
                val surfaceTexture = this.second as SurfaceTexture
                Log.d(activity.logTag, "startCamera: \u5f00\u59cb\u542f\u52a8\u76f8\u673a")
                val future = ProcessCameraProvider.getInstance(activity)
                // The listener runs on the main thread once the camera provider future completes,
                // and receives the future, the activity and the surface texture.
                future.addListener(ListenerTask(future, activity, surfaceTexture, 10), ContextCompat.getMainExecutor(activity))
            }
            20 -> {
                val activity = this.first as MainActivity
                // When the exception has no message, the toast shows the text "null" after the
                // prefix.
                Toast.makeText(activity, "\u521d\u59cb\u5316\u5931\u8d25: " + (this.second as Exception).message, Toast.LENGTH_SHORT).show()
            }
            21 -> {
                // Records a preview frame; every 10 frames advances the recording clock by one second
                val activity = this.first as MainActivity
                val ref = this.second as Ref.IntRef
                val bitmap = (activity.binding as ActivityMainBinding).previewView.bitmap
                val frames = activity.frameBitmaps
                // The preview must already hold a bitmap, or the non-null assertion throws.
                frames.add(bitmap!!)
                // The shared counter counts frames. For example, the tenth call takes it from 9 to
                // 10, which resets it to 0 and adds one second to the clock.
                if (++ref.element >= 10) {
                    ref.element = 0
                    activity.videoSeconds++
                    val binding = activity.binding as ActivityMainBinding
                    // Hours are dropped from the display: 75 seconds shows as 01:15, and 3725
                    // seconds shows as 02:05.
                    val time = String.format("%02d:%02d", activity.videoSeconds % 3600 / 60, activity.videoSeconds % 60)
                    binding.textVideoTime.text = time
                }
            }
            22 -> {
                val activity = this.first as MainActivity
                val task = this.second as MainDelayTask
                // The delay task is wrapped in the capture callback, so it receives the result of
                // takePhoto.
                activity.cameraXHelper.takePhoto(activity, (activity.binding as ActivityMainBinding).previewView, CaptureCallback(task))
            }
            23 -> {
                val binding = this.first as ActivityModifyColorBinding
                val activity = this.second as ModifyColorActivity
                val view = binding.previewLayout
                // A pivot at the left edge and bottom keeps the bottom-left corner fixed while
                // scaling. A view that has not been laid out yet has height 0.
                view.pivotX = 0.0f
                view.pivotY = view.height.toFloat()
                (activity.binding as ActivityModifyColorBinding).previewLayout.scaleX = AppData.curSize
                (activity.binding as ActivityModifyColorBinding).previewLayout.scaleY = AppData.curSize
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // curWidth is treated as dp and converted to pixels for the end margin.
                // Reassigning layoutParams triggers a new layout.
                params.marginEnd = DisplayUtil.dp2px(activity, AppData.curWidth)
                view.layoutParams = params
            }
            24 -> {
                // Does the same as kind 23 for the opacity screen: the same bottom-left pivot,
                // scale from curSize and end margin from curWidth.
                val binding = this.first as ActivityModifyOpacityBinding
                val activity = this.second as ModifyOpacityActivity
                val view = binding.previewLayout
                view.pivotX = 0.0f
                view.pivotY = view.height.toFloat()
                (activity.binding as ActivityModifyOpacityBinding).previewLayout.scaleX = AppData.curSize
                (activity.binding as ActivityModifyOpacityBinding).previewLayout.scaleY = AppData.curSize
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = DisplayUtil.dp2px(activity, AppData.curWidth)
                view.layoutParams = params
            }
            25 -> {
                val binding = this.first as ActivityModifySizeBinding
                val activity = this.second as ModifySizeActivity
                val view = binding.previewLayout
                // Uses the same bottom-left pivot as kinds 23 and 24, but the scale comes from the
                // activity and the margin is left unchanged.
                view.pivotX = 0.0f
                view.pivotY = view.height.toFloat()
                (activity.binding as ActivityModifySizeBinding).previewLayout.scaleX = activity.scale
                (activity.binding as ActivityModifySizeBinding).previewLayout.scaleY = activity.scale
            }
            26 -> {
                val fragment = this.first as PoiFragment
                // The new entries are added after the existing ones, not put in their place, and
                // the whole list is then redrawn.
                fragment.poiAdapter.dataList.addAll(this.second as JSONArray)
                fragment.poiAdapter.notifyDataSetChanged()
            }
            27 -> {
                val helper = this.first as BindWechatDialog
                val sdk = HXCurrencySDK.getInstance()
                val callback = BindWechatCallback(helper)
                // The string in second is passed as the third argument of bind, and the callback
                // holds the dialog so it can react to the result.
                sdk.bind(2, "", this.second as String, "", 0, callback)
            }
            28 -> {
                val activity = this.first as RechargeActivity
                val payResult = this.second as AesEncryptor
                // algorithm holds the "memo" text that the payment branch copied from the pay
                // result.
                Toast.makeText(activity, payResult.algorithm, Toast.LENGTH_SHORT).show()
                // payingLayout must be set by this point, or the non-null assertion throws.
                activity.payingLayout!!.visibility = View.GONE
            }
            else -> {
                // Runs the Alipay payment and checks the recharge result on success
                val activity = this.first as RechargeActivity
                // payV2 returns the result map only after the payment flow ends, and the true flag
                // asks the SDK to show its loading view.
                val result = PayTask(activity).payV2(this.second as String, true)
                Log.i("msp", result.toString())
                val payResult = AesEncryptor(0)
                // Only the keys resultStatus, result and memo are copied; any other key is
                // ignored, and a missing one leaves its field unset.
                for (key in result.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        payResult.charset = result[key]
                    } else if (TextUtils.equals(key, "result")) {
                        payResult.transformation = result[key]
                    } else if (TextUtils.equals(key, "memo")) {
                        payResult.algorithm = result[key]
                    }
                }
                val orderResult = payResult.transformation
                // Status "9000" counts as success, and the raw result string is then sent to the
                // currency SDK to confirm the recharge.
                if (TextUtils.equals(payResult.charset, "9000")) {
                    HXCurrencySDK.getInstance().getRechargeResult(orderResult, 1, "", 1, "", "", 0, RechargeResultCallback2(activity))
                } else {
                    Log.e("rechargeResultResp", "onFailed1")
                    // Failures go back to the UI thread as kind 28, which shows the memo text and
                    // hides the paying overlay.
                    activity.runOnUiThread(DispatchRunnable(28, activity, payResult))
                }
            }
        }
    }
}
