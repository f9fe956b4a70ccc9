package com.bumptech.glide

import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ContextHolder
import com.alibaba.fastjson.JSONArray
import com.bumptech.glide.load.engine.t_2
import com.lorradex.vn.ErrorReporter
import com.dq.app.ui.activity.PuzzleActivity
import com.hx.common.ui.fragment.PermissionCallback
import com.tallano.location.toolkit.model.LocationOption
import com.tallano.location.toolkit.model.TrackResponse
import decode.Entry
import decode.Source
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.NetCall_2
import kotlinx.coroutines.i
import kotlinx.coroutines.internal.a_2
import live.LiveRoomEvent
import logging.Logger
import org.json.JSONObject
import region.Region
import u2.SessionRecord

abstract class BackWater_2 : TelsaVel_2 {

  abstract fun MoonWater(): Array<Entry>

  abstract fun TelsaVel(byteArrayPool: Source?): Int

  abstract fun EdgeTag(source: Source?, iconFitSelection: ByteBuffer?): t_2

  companion object {
    /** Enables the debug output of [BackWater]. */
    @JvmField
    var AtUtil_3: Boolean = false

    @JvmStatic
    fun FatPoi(
      a: Char,
      cookieBuilder: Char,
      ignoreCase: Boolean
    ): kotlin.Boolean {
      if(!ignoreCase) {
        return a == cookieBuilder
      }
      // Upper cases are compared first, then the lower cases of those, so pairs that differ only
      // after upper-casing still match.
      return (Character.toUpperCase(a)
        == java.lang.Character.toUpperCase(cookieBuilder)) || (Character.toLowerCase(Character.toUpperCase(a)) == Character.toLowerCase(Character.toUpperCase(cookieBuilder)))
    }

    @JvmStatic
    fun DeltaMask(radix: Int) {
      // Accepts radixes 2 through 36 inclusive, the range of Character.MIN_RADIX to MAX_RADIX.
      if(!(2 <= radix && radix <= (36))) {
        throw IllegalArgumentException("radix ${radix} was not in valid range ${2..36}")
      }
    }

    @JvmStatic
    fun KtlUtils(): JSONArray {
      val puzzleData = PuzzleActivity.puzzleData
      // Throws instead of returning null, so callers always get a non-null JSONArray.
      if(puzzleData == null)
        throw UninitializedPropertyAccessException("lateinit property puzzleData has not been initialized")
      else
        return puzzleData
    }

    @JvmStatic
    fun NetCall(c: Char): kotlin.Boolean {
      // True for Java whitespace and for Unicode space characters, so a no-break space counts too.
      return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    /** Logs the message together with the current thread name while debug output is on. */
    @JvmStatic
    fun BackWater(msg: String?) {
      if(AtUtil_3) {
        Log.i(
          "GDT_ADN",
          "Thread name is\uff1a" + Thread.currentThread().name + "\nContent is\uff1a" + msg
        )
      }
    }

    @JvmStatic
    fun CameraMask(tag: String, msg: String?) {
      Log.e("SecurityComp10105306: " + tag, msg)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun c(stream: InputStream): String {
      val bos = StringWriter()
      val isr = InputStreamReader(stream, "UTF-8")
      // Reads 4096 chars at a time until read returns -1. The stream is left open.
      val buffer = CharArray(1024 * 4)
      while(true) {
        val len = isr.read(buffer)
        if(-(1) == len) {
          break
        }
        bos.write(buffer, 0, len)
      }
      return bos.toString()
    }

    @JvmStatic
    fun HighNet(
      track: LiveRoomEvent,
      entries: MutableMap<String?, Any?>
    ): JSONObject {
      // Writes into the caller's map and overwrites these keys, so the caller sees them
      // afterwards. Room id and duration are stored as strings.
      entries.put("room_id", "" + track.roomId)
      entries.put("anchor_id", track.anchorId)
      entries.put("enter_from_merge", track.enterFromMerge.lowerName())
      entries.put("enter_method", track.enterMethod.lowerName())
      entries.put("action_type", track.actionType.lowerName())
      entries.put("request_id", track.requestId)
      entries.put("duration", "" + track.duration)
      entries.put("is_other_channel", "union_ad")
      val params = JSONObject()
      // A failing put is reported and ends the copy. Entries already copied stay in the returned
      // object.
      try {
        val entryIterator = entries.entries.iterator()
        while(entryIterator.hasNext()) {
          val next = entryIterator.next()
          params.put(next.key, next.value)
        }
      } catch(e: Exception) {
        ErrorReporter.report(e)
      }
      return params
    }

    @JvmStatic
    fun ZenleTo(`fun`: String): String {
      // Strips all leading slashes and adds one: "//a/b" gives "/a/b", while "" and "///" both
      // give "/".
      var start = 0
      val n = `fun`.length
      val q = 0
      if(n > q) {
        // find the first non - slash character
        while(`fun`[start + q] == '/') {
          start++
          if(start == n) {
            break
          }
        }
      }
      // return string with a heading slash
      return "/" + `fun`.substring(start)
    }

    @JvmStatic
    fun JobTook(
      activity: FragmentActivity,
      permission: String,
      granted: PermissionCallback
    ) {
      val sdk = android.os.Build.VERSION.SDK_INT
      if(
        if(permission == "STORAGE") {
          if(sdk >= 33)
            activity.checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == android.content.pm.PackageManager.PERMISSION_DENIED
          else
            activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_DENIED ||
              activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_DENIED
        } else
          activity.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_DENIED
      ) {
        // Any denied permission shows the dialog. Otherwise the callback runs at once.
        com.hx.common.ui.fragment.PermissionFragment(permission, granted)
          .show(activity.supportFragmentManager, "appPermission_dialog")
      } else
        granted.onGranted()

    }

    @JvmStatic
    fun a(
      json: String?,
      locationOption: LocationOption?,
      track: SessionRecord?
    ): TrackResponse? {
      // Invalid JSON, a null locationOption, or a null track when a location id is needed all give
      // null.
      try {
        val jsonObject = JSONObject(json)
        return TrackResponse(
          jsonObject,
          if(locationOption!!.isNeedLocationid) track!!.locationId else ""
        )
      } catch(exception: Exception) {
        return null
      }
    }

    /** Picks the region from the country code, else from the host of the connect server. */
    @JvmStatic
    fun LookMark(countryCode: String?, locationServer: String?): Region {
      // The country code wins. The server host is only matched by substring, in this order, when
      // the code is unknown or null.
      when(countryCode) {
        "CN" -> return Region.CHINA
        "RU" -> return Region.RUSSIA
        "DE" -> return Region.GERMANY
        "SG" -> return Region.SINGAPORE
        else -> {}
      }
      when {
        locationServer != null && locationServer.contains("connect-drcn") -> return Region.CHINA
        locationServer != null && locationServer.contains("connect-dre") -> return Region.GERMANY
        locationServer != null && locationServer.contains("connect-drru") -> return Region.RUSSIA
        locationServer != null && locationServer.contains("connect-dra") -> return Region.SINGAPORE
        else -> return Region.UNKNOWN
      }
    }

    /**
     * Runs the block at once and returns its result, or [COROUTINE_SUSPENDED] when it suspended
     * or the coroutine still waits for its children.
     */
    @JvmStatic
    fun b(
      uiContext: a_2,
      c: a_2,
      mask: (a_2, a_2) -> Any?
    ): Any? {
      // A throw from the block is wrapped in NetCall_2, so it passes through the same state update
      // as a normal result.
      val result: Any? = try {
        mask(c, uiContext)
      } catch(e: Throwable) {
        NetCall_2(false, e)
      }
      if(result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
      val state = uiContext.w(result)
      if(state === i.EdgeTag) {
        return COROUTINE_SUSPENDED
      }
      if(state is NetCall_2) {
        throw state.AtUtil
      }
      return i.e(state)
    }

    /** Returns the version name of the given package, or an empty string if it can't be read. */
    @JvmStatic
    fun AtUtil(s: String?): String? {
      // With no context, or on any failure, the result is an empty string. versionName itself may
      // still be null.
      ContextHolder.context?.let {
        try {
          val pi = it.packageManager.getPackageInfo(s, 0)
          return pi.versionName
        } catch(nnfe: PackageManager.NameNotFoundException) {
          Logger.e(
            "h",
            "getVersion NameNotFoundException : " + nnfe.message
          )
        } catch(e: java.lang.Exception) {
          Logger.e("h", "getVersion: " + e.message)
        } catch(throwable: Throwable) {
          Logger.e("h", "throwable")
        }
        return ""
      }
      return ""
    }
  }
}
