@file:JvmName("FragmentUtils")

package helpers

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 从 SharedPreferences 读取整数配置值。
 * @param key 配置键名。
 * @return 配置值，默认为 0。
 */
fun Fragment.readIntPref(key: String): Any {
    // requireContext throws if the fragment is not attached to a context.
    val prefs = requireContext().getSharedPreferences("common-config", Context.MODE_PRIVATE)
    // The Int comes back boxed as Any; a missing key yields 0.
    return prefs.getInt(key, 0)
}

/**
 * 向 SharedPreferences 写入整数配置值。
 * @param key 配置键名。
 * @param value 要写入的值。
 */
fun Fragment.writeIntPref(key: String, value: Int?) {
    val prefs = requireContext().getSharedPreferences("common-config", Context.MODE_PRIVATE)
    // value must be non-null; apply writes to disk asynchronously.
    prefs.edit().putInt(key, value!!).apply()
}

/**
 * 显示一个短暂的 Toast 消息。
 * @param msg 要显示的消息字符串。
 */
fun Fragment.showToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}

/**
 * 显示一个短暂的 Toast 消息。
 * @param msg 要显示的消息字符串。
 */
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
