/*
 * Creates a value per kind on each call: kind 0 gives the private "watermark" preferences, kind 2
 * a new Timer, and any other kind Unit.
 */
package misc

import android.content.Context
import com.dq.app.App

import java.util.Timer

class LazyProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                App.instance!!.getSharedPreferences("watermark", Context.MODE_PRIVATE)
            }
            2 -> {
                Timer()
            }
            else -> {
                Unit
            }
        }
    }
}
