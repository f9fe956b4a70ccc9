package com.baidu.cesium.a

import util.AppUtils
import helpers.AppHelper
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import camera.CameraController
import camera.FocusCallback
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.BackgroundTask
import com.dq.app.ui.activity.EditActionCallback
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.EditItemCallback
import com.dq.app.ui.activity.EditResultCallback
import com.dq.app.ui.activity.MineActivity
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.fragment.AddWaterItemFragment
import com.dq.app.ui.fragment.BatchSelectTimeFragment
import com.dq.app.ui.fragment.EditFragment
import com.dq.app.ui.fragment.PuzzleEditFragment
import com.dq.app.ui.fragment.WeatherFragment
import com.dq.login.ui.LoginCallback
import com.hx.common.ui.fragment.PermissionCallback
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.AlipayConfigCallback
import com.dq.vip.RechargeActivity
import com.dq.vip.VipStore
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.hx.common.ui.fragment.ConfirmCallback
import com.hx.currency.HXCurrencySDK
import com.lanbemex.syxjdwzs.R
import com.tallano.location.toolkit.model.LocationOption
import edit.EditCallback
import edit.EditItemStore
import header.HeaderType
import honor.IOAIDService
import honor.OAIDServiceProxy
import listener.LipstickCallback as OnItemClickListener
import oaid.OAIDCallbacks
import oaid.ServiceCall
import state.CameraMachine
import state.CameraState
import state.PreviewState
import transition.CrossFade
import java.io.ByteArrayOutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet

class AtUtil_2(
	@JvmField val BackWater: Int,
	@JvmField var CameraMask: Any?
) : ConfirmCallback, LoginCallback, OnItemClickListener, PermissionCallback, ObjectConstructor<Any>, CameraState, ServiceCall {

	companion object {
		@JvmField
		var DeltaMask: AtUtil_2? = null

		@JvmStatic
		fun f(size: Camera.Size, ratio: Float): Boolean {
			// The tolerance of 0.08 is inclusive. 1920x1080 gives 1.778 and matches 16/9, while
			// 1440x1080 gives 1.333 and does not.
			return Math.abs(size.width * 1.0f / size.height - ratio) <= 0.08
		}

		@JvmStatic
		fun g(ratio: Float, sizeList: List<Camera.Size>): Camera.Size {
			var minDifference = 100.0f
			var bestIndex = 0
			// On ties the first size with the smallest gap wins. An empty list throws at the
			// return.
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

		@JvmStatic
		fun h(): AtUtil_2 {
			// Created on the first call and reused afterwards.
			var util = DeltaMask
			if (util == null) {
				util = AtUtil_2(19, false)
				util.CameraMask = com.airbnb.lottie.parser.moshi.CameraMask_2(3)
				DeltaMask = util
			}
			return util
		}

		@JvmStatic
		fun o(buffer: ByteBuffer): AtUtil_2 {
			// the low five bits of the first byte select the type
			val code = buffer.get().toInt() and 0x1f
			val type: HeaderType? = if (code < 256) HeaderType.lookup[code] else null
			val util = AtUtil_2(16, false)
			util.CameraMask = type
			return util
		}
	}

	constructor(kind: Int, flag: Boolean) : this(kind, null)

	constructor(i: Int) : this(i, null) {
		when (i) {
			21 -> {
				// Every slot starts as Integer.MIN_VALUE, the empty marker that n() refuses to
				// store.
				val slots = IntArray(128)
				CameraMask = slots
				Arrays.fill(slots, Integer.MIN_VALUE)
			}
			else -> {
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
	 * Wraps bs without copying and caps the readable length at i; an i beyond bs.size throws. The
	 * Buffer cast binds the call to Buffer.limit, which also exists on runtimes where ByteBuffer
	 * has no override of its own.
	 */
	constructor(bs: ByteArray, i: Int) : this(2, (ByteBuffer.wrap(bs).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(i) as ByteBuffer)

	@Override
	override fun onItemClick(position: Int) {
		// BackWater decides what CameraMask holds: 8 means a ToolFinishImageActivity, 4 an
		// EditActivity, and any other value a PuzzleEditFragment.
		when (BackWater) {
			8 -> {
				val activity = CameraMask as ToolFinishImageActivity
				if (ToolFinishImageActivity.showResultAt(activity, position)) return
				if (!activity.checkImageLoaded()) return
				val adapterPosition = activity.currentIndex
				val selectedPosition = activity.lipstickAdapter.selectedPosition
				// Nothing to do when the selected item is already applied.
				if (adapterPosition == selectedPosition) return
				// A nonzero selection is processed on another thread behind a loading dialog.
				// Selection 0 reloads the original image directly.
				if (selectedPosition != 0) {
					val dialog = com.dq.beauty.SaveDialog(activity)
					dialog.show()
					Thread(com.dq.app.ui.activity.PhotoRepairTask(activity, dialog, 2)).start()
					return
				}
				com.bumptech.glide.Glide.with(activity).load(activity.filePath).error(R.drawable.icon_image_error).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(300)).into(activity.binding.imgView)
				// Recording the applied position makes a repeated click on the same item return
				// early.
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
				val content = EditItemStore.items().getJSONObject(position).getString("content")
				if (content != null) {
					val activity = CameraMask as EditActivity
					when (content) {
						"enterDiy" -> {
							val callback = EditActionCallback(activity, 4)
							AddWaterItemFragment(position, callback).show(activity.supportFragmentManager, "AddWaterItemFragment")
						}
						"pos" -> {
							val name: String = EditItemStore.items().getJSONObject(position).getString("name")
							val text: String = EditItemStore.items().getJSONObject(position).getString("text")
							val callback = EditItemCallback(position, activity, 0)
							EditFragment(name, text, callback).show(activity.supportFragmentManager, "EditFragment")
						}
						"lon" -> {
							if (VipStore.instance.isVip()) {
								val name: String = EditItemStore.items().getJSONObject(position).getString("name")
								val text: String = EditItemStore.items().getJSONObject(position).getString("text")
								val callback = EditItemCallback(position, activity, 4)
								EditFragment(name, text, callback).show(activity.supportFragmentManager, "EditFragment")
							}
						}
						"weather" -> {
							if (VipStore.instance.isVip()) {
								val name: String = EditItemStore.items().getJSONObject(position).getString("name")
								val text: String = EditItemStore.items().getJSONObject(position).getString("text")
								val callback = EditItemCallback(position, activity, 1)
								EditFragment(name, text, callback).show(activity.supportFragmentManager, "EditFragment")
							} else {
								val callback = EditActionCallback(activity, 3)
								WeatherFragment(callback).show(activity.supportFragmentManager, "WeatherFragment")
							}
						}
						"time" -> {
							if (VipStore.instance.isVip()) {
								val callback = EditItemCallback(position, activity, 3)
								BatchSelectTimeFragment(3, callback).show(activity.supportFragmentManager, "BatchSelectTimeFragment")
							}
						}
						"timeHMS" -> {
							if (VipStore.instance.isVip()) {
								val callback = EditItemCallback(position, activity, 2)
								BatchSelectTimeFragment(0, callback).show(activity.supportFragmentManager, "BatchSelectTimeFragment")
							}
						}
						"logo" -> {
							val manager = VipStore.instance
							if (manager.isVip()) {
								if (!manager.isVip()) {
									kotlin.reflect.j.d(activity)
								} else {
									com.bumptech.glide.CameraMask_2.a(activity, EditCallback(0, activity))
								}
							}
						}
						"enter" -> {
							val name: String = EditItemStore.items().getJSONObject(position).getString("name")
							val text: String = EditItemStore.items().getJSONObject(position).getString("text")
							val callback = EditItemCallback(position, activity, 5)
							EditFragment(name, text, callback).show(activity.supportFragmentManager, "EditFragment")
						}
						"else" -> {}
					}
				}
			}
			else -> {
				val content = com.bumptech.glide.BackWater_2.KtlUtils().getJSONObject(position).getString("content")
				if (content == "enter" || content == "time") {
					val name: String = com.bumptech.glide.BackWater_2.KtlUtils().getJSONObject(position).getString("text")
					val text: String = com.bumptech.glide.BackWater_2.KtlUtils().getJSONObject(position).getString("text")
					val fragment = CameraMask as PuzzleEditFragment
					val callback = EditResultCallback(position, 1, fragment)
					EditFragment(name, text, callback).show(fragment.requireActivity().supportFragmentManager, "EditFragment")
				}
			}
		}
	}

	@Override
	override fun start(holder: SurfaceHolder, ratio: Float) {
		CameraController.getInstance().startPreview(holder, ratio)
		val machine = CameraMask as CameraMachine
		machine.state = machine.previewState
	}

	@Override
	override fun onGranted() {
		// Only BackWater 3 launches the camera; other values ignore the grant.
		if (BackWater != 3) return
		val addImageActivity = CameraMask as AddImageActivity
		addImageActivity.launcher.launch(Intent("android.media.action.IMAGE_CAPTURE"))
	}

	@Override
	override fun flash(mode: String?) {

	}

	@Override
	override fun record(surface: Surface?, ratio: Float) {

	}

	@Override
	override fun confirm() {
		val machine = CameraMask as CameraMachine
		machine.view.AtUtil(1)
		machine.state = machine.previewState
	}

	@Override
	override fun onDenied() {
		// BackWater 3 means CameraMask is an AddImageActivity; any other value is taken as a
		// ReportActivity.
		when (BackWater) {
			3 -> Toast.makeText(CameraMask as AddImageActivity, "请同意app申请手机相机权限用来打开相机!", Toast.LENGTH_SHORT).show()
			else -> Toast.makeText(CameraMask as ReportActivity, "上传图片需要读取手机存储权限", Toast.LENGTH_SHORT).show()
		}
	}

	@Override
	override fun stopRecord(time: Long, isShort: Boolean) {

	}

	@Override
	override fun focus(x: Float, y: Float, callback: FocusCallback?) {

	}

	@Override
	override fun zoom(zoom: Float, type: Int) {

	}

	@Override
	override fun asInterface(binder: IBinder?): Any? {
		if (binder == null) return null
		var oaidInterface: IOAIDService?
		val queryLocalInterface = binder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService")
		// A binder from the same process yields its local object; otherwise calls go through a
		// proxy that holds the binder.
		oaidInterface = if (queryLocalInterface != null && queryLocalInterface is IOAIDService) {
			queryLocalInterface
		} else {
			null
		}
		return if (oaidInterface == null) {
			val proxy = OAIDServiceProxy()
			proxy.remote = binder
			proxy
		} else {
			oaidInterface
		}
	}

	@Override
	override fun onLoginResult(success: Boolean) {
		if (success) {
			(CameraMask as MineActivity).refreshUserInfo()
			val manager = VipStore.instance
			val callback = AlipayConfigCallback(manager)
			HXCurrencySDK.getInstance().getAlipayConfig(callback)
		}
	}

	@Override
	override fun switchCamera(holder: SurfaceHolder, ratio: Float) {

	}

	@Override
	override fun cancel(holder: SurfaceHolder, ratio: Float) {
		CameraController.getInstance().startPreview(holder, ratio)
		val machine = CameraMask as CameraMachine
		machine.view.BackWater(1)
		machine.state = machine.previewState
	}

	@Throws(RemoteException::class)
	@Override
	override fun call(service: Any?): Any? {
		val oaidService = service as IOAIDService?
		if (oaidService == null) {
			return null
		}

		// CameraMask must hold the callbacks. Each callback binder is registered in its own
		// transaction.
		val callbacks = CameraMask as OAIDCallbacks

		val oaidCallback = callbacks.oaidCallback

		// The service must be the proxy built by asInterface; a local implementation fails this
		// cast.
		val iBinder = (oaidService as OAIDServiceProxy).remote
		val data = Parcel.obtain()
		val reply = Parcel.obtain()
		try {
			// The token must match the descriptor that the receiving side checks, which is the one
			// asInterface queries.
			data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService")
			data.writeStrongBinder(oaidCallback)
			iBinder.transact(2, data, reply, 0)
			// Rethrows an exception written by the remote side; the finally block still recycles
			// both parcels.
			reply.readException()
		} finally {
			reply.recycle()
			data.recycle()
		}

		val limitCallback = callbacks.limitCallback

		val data2 = Parcel.obtain()
		val reply2 = Parcel.obtain()
		try {
			data2.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService")
			data2.writeStrongBinder(limitCallback)
			iBinder.transact(3, data2, reply2, 0)
			reply2.readException()
		} finally {
			reply2.recycle()
			data2.recycle()
		}

		// Null means there was no service; an empty string means both transactions completed.
		return ""
	}

	fun e(bitmap: Bitmap?, isVertical: Boolean) {
		val previewState = CameraMask as PreviewState
		val jCameraView = previewState.machine.view
		// Vertical pictures are stretched to fill the view; others keep their aspect ratio.
		if (isVertical) jCameraView.HighNet.scaleType = ImageView.ScaleType.FIT_XY
		else jCameraView.HighNet.scaleType = ImageView.ScaleType.FIT_CENTER
		jCameraView.c = bitmap
		jCameraView.HighNet.setImageBitmap(bitmap)
		jCameraView.HighNet.visibility = View.VISIBLE
		jCameraView.LookMark.CameraMask()
		jCameraView.LookMark.DeltaMask()
		val machine = previewState.machine
		machine.state = machine.pictureState
	}

	fun i(position: Int): Short {
		val byteBuffer = CameraMask as ByteBuffer
		// Reads a big-endian short at an absolute index without moving the buffer's position. With
		// fewer than two bytes left before the limit it returns -1 instead of throwing.
		return if (byteBuffer.remaining() - position >= 2) byteBuffer.getShort(position) else -1
	}

	fun j(ratio: Float, sizeList: MutableList<Camera.Size>): Camera.Size {
		// Sorting reorders the caller's list, and the pick depends on that order. The first size
		// wider than 800 with a matching ratio is taken; otherwise the closest ratio is used.
		Collections.sort(sizeList, CameraMask as com.airbnb.lottie.parser.moshi.CameraMask_2)
		//如果宽度大于800且比例还能对的上,说明差不多了,取它了.
		var need = 0
		for (size in sizeList) {
			if (size.width > 800 && f(size, ratio)) {
				Log.i("JCameraView", "MakeSure Picture :" + "w = " + size.width + " h = " + size.height)
				break
			}
			need++
		}
		//没有符合的尺寸 只能按照比例来算了.
		if (need == sizeList.size) {
			return g(ratio, sizeList)
		}
		return sizeList[need]
	}

	fun k(ratio: Float, sizeList: MutableList<Camera.Size>): Camera.Size {
		// Same selection as j, logged as the preview size.
		Collections.sort(sizeList, CameraMask as com.airbnb.lottie.parser.moshi.CameraMask_2)
		//如果宽度大于800且比例还能对的上,说明差不多了,取它了.
		var need = 0
		for (size in sizeList) {
			if (size.width > 800 && f(size, ratio)) {
				Log.i("JCameraView", "MakeSure Preview :" + "w = " + size.width + " h = " + size.height)
				break
			}
			need++
		}
		//没有符合的尺寸 只能按照比例来算了.
		if (need == sizeList.size) {
			return g(ratio, sizeList)
		}
		return sizeList[need]
	}

	fun m() {
		val type: Int = RechargeActivity.selectedType
		// selectedType 0 applies both types 1 and 2; any other value applies only itself.
		if (type != 0) {
			kotlin.reflect.j.g(type, true)
		} else {
			kotlin.reflect.j.g(1, true)
			kotlin.reflect.j.g(2, true)
		}
		AppHelper.putBooleanPref("SeeAddGetFreeTimes", true)
		// Counts ads seen today; a missing count reads as 0.
		AppHelper.putIntPref(
				"today_show_ad_times",
				AppHelper.getIntPref(0, "today_show_ad_times") + 1)
		AppHelper.putLongPref("last_see_ad_time", System.currentTimeMillis())
		(CameraMask as RechargeActivity).finish()
	}

	// Encodes the bytes five at a time into eight characters of the alphabet held in CameraMask.
	fun b(original: ByteArray): String {
		val os = ByteArrayOutputStream()
		// Groups round up. Six bytes make two groups, and the second has one real byte and four
		// zero bytes. An empty array gives an empty string.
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
			var charNum = -1
			// charNum is how many of the eight characters are dropped for a short group, and no
			// padding is written. Full groups give 8 characters, 4 bytes give 7, 3 give 5, 2 give
			// 4 and 1 gives 2: the fewest 5-bit characters that cover the bits (8 bits need 2).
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
			val originalPointer = IntArray(8)
			// Every index is in 0..31, so the alphabet needs at least 32 characters.
			originalPointer[0] = (byteNum[0] shr 3 and 0x1f).toByte().toInt()
			originalPointer[1] = ((byteNum[0] and 0x7) shl 2 or (byteNum[1] shr 6 and 0x3)).toByte().toInt()
			originalPointer[2] = (byteNum[1] shr 1 and 0x1f).toByte().toInt()
			originalPointer[3] = ((byteNum[1] and 0x1) shl 4 or (byteNum[2] shr 4 and 0xf)).toByte().toInt()
			originalPointer[4] = ((byteNum[2] and 0xf) shl 1 or (byteNum[3] shr 7 and 0x1)).toByte().toInt()
			originalPointer[5] = (byteNum[3] shr 2 and 0x1f).toByte().toInt()
			originalPointer[6] = ((byteNum[3] and 0x3) shl 3 or (byteNum[4] shr 5 and 0x7)).toByte().toInt()
			originalPointer[7] = (byteNum[4] and 0x1f).toByte().toInt()
			for (k in 0 until 8 - charNum) {
				// write keeps only the low 8 bits of each character code, so only single-byte
				// characters come out unchanged.
				os.write((CameraMask as String)[originalPointer[k]].code)
			}
		}
		return String(os.toByteArray())
	}

	// Runs the input through the steps held in CameraMask over a 40-bit state and returns its first five bytes.
	fun c(input: ByteArray): ByteArray {
		val bits = b_2(40)
		bits.a(0, 40, true)
		val length = input.size
		val steps = CameraMask as Array<BackWater_2>
		// The buffer holds the input, then five bytes for the starting state, then five bytes per
		// step. With a 3-byte input and 2 steps it is 18 bytes long, and the states are written at
		// offsets 3, 8 and 13.
		val totalLength = (steps.size + 1) * 5 + length
		// An empty input throws here, even though the size check below would pass for it.
		if (input.size == 0) {
			throw IllegalArgumentException("original array should not be null or empty")
		}
		// This is negative only when the size computation overflows Int.
		if (totalLength < 0) {
			throw IllegalArgumentException("length should be more than zero!")
		}
		val buffer = Arrays.copyOf(input, totalLength)
		val initialState = bits.a()
		com.bumptech.glide.CameraMask_2.DeltaMask(buffer, input.size, initialState)
		var stepIndex = 0
		while (stepIndex < steps.size) {
			val step = steps[stepIndex]
			val inputLength = input.size
			stepIndex++
			val offset = stepIndex * 5 + inputLength
			// The operand is read before this step's state is written at offset.
			val operand = step.AtUtil(offset, buffer)
			val start = step.BackWater
			val count = step.AtUtil
			val operation = step.CameraMask
			val segment = bits.d(start, start + count)
			// Codes 0 to 3 each pick an operation; any other code acts like 1.
			when (operation) {
				0 -> segment.b(operand)
				1 -> segment.d(operand)
				2 -> segment.e(operand)
				3 -> segment.c(operand)
				else -> segment.d(operand)
			}
			// Only the count bits from start are copied back; the other bits of the 40 keep their
			// value.
			for (bitIndex in 0 until count) {
				bits.a(start + bitIndex, segment.d(bitIndex))
			}
			com.bumptech.glide.CameraMask_2.DeltaMask(buffer, offset, bits.a())
		}
		// 40 bits fill exactly five bytes.
		return Arrays.copyOf(bits.a(), 5)
	}

	@Override
	override fun capture() {

	}

	@Suppress("UNCHECKED_CAST")
	@Override
	override fun construct(): Any {
		val type = CameraMask as Type
		// Only a parameterized type with a concrete class argument works. A raw EnumSet or a
		// wildcard argument throws JsonIOException.
		if (type is ParameterizedType) {
			val elementType = type.actualTypeArguments[0]
			return if (elementType is Class<*>) {
				// the element type is only known at runtime; Class<Nothing> satisfies EnumSet's Enum bound
				EnumSet.noneOf(elementType as Class<Nothing>)
			} else {
				throw JsonIOException("Invalid EnumSet type: $type")
			}
		} else {
			throw JsonIOException("Invalid EnumSet type: " + type.toString())
		}
	}

	@Override
	override fun onConfirm() {
		AppHelper.putStringPref("user_openid", "")
		kotlin.reflect.j.h(false)
		AppHelper.putStringPref("user_head", "")
		AppHelper.putStringPref("user_id", "")
		kotlin.reflect.j.i("")
		// The stored user fields are cleared before the logout callback runs and the screen
		// closes.
		UserInformationActivity.onLogout.invoke()
		(CameraMask as UserInformationActivity).finish()
	}

	fun n(position: Int, newValue: Int) {
		// Integer.MIN_VALUE marks an empty slot, so it cannot be stored
		if (newValue == Integer.MIN_VALUE) {
			throw IllegalArgumentException("This implementation can not store $newValue")
		}
		val original = CameraMask as IntArray
		if (original.size <= position) {
			val newLength = position + 128
			// grow to the requested position plus 128
			val grown = IntArray(newLength)
			System.arraycopy(original, 0, grown, 0, original.size)
			// Only the new tail is filled, so stored values survive. Growing 128 slots for
			// position 200 gives 328 slots, with 128..327 empty. A negative position skips growth
			// and throws on access.
			Arrays.fill(grown, original.size, newLength, Integer.MIN_VALUE)
			CameraMask = grown
		}
		val oldValue = (CameraMask as IntArray)[position]
		(CameraMask as IntArray)[position] = newValue
	}

	private fun l() {}

}
