/*
 * Acts as one single-argument function whose behavior is picked by the id fixed at construction.
 * Each call casts its argument to the type its branch expects, throwing ClassCastException on a
 * mismatch. It then returns either a formatted string or Unit. Branch 4 also writes the bitmap to
 * two shared static fields.
 */
package androidx.camera.lifecycle

import config.AppConfig

import android.graphics.Bitmap

import com.alibaba.fastjson.JSONObject
import com.dq.app.ui.activity.LogoEditActivity
import com.hx.currency.data.gold.api.RechargeResultResp

class BackWater_2(@JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        1 -> {
            p1 as List<*>
            Unit
        }
        2 -> {
            p1 as Bitmap
            Unit
        }
        // A byte becomes two uppercase hex digits: 10 gives "0A", and -1 gives "FF" because
        // negative bytes are formatted as unsigned.
        3 -> String.format("%02X", p1 as Byte)
        4 -> {
            val bitmap = p1 as Bitmap
            AppConfig.logoBitmap = bitmap
            // The activity gets its own mutable ARGB_8888 copy, so edits don't touch the bitmap
            // kept in AppConfig.
            LogoEditActivity.sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            Unit
        }
        // The result has four decimals, so 1.5 gives "1.5000", using the default locale's decimal
        // separator.
        5 -> String.format("%.4f", p1 as Double)
        6 -> String.format("%02X", p1 as Byte)
        7 -> String.format("%02X", p1 as Byte)
        8 -> {
            p1 as String
            Unit
        }
        9 -> {
            p1 as String
            Unit
        }
        10 -> String.format("%02X", p1 as Byte)
        11 -> {
            p1 as JSONObject
            Unit
        }
        12 -> String.format("%02X", p1 as Byte)
        13 -> {
            p1 as String
            Unit
        }
        14 -> {
            p1 as RechargeResultResp
            Unit
        }
        15 -> {
            p1 as RechargeResultResp
            Unit
        }
        else -> {
            p1 as RechargeResultResp
            Unit
        }
    }
}
