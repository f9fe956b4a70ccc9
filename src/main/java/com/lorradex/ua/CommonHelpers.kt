/*
 * Static helpers on the companion, exposed to Java through @JvmStatic, each doing one small step.
 * They build views and layout params with ids, read or write fastjson values and join strings.
 * Others copy maps, write log lines or check files. None keeps state of its own; runWithAction is
 * the only one that writes a static field, setting SelectLogoActivity.onSelected before starting
 * that activity. The null-checking helpers throw NullPointerException with the caller's expression
 * text in the message.
 */
package com.lorradex.ua

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import config.AppConfig as AppData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.ui.activity.SelectLogoActivity
import com.qq.e.o.data.model.AdInfo
import com.qq.e.o.utils.ILog
import com.tencent.mm.opensdk.utils.Log
import okio.Path
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Small shared helpers for views, JSON, maps and logging. */
abstract class CommonHelpers {
    companion object {
        @JvmStatic
        fun newImageView(context: Context, id: Int): ImageView {
            val view = ImageView(context)
            view.id = id
            return view
        }

        @JvmStatic
        fun linearParamsFor(view: TextView, id: Int, width: Int, height: Int): LinearLayout.LayoutParams {
            view.id = id
            return LinearLayout.LayoutParams(width, height)
        }

        @JvmStatic
        fun newLinearLayout(context: Context, id: Int): LinearLayout {
            val layout = LinearLayout(context)
            layout.id = id
            return layout
        }

        @JvmStatic
        fun relativeParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
            val params = RelativeLayout.LayoutParams(width, height)
            // Uses single-argument addRule, so the rule carries no anchor view id.
            params.addRule(rule)
            return params
        }

        @JvmStatic
        fun newRelativeLayout(context: Context, id: Int): RelativeLayout {
            val layout = RelativeLayout(context)
            layout.id = id
            return layout
        }

        @JvmStatic
        fun newTextView(context: Context, id: Int): TextView {
            val view = TextView(context)
            view.id = id
            return view
        }

        @JvmStatic
        fun jsonObjectAt(data: AppData, index: Int, expression: String): JSONObject {
            return data.curWatermarkData.getJSONObject(index)
                ?: throw NullPointerException("$expression must not be null")
        }

        @JvmStatic
        fun classNameWith(number: Number, suffix: String): String {
            return number.javaClass.name.plus(suffix)
        }

        @JvmStatic
        fun prefixPath(path: Path, prefix: String): String {
            return StringBuilder(prefix).append(path).toString()
        }

        @JvmStatic
        fun showDateAndCreateFormat(format: SimpleDateFormat, date: Date, view: android.widget.TextView, pattern: String): SimpleDateFormat {
            view.text = format.format(date)
            return SimpleDateFormat(pattern)
        }

        @JvmStatic
        fun singleEntryMap(key: String, value: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            map.put(key, value)
            return map
        }

        @JvmStatic
        fun copyToLinkedMap(map: Map<Any?, Any?>): LinkedHashMap<Any?, Any?> {
            val copy = LinkedHashMap<Any?, Any?>()
            copy.putAll(map)
            return copy
        }

        @JvmStatic
        fun runWithAction(owner: FragmentActivity, host: FragmentActivity) {
            // The handler is set before the start, as LogoEditActivity does: the chosen logo
            // becomes the current one.
            SelectLogoActivity.onSelected = androidx.camera.camera2.internal.compat.workaround.AtUtil_2(4)
            // Starts from host, after the handler is set, so the handler is already in place when
            // the activity opens.
            host.startActivity(Intent(host, SelectLogoActivity::class.java))
        }

        @JvmStatic
        fun showJsonString(array: JSONArray, index: Int, key: String, view: android.widget.TextView) {
            view.text = array.getJSONObject(index).getString(key)
        }

        @JvmStatic
        fun putFormattedDate(json: JSONObject?, expression: String, format: SimpleDateFormat, date: Date, key: String) {
            if (json == null) throw NullPointerException("$expression must not be null")
            json.put(key, format.format(date))
        }

        @JvmStatic
        fun logAdInfo(info: AdInfo, prefix: String) {
            ILog.i(StringBuilder(prefix).append(info).toString())
        }

        @JvmStatic
        fun logWechatError(e: Exception, builder: StringBuilder, tag: String) {
            builder.append(e.message)
            Log.e(tag, builder.toString())
        }

        /** Fails like a cast for any non-null value. */
        @JvmStatic
        fun throwCastIfNotNull(value: Any?) {
            if (value != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun logErrorWith(prefix: String, e: Exception, tag: String) {
            android.util.Log.e(tag, StringBuilder(prefix).append(e).toString())
        }

        @JvmStatic
        fun logThrowableWith(prefix: String, tag: String, e: Throwable) {
            android.util.Log.e(tag, StringBuilder(prefix).append(e).toString())
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        @JvmStatic
        fun fileExists(path: String): Boolean {
            // Also true when the path is a directory.
            return File(path).exists()
        }

        @JvmStatic
        fun hasIndexedKey(prefix: String, first: Int, middle: String, second: Int, json: JSONObject): Boolean {
            // Builds the key by plain concatenation, e.g. "item", 2, "_", 3 gives "item2_3".
            return json.containsKey(StringBuilder(prefix).append(first).append(middle).append(second).toString())
        }
    }
}
