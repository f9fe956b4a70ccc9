/*
 * Implements one two-argument function whose behavior is picked by the integer it was built with,
 * so a single class can stand in for several callbacks. Codes 1 to 3 treat the arguments as a view
 * and its window insets and copy a system-bar inset into a margin. Any other code treats them as
 * an optional bitmap and an index and writes them into the shared AppState logo fields. Each
 * branch returns Unit.
 */
package androidx.camera.camera2.internal.compat.workaround

import config.AppConfig as AppState
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/** Two-argument callbacks, chosen by [BackWater]. */
class AtUtil_2(@JvmField val BackWater: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (BackWater) {
            1 -> {
                val view = arg0 as View
                val insets = arg1 as WindowInsetsCompat
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The margin equals the top system-bar inset, so a 24 px bar pushes the view
                    // down 24 px. updateLayoutParams casts the view's params to
                    // MarginLayoutParams, and that cast throws if they are another type.
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                }
                Unit
            }
            2 -> {
                val view = arg0 as View
                val insets = arg1 as WindowInsetsCompat
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The same pattern for the bottom edge: the margin takes the bottom system-bar
                    // inset.
                    bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                }
                Unit
            }
            3 -> {
                val view = arg0 as View
                val insets = arg1 as WindowInsetsCompat
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                }
                Unit
            }
            4 -> {
                val bmp = arg0 as Bitmap?
                val index = arg1 as Int
                // A non-null bitmap replaces the logo and leaves logoIndex as it was. A null
                // bitmap clears the logo and selects it by index instead.
                if (bmp != null) {
                    AppState.logoBitmap = bmp
                } else {
                    AppState.logoBitmap = null
                    AppState.logoIndex = index
                    // Only code 4 mirrors the index into waterAddData; the else branch leaves that
                    // copy unchanged.
                    AppState.waterAddData.logoIndex = AppState.logoIndex
                }
                Unit
            }
            else -> {
                val bmp = arg0 as Bitmap?
                val index = arg1 as Int
                if (bmp != null) {
                    AppState.logoBitmap = bmp
                } else {
                    AppState.logoBitmap = null
                    AppState.logoIndex = index
                }
                Unit
            }
        }
    }
}
