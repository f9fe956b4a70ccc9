/*
 * Declares an abstract image-encoder contract and, in its companion, static helpers that Java can
 * call. The only shared state is the AtUtil_3 flag, which gates BackWater's logging. The helpers
 * cover character and radix checks, parsing a JSON answer into a TrackResponse, reading a UTF-8
 * stream, normalizing leading slashes, and a storage-aware permission gate that either grants at
 * once or shows a dialog.
 */
package com.bumptech.glide

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONArray
import com.dq.app.ui.activity.PuzzleActivity
import com.hx.common.ui.fragment.PermissionCallback
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter

abstract class BackWater_2 {
  /** Encodes image into a duplicate of data; the result holds the bytes written. */
  abstract fun EdgeTag(image: picture.ImageFrame, data: java.nio.ByteBuffer): com.bumptech.glide.load.engine.t_2

  /** The channel layouts the encoder takes, or null. */
  abstract fun MoonWater(): Array<picture.ChannelLayout>?

  /** The most bytes encoding image can take. */
  abstract fun TelsaVel(image: picture.ImageFrame): Int

  companion object {
    /** Enables the debug output of [BackWater]. */
    @JvmField
    var AtUtil_3: Boolean = false

    /**
     * With ignoreCase set, uppercase forms are compared first and then the lowercase of those
     * forms, so 'a' and 'A' already match at the first test.
     */
    @JvmStatic
    fun FatPoi(
      a: Char,
      cookieBuilder: Char,
      ignoreCase: Boolean
    ): kotlin.Boolean {
      if(!ignoreCase) {
        return a == cookieBuilder
      }
      return (Character.toUpperCase(a)
        == java.lang.Character.toUpperCase(cookieBuilder)) || (Character.toLowerCase(Character.toUpperCase(a)) == Character.toLowerCase(Character.toUpperCase(cookieBuilder)))
    }

    /**
     * Returns nothing; a radix of 1 or 37 throws IllegalArgumentException naming the valid range.
     */
    @JvmStatic
    fun DeltaMask(radix: Int) {
      // Accepts radixes 2 through 36 inclusive.
      if(!(Character.MIN_RADIX <= radix && radix <= Character.MAX_RADIX)) {
        throw IllegalArgumentException("radix ${radix} was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
      }
    }

    /**
     * Returns the JSON array held by PuzzleActivity and throws the same exception type a lateinit
     * read would while it is still null.
     */
    @JvmStatic
    fun puzzleData(): JSONArray {
      val puzzleData = PuzzleActivity.puzzleData
      if(puzzleData == null)
        throw UninitializedPropertyAccessException("lateinit property puzzleData has not been initialized")
      else
        return puzzleData
    }

    /**
     * True for Java whitespace or any Unicode space character, so a no-break space, which
     * isWhitespace rejects, still counts.
     */
    @JvmStatic
    fun NetCall(c: Char): kotlin.Boolean {
      return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    /** Logs the message together with the current thread name while debug output is on. */
    @JvmStatic
    fun BackWater(msg: String?) {
      // AtUtil_3 starts false, so nothing is logged until a caller sets it.
      if(AtUtil_3) {
        Log.i(
          "GDT_ADN",
          "Thread name is\uff1a" + Thread.currentThread().name + "\nContent is\uff1a" + msg
        )
      }
    }

    /**
     * The location server's scenario answer as a track result: its location's position, address
     * and places, the point copied into the plain fields. Null when the text is no JSON object.
     */
    @JvmStatic
    fun a(
      json: String,
      option: com.tallano.location.toolkit.model.LocationOption?,
      request: geo.SessionRecord
    ): com.tallano.location.toolkit.model.TrackResponse? {
      // Malformed text yields null instead of an exception.
      val answer = try {
        org.json.JSONObject(json)
      } catch (e: org.json.JSONException) {
        return null
      }
      // The result is built with the request's id first, so an answer without a location object
      // still returns a result, just with no location.
      val result = com.tallano.location.toolkit.model.TrackResponse(null, request.id)
      val location = answer.optJSONObject("location") ?: return result
      val response = com.tallano.location.toolkit.model.LocationResponse()
      location.optJSONObject("position")?.let { response.position = com.tallano.location.toolkit.model.Position(it) }
      location.optJSONObject("address")?.let { response.address = com.tallano.location.toolkit.model.Address(it) }
      location.optJSONObject("place")?.let { response.place = com.tallano.location.toolkit.model.Place(it) }
      // A missing timestamp falls back to the current time in milliseconds.
      response.timestamp = answer.optLong("timestamp", System.currentTimeMillis())
      result.location = response
      val position = response.position
      // The flat fields are copied only when a point exists; otherwise they keep the TrackResponse
      // defaults.
      if (position?.point != null) {
        result.longitude = position.point.longitude
        result.latitude = position.point.latitude
        result.altitude = position.point.altitude
        result.accuracy = position.accuracy.toFloat()
        result.time = position.timestamp
        result.source = position.source
      }
      return result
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
      val buffer = CharArray(1024 * 4)
      while(true) {
        val len = isr.read(buffer)
        if(len == -1) {
          break
        }
        bos.write(buffer, 0, len)
      }
      return bos.toString()
    }

    /**
     * Collapses any leading slashes into one: "//a/b" gives "/a/b", and "" gives "/".
     */
    @JvmStatic
    fun ZenleTo(`fun`: String): String {
      var start = 0
      val n = `fun`.length
      val q = 0
      if(n > q) {
        // find the first non - slash character
        while(`fun`[start + q] == '/') {
          start++
          if(start == n) {
            // Stops once every character has been a slash, so "///" ends with start 3 and returns
            // "/" instead of indexing past the end.
            break
          }
        }
      }
      // return string with a heading slash
      return "/" + `fun`.substring(start)
    }

    @JvmStatic
    fun requestPermission(
      activity: FragmentActivity,
      permission: String,
      granted: PermissionCallback
    ) {
      // "STORAGE" stands for a group: API 33 and up checks READ_MEDIA_IMAGES, while lower versions
      // count as denied if either external-storage permission is denied.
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
        // Any denial shows the permission dialog with the callback; otherwise onGranted runs at
        // once.
        com.hx.common.ui.fragment.PermissionFragment(permission, granted)
          .show(activity.supportFragmentManager, "appPermission_dialog")
      } else
        granted.onGranted()

    }
  }
}
