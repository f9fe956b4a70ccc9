/*
 * Bundles unrelated callbacks and helpers into one class whose behavior is chosen by the integer
 * BackWater and the untyped payload CameraMask. Each constructor fills CameraMask differently: a
 * big-endian ByteBuffer, a 128-slot int table, a LocationOption, or whatever the primary
 * constructor receives. Each listener method or helper casts CameraMask to the one type it
 * expects, such as an activity, fragment, String alphabet, Type, ByteBuffer or IntArray. An
 * instance must therefore be built with the payload that matches the methods later called on it,
 * or the cast throws ClassCastException. The companion functions are stateless helpers for
 * choosing camera preview sizes by aspect ratio.
 */
package com.baidu.cesium.a

import util.AppUtils
import helpers.AppHelper
import android.content.Intent
import android.hardware.Camera
import android.widget.Toast
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.EditActivityAction
import com.dq.app.ui.activity.EditCallback
import com.dq.app.ui.activity.MineActivity
import com.dq.app.ui.activity.OverlayTextUpdater
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.fragment.AddWaterItemFragment
import com.dq.app.ui.fragment.BatchSelectTimeFragment
import com.dq.app.ui.fragment.EditFragment
import com.dq.app.ui.fragment.PuzzleEditFragment
import com.dq.app.ui.fragment.WeatherFragment
import com.dq.login.ui.ConfirmListener
import com.dq.login.ui.LoginResultListener
import com.hx.common.ui.fragment.PermissionCallback
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.AlipayConfigCallback
import com.dq.vip.RechargeActivity
import com.dq.vip.VipStore
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.hx.currency.HXCurrencySDK
import com.lanbemex.syxjdwzs.R
import com.lorradex.ua.CommonHelpers
import com.tallano.location.toolkit.model.LocationOption
import config.AppConfig as EditItemStore
import listener.LipstickCallback as OnItemClickListener
import java.io.ByteArrayOutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.EnumSet

class AtUtil_2(
	@JvmField val BackWater: Int,
	@JvmField var CameraMask: Any?
) : ConfirmListener, LoginResultListener, OnItemClickListener, PermissionCallback, ObjectConstructor<Any> {

	companion object {
		@JvmStatic
		fun f(size: Camera.Size, ratio: Float): Boolean {
			// Compares width/height as a float with the target ratio and accepts a difference of
			// up to 0.08; for example, 1920x1080 gives 1.778, which matches 16/9 but not 4/3 (a
			// difference of 0.444).
			return Math.abs(size.width * 1.0f / size.height - ratio) <= 0.08
		}

		@JvmStatic
		fun g(ratio: Float, sizeList: List<Camera.Size>): Camera.Size {
			var minDifference = 100.0f
			var bestIndex = 0
			for (index in sizeList.indices) {
				val size = sizeList[index]
				val difference = ratio - size.width * 1.0f / size.height
				if (Math.abs(difference) < minDifference) {
					minDifference = Math.abs(difference)
					bestIndex = index
				}
			}
			return sizeList[bestIndex]
		}

	}

	/**
	 * The flag is ignored, and CameraMask starts as null.
	 */
	constructor(kind: Int, flag: Boolean) : this(kind, null)

	constructor(i: Int) : this(i, null) {
		when (i) {
			// Kind 21 builds the int table used by n, where Integer.MIN_VALUE in a slot means
			// empty.
			21 -> {
				val slots = IntArray(128)
				CameraMask = slots
				Arrays.fill(slots, Integer.MIN_VALUE)
			}
			else -> {
				// Every kind other than 21 gets a LocationOption that syncs one result at a time,
				// uses an interval of 10000, and requests address, position and scenario but not
				// tags, wifi, sensors or background use.
				CameraMask = LocationOption().apply {
					countPerSync = 1
					interval = 10000
					isAllowBack = false
					isNeedAddress = true
					isNeedPosition = true
					isNeedScenario = true
					isNeedTag = false
					isRequiredWifi = false
					isFastLocation = false
					isCanLockLocation = false
					isUsingSensor = false
				}
			}
		}
	}

	/**
	 * Builds a kind-2 instance over the byte array; the limit is set to i while the position stays
	 * 0, so remaining() equals i, which is the bound that i(position) checks against.
	 */
	constructor(bs: ByteArray, i: Int) : this(2, (ByteBuffer.wrap(bs).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(i) as ByteBuffer)

	@Override
	override fun onItemClick(position: Int) {
		// Kind 8 serves the lipstick result screen, kind 4 serves watermark items in EditActivity,
		// and every other kind serves puzzle items in PuzzleEditFragment.
		when (BackWater) {
			8 -> {
				val activity = CameraMask as ToolFinishImageActivity
				// A true result from showResultAt consumes the click.
				if (ToolFinishImageActivity.showResultAt(activity, position)) return
				if (!activity.checkImageLoaded()) return
				val adapterPosition = activity.currentIndex
				val selectedPosition = activity.lipstickAdapter.selectedPosition
				// Clicking the item that is already applied does nothing.
				if (adapterPosition == selectedPosition) return
				// Any selection other than 0 is processed on a background thread behind a
				// SaveDialog, and currentIndex is not updated on this path.
				if (selectedPosition != 0) {
					val dialog = com.dq.beauty.SaveDialog(activity)
					dialog.show()
					Thread(com.dq.app.ui.activity.PhotoRepairTask(activity, dialog, 2)).start()
					return
				}
				// Selection 0 reloads the unmodified file with a 300 ms crossfade, showing the
				// error drawable if the load fails.
				com.bumptech.glide.Glide.with(activity).load(activity.filePath).error(R.drawable.icon_image_error).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(300)).into(activity.binding.imgView)
				activity.currentIndex = activity.lipstickAdapter.selectedPosition
				return
			}
			4 -> {
				if (AppUtils.isRapidClick()) return
				// Euler's totient of 1..10; the joined result is not used
				(1..10).map { number ->
					var remaining = number
					var totient = number
					var factor = 2
					while (factor * factor <= remaining) {
						if (remaining % factor == 0) {
							while (remaining % factor == 0) {
								remaining /= factor
							}
							totient -= totient / factor
						}
						factor++
					}
					if (remaining > 1) {
						totient -= totient / remaining
					}
					totient
				}.joinToString()
				// The clicked watermark entry's content key decides which editor opens.
				val content = EditItemStore.curWatermarkData.getJSONObject(position).getString("content")
				if (content != null) {
					val activity = CameraMask as EditActivity
					// Each branch passes its own mode code to OverlayTextUpdater or
					// EditActivityAction; for non-VIP users, "lon", "time", "timeHMS" and "logo"
					// do nothing, and "weather" opens WeatherFragment instead of the text editor.
					when (content) {
						"enterDiy" -> {
							val callback = EditActivityAction(activity, 4)
							AddWaterItemFragment(position, callback).show(activity.supportFragmentManager, "AddWaterItemFragment")
						}
						"pos" -> {
							val name: String = EditItemStore.curWatermarkData.getJSONObject(position).getString("name")
							val text: String = EditItemStore.curWatermarkData.getJSONObject(position).getString("text")
							val callback = OverlayTextUpdater(position, activity, 0)
							EditFragment(name, text, { callback(it) }).show(activity.supportFragmentManager, "EditFragment")
						}
						"lon" -> {
							if (VipStore.instance.isVip()) {
								val name: String = EditItemStore.curWatermarkData.getJSONObject(position).getString("name")
								val text: String = EditItemStore.curWatermarkData.getJSONObject(position).getString("text")
								val callback = OverlayTextUpdater(position, activity, 4)
								EditFragment(name, text, { callback(it) }).show(activity.supportFragmentManager, "EditFragment")
							}
						}
						"weather" -> {
							if (VipStore.instance.isVip()) {
								val name: String = EditItemStore.curWatermarkData.getJSONObject(position).getString("name")
								val text: String = EditItemStore.curWatermarkData.getJSONObject(position).getString("text")
								val callback = OverlayTextUpdater(position, activity, 1)
								EditFragment(name, text, { callback(it) }).show(activity.supportFragmentManager, "EditFragment")
							} else {
								val callback = EditActivityAction(activity, 3)
								WeatherFragment(callback).show(activity.supportFragmentManager, "WeatherFragment")
							}
						}
						"time" -> {
							if (VipStore.instance.isVip()) {
								val callback = OverlayTextUpdater(position, activity, 3)
								// The first argument is 3 for "time" and 0 for "timeHMS".
								BatchSelectTimeFragment(3, { callback(it) }).show(activity.supportFragmentManager, "BatchSelectTimeFragment")
							}
						}
						"timeHMS" -> {
							if (VipStore.instance.isVip()) {
								val callback = OverlayTextUpdater(position, activity, 2)
								BatchSelectTimeFragment(0, { callback(it) }).show(activity.supportFragmentManager, "BatchSelectTimeFragment")
							}
						}
						"logo" -> {
							val manager = VipStore.instance
							if (manager.isVip()) {
								if (!manager.isVip()) {
									kotlin.reflect.j.d(activity)
								} else {
									CommonHelpers.runWithAction(activity, activity)
								}
							}
						}
						"enter" -> {
							val name: String = EditItemStore.curWatermarkData.getJSONObject(position).getString("name")
							val text: String = EditItemStore.curWatermarkData.getJSONObject(position).getString("text")
							val callback = OverlayTextUpdater(position, activity, 5)
							EditFragment(name, text, { callback(it) }).show(activity.supportFragmentManager, "EditFragment")
						}
						"else" -> {}
					}
				}
			}
			else -> {
				// Only puzzle entries whose content is "enter" or "time" open the text editor, and
				// it is shown through the fragment's host activity's fragment manager.
				val content = com.bumptech.glide.BackWater_2.puzzleData().getJSONObject(position).getString("content")
				if (content == "enter" || content == "time") {
					val name: String = com.bumptech.glide.BackWater_2.puzzleData().getJSONObject(position).getString("name")
					val text: String = com.bumptech.glide.BackWater_2.puzzleData().getJSONObject(position).getString("text")
					val fragment = CameraMask as PuzzleEditFragment
					val callback = EditCallback(position, 1, fragment)
					EditFragment(name, text, callback).show(fragment.requireActivity().supportFragmentManager, "EditFragment")
				}
			}
		}
	}

	@Override
	override fun onGranted() {
		// Only kind 3 reacts to a grant, by launching the system camera capture intent through the
		// activity's launcher.
		if (BackWater != 3) return
		val addImageActivity = CameraMask as AddImageActivity
		addImageActivity.launcher.launch(Intent("android.media.action.IMAGE_CAPTURE"))
	}

	@Override
	override fun onDenied() {
		// Kind 3 reports the camera refusal on AddImageActivity; every other kind assumes a
		// ReportActivity and reports the storage refusal.
		when (BackWater) {
			3 -> Toast.makeText(CameraMask as AddImageActivity, "请同意app申请手机相机权限用来打开相机!", Toast.LENGTH_SHORT).show()
			else -> Toast.makeText(CameraMask as ReportActivity, "上传图片需要读取手机存储权限", Toast.LENGTH_SHORT).show()
		}
	}

	@Override
	override fun onResult(success: Boolean) {
		// A failed login is ignored; success refreshes the login view and then requests the
		// payment config through HXCurrencySDK.
		if (success) {
			(CameraMask as MineActivity).updateLoginView()
			val manager = VipStore.instance
			val callback = AlipayConfigCallback(manager)
			HXCurrencySDK.getInstance().getAlipayConfig(callback)
		}
	}

	fun i(position: Int): Short {
		val byteBuffer = CameraMask as ByteBuffer
		// Reads a big-endian short at an absolute index without moving the buffer. With a limit of
		// 10, index 8 reads bytes 8 and 9, while index 9 returns -1. A negative index passes the
		// check and makes getShort throw.
		return if (byteBuffer.remaining() - position >= 2) byteBuffer.getShort(position) else -1
	}

	fun m() {
		// Grants the pending purchase type, records that an ad was watched, and closes
		// RechargeActivity only after the prefs are written.
		val type: Int = RechargeActivity.pendingPayIndex
		// pendingPayIndex 0 applies both types 1 and 2; any other value applies only itself.
		if (type != 0) {
			kotlin.reflect.j.g(type, true)
		} else {
			kotlin.reflect.j.g(1, true)
			kotlin.reflect.j.g(2, true)
		}
		AppHelper.putBooleanPref("SeeAddGetFreeTimes", true)
		// Read-modify-write of the daily ad counter, starting from 0 when no value is stored.
		AppHelper.putIntPref(
				"today_show_ad_times",
				AppHelper.getIntPref(0, "today_show_ad_times") + 1)
		AppHelper.putLongPref("last_see_ad_time", System.currentTimeMillis())
		(CameraMask as RechargeActivity).finish()
	}

	// Encodes the bytes five at a time into eight characters of the alphabet held in CameraMask.
	fun b(original: ByteArray): String {
		val os = ByteArrayOutputStream()
		// Rounds up to whole five-byte groups, so 7 bytes make 2 groups and an empty array returns
		// an empty string.
		val groups = (original.size + 4) / 5
		for (i in 0 until groups) {
			val more = i * 5
			val byteNum = IntArray(5)
			var realLength = 5
			for (j in 0..4) {
				if (more + j < original.size) {
					byteNum[j] = original[more + j].toInt() and 0xff
				} else {
					realLength -= 1
					byteNum[j] = 0
				}
			}
			// charNum is how many of the eight characters are dropped for a short final group: 5
			// bytes give 8 characters, 4 give 7, 3 give 5, 2 give 4 and 1 gives 2. No padding
			// characters are written, so 7 bytes encode to 12 characters.
			var charNum = -1
			when (realLength) {
				5 -> {
					charNum = 0
				}
				4 -> {
					charNum = 1
				}
				3 -> {
					charNum = 3
				}
				2 -> {
					charNum = 4
				}
				1 -> {
					charNum = 6
				}
			}
			// Splits the 40 bits of the group into eight 5-bit indices, most significant first, so
			// each index is 0..31 and the alphabet needs at least 32 characters.
			val originalPointer = IntArray(8)
			originalPointer[0] = (byteNum[0] shr 3 and 0x1f).toByte().toInt()
			originalPointer[1] = ((byteNum[0] and 0x7) shl 2 or (byteNum[1] shr 6 and 0x3)).toByte().toInt()
			originalPointer[2] = (byteNum[1] shr 1 and 0x1f).toByte().toInt()
			originalPointer[3] = ((byteNum[1] and 0x1) shl 4 or (byteNum[2] shr 4 and 0xf)).toByte().toInt()
			originalPointer[4] = ((byteNum[2] and 0xf) shl 1 or (byteNum[3] shr 7 and 0x1)).toByte().toInt()
			originalPointer[5] = (byteNum[3] shr 2 and 0x1f).toByte().toInt()
			originalPointer[6] = ((byteNum[3] and 0x3) shl 3 or (byteNum[4] shr 5 and 0x7)).toByte().toInt()
			originalPointer[7] = (byteNum[4] and 0x1f).toByte().toInt()
			for (k in 0 until 8 - charNum) {
				// ByteArrayOutputStream.write keeps only the low 8 bits of the character code.
				os.write((CameraMask as String)[originalPointer[k]].code)
			}
		}
		return String(os.toByteArray())
	}

	@Suppress("UNCHECKED_CAST")
	@Override
	override fun construct(): Any {
		// Gson calls this to create an empty EnumSet for the Type held in CameraMask; for
		// EnumSet<Color>, it returns EnumSet.noneOf(Color).
		val type = CameraMask as Type
		if (type is ParameterizedType) {
			val elementType = type.actualTypeArguments[0]
			return if (elementType is Class<*>) {
				// the element type is only known at runtime; Class<Nothing> satisfies EnumSet's Enum bound
				EnumSet.noneOf(elementType as Class<Nothing>)
			} else {
				// A type argument that is not a plain Class, such as a wildcard, cannot name the
				// enum.
				throw JsonIOException("Invalid EnumSet type: $type")
			}
		} else {
			throw JsonIOException("Invalid EnumSet type: " + type.toString())
		}
	}

	@Override
	override fun onConfirm() {
		// Clears the stored openid, head and id values and resets the account fields, then runs
		// UserInformationActivity.callback before finishing the activity.
		AppHelper.putStringPref("user_openid", "")
		kotlin.reflect.j.setWechatBound(false)
		AppHelper.putStringPref("user_head", "")
		AppHelper.putStringPref("user_id", "")
		kotlin.reflect.j.setNickName("")
		UserInformationActivity.callback.invoke()
		(CameraMask as UserInformationActivity).finish()
	}

	fun n(position: Int, newValue: Int) {
		// Integer.MIN_VALUE marks an empty slot, so it cannot be stored
		if (newValue == Integer.MIN_VALUE) {
			throw IllegalArgumentException("This implementation can not store $newValue")
		}
		val original = CameraMask as IntArray
		// For example, a 128-slot table written at position 200 grows to 328 slots, copies the old
		// 128, and fills slots 128..327 with the sentinel; a negative position throws on the array
		// access.
		if (original.size <= position) {
			val newLength = position + 128
			// grow to the requested position plus 128
			val grown = IntArray(newLength)
			System.arraycopy(original, 0, grown, 0, original.size)
			Arrays.fill(grown, original.size, newLength, Integer.MIN_VALUE)
			CameraMask = grown
		}
		val oldValue = (CameraMask as IntArray)[position]
		(CameraMask as IntArray)[position] = newValue
	}

	private fun l() {}

}
