package com.dq.app.ui.activity

import action.TaggedAction
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import anim.ImageTransitions
import capture.CaptureCallback
import capture.PositionListener
import com.belreRen.demo.camerax.fragments.PhotoItemCallback
import com.bumptech.glide.load.engine.t_2
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.ui.bean.PhotoBean
import com.dq.app.ui.fragment.SetFragment
import com.dq.beauty.LoadingDialog
import com.dq.login.ui.LoginResultListener
import com.google.gson.internal.ObjectConstructor
import com.huantansheng.cameralibrary.CaptureLayout
import com.hx.common.ui.fragment.DialogListener
import com.lanbemex.syxjdwzs.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import component.RefreshContainer
import coolpad.DeviceIdManagerProxy
import coolpad.DeviceIdManagerStub
import coolpad.IDeviceIdManager
import crypto.StreamCipher
import deviceid.RemoteCall
import deviceid.ServiceConnector
import dialog.ImageDialogs
import keys.KeyMaterial
import lookup.ContextLookup
import oaid.OaidInfo
import oaid.OaidSource
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionCallback
import photo.PhotoStore
import provider.OaidProvider
import provider.SupportChecker
import simple.BaseComponent
import style.SpinnerMode
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import kotlin.math.max
import kotlin.math.min

/**
 * Callback shared by several screens and helpers. [kind] selects the behaviour where one
 * method serves more than one caller, and [target] is the object the callback acts on.
 */
class TaggedCallback @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any? = null,
) : OaidProvider,
    DialogListener,
    SupportChecker,
    LoginResultListener,
    ObjectConstructor<Any>,
    CaptureCallback,
    RemoteCall,
    OaidSource,
    PositionListener {

    /**
     * readCachedOaid casts target to SharedPreferences, so it needs an instance built here; mode 0
     * is Context.MODE_PRIVATE.
     */
    constructor(context: Context) : this(
        kind = 13,
        target = context.getSharedPreferences("device_register_oaid_refine", 0),
    )

    override fun onItemClick(position: Int) {
        // Kind 0 is used from MineActivity; every other kind expects a ToolFinishImageActivity
        // target.
        when (kind) {
            0 -> {
            val path = (PhotoStore.photos[position] as PhotoBean).path
            val activity = target as MineActivity
            ImageDialogs.show(activity, path, PhotoItemCallback(position, activity))
            }
            else -> {
            val activity = target as ToolFinishImageActivity
            // A click consumed by consumeClick stops here.
            if (ToolFinishImageActivity.consumeClick(activity, position)) return
            if (!activity.hasImage()) return
            if (activity.currentIndex == activity.lipstickAdapter.selectedIndex) return
            //相等时 显示时候无意义
            if (activity.lipstickAdapter.selectedIndex == 0) {
                com.bumptech.glide.AtUtil_2.CameraMask(activity)
                    .TelsaVel(activity)
                    .LookMark(activity.sourceImage)
                    .EdgeTag(R.drawable.icon_image_error)
                    .n(ImageTransitions.withDuration(300))
                    .l((activity.getBinding() as ActivityImageFinishToolBinding).imageView)
                // Recorded so a repeat click on the same item returns at the equality check above.
                activity.currentIndex = activity.lipstickAdapter.selectedIndex
            } else {
                val tempBitmap = LoadingDialog(activity)
                // The dialog is shown before the thread starts so it is already visible while the
                // work runs.
                tempBitmap.show()
                val runnable = TaggedRunnable(activity, tempBitmap, 3)
                val thread = Thread(runnable)
                thread.start() // 启动新线程
            }
            }
        }
    }

    override fun onScale(scale: Float) {
        val l = (target as CaptureLayout).BackWater
        if (l != null) {
            l.onScale(scale)
        }
    }

    override fun onConfirm() {
        val reportActivity = target as ReportActivity
        val tag = 7
        val storageAction = TaggedAction(tag, reportActivity)
        // The storage permission is requested first, and TaggedAction 7 runs through
        // PermissionCallback kind 3.
        com.bumptech.glide.BackWater_2.JobTook(target as ReportActivity, "STORAGE", PermissionCallback(3, storageAction, target as ReportActivity))
    }

    override fun onStart() {
        val l = (target as CaptureLayout).BackWater
        if (l != null) {
            l.onStart()
        }
    }

    override fun onEnd(time: Long) {
        val s = target as CaptureLayout
        val l = s.BackWater
        if (l != null) {
            l.onEnd(time)
        }
        // CameraMask runs even when no BackWater listener is set.
        s.CameraMask()
    }

    override fun onCapture() {
        val s = (target as CaptureLayout)
        val l = s.BackWater
        if (l != null) {
            l.onCapture()
        }
        s.CameraMask()
    }

    override fun onCancel() {
        Toast.makeText(target as ReportActivity, "\u4e0a\u4f20\u56fe\u7247\u9700\u8981\u8bfb\u53d6\u624b\u673a\u5b58\u50a8\u6743\u9650", Toast.LENGTH_SHORT).show()
    }

    override fun onShortEnd(time: Long) {
        val s = target as CaptureLayout
        val l = s.BackWater
        if (l != null) {
            l.onShortEnd(time)
        }
        s.CameraMask()
        // Only a short end also calls DeltaMask after CameraMask.
        s.DeltaMask()
    }

    override fun onError() {
        val l = (target as CaptureLayout).BackWater
        if (l != null) {
            l.onError()
        }
    }

    override fun isSupported(context: Context?): Boolean {
        // A null context reports false without consulting the lookup.
        if (context == null) {
            return false
        }
        val contextLookup = target as ContextLookup
        // A null or non-Boolean lookup result makes this cast throw.
        val variables1 = contextLookup.get(context) as Boolean
        return variables1
    }

    override fun asInterface(iBinder: IBinder?): Any? {
        val stubMarker = DeviceIdManagerStub.marker
        val manager: IDeviceIdManager?
        if (iBinder == null) {
            manager = null
        } else {
            // queryLocalInterface returns the object itself only when the service lives in this
            // process; otherwise the binder is wrapped in a proxy.
            val iInterface = iBinder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager")
            if (iInterface == null || iInterface !is IDeviceIdManager) {
                val proxy = DeviceIdManagerProxy()
                proxy.remote = iBinder
                manager = proxy
            } else {
                manager = iInterface
            }
        }
        return manager
    }

    override fun onLoginResult(success: Boolean) {
        if (success) {
            (target as SetFragment).refreshLoginState()
        }
    }

    fun readCachedOaid(): OaidInfo? {
        val prefs = target as SharedPreferences
        val id = prefs.getString("oaid", "")
        if (!TextUtils.isEmpty(id)) {
            try {
                val jsonObject = JSONObject(id!!)
                // Fields whose key is absent become null rather than -1, so a caller can tell a
                // missing field from a stored -1.
                return OaidInfo(
                    jsonObject.optString("id", null),
                    jsonObject.optString("req_id", null),
                    if (jsonObject.has("is_track_limited")) jsonObject.optBoolean("is_track_limited") else null,
                    if (jsonObject.has("take_ms")) jsonObject.optLong("take_ms", -1) else null,
                    if (jsonObject.has("time")) jsonObject.optLong("time", -1) else null,
                    if (jsonObject.has("query_times")) jsonObject.optInt("query_times", -1) else null,
                    if (jsonObject.has("hw_id_version_code")) jsonObject.optLong("hw_id_version_code", -1) else null,
                )
            } catch (e: JSONException) {
                // Malformed JSON is logged and treated like an empty cache.
                e.printStackTrace()
            }
        }
        return null
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(src: ByteArray): ByteArray {
        val self = target as StreamCipher
        val inLength = src.size
        // 2147483635 is Int.MAX_VALUE minus 12, so adding the 12-byte nonce below cannot overflow
        // an Int.
        if (inLength > 2147483635)
            throw GeneralSecurityException("data too long")
        // The output holds the nonce plus one byte per input byte; a 100-byte input gives a
        // 112-byte array.
        val k = ByteBuffer.allocate(inLength + 12)
        if((k.remaining() - 12) < src.size) {
            throw IllegalArgumentException("data output is too small")
        }
        // the 12-byte nonce is written in front of the encrypted data
        val nonce = ByteArray(12)
        // A fresh random nonce on every call makes two encryptions of the same input differ.
        SecureRandom().nextBytes(nonce)
        // After this put the buffer position is 12, and StreamCipher.process receives the buffer
        // at that position.
        k.put(nonce)
        // The key is derived once with modPow and kept in KeyMaterial.cachedKey; later calls reuse
        // it.
        val key = KeyMaterial.cachedKey ?: run {
            val exponent = BigInteger(KeyMaterial.exponent)
            // BigInteger.toByteArray gives the big-endian two's-complement form, which can carry
            // an extra leading zero byte, so the key length follows the value.
            val privateKey = BigInteger(KeyMaterial.base).modPow(exponent, BigInteger(KeyMaterial.modulus)).toByteArray()
            KeyMaterial.cachedKey = privateKey
            privateKey
        }
        StreamCipher.process(nonce, key, k, ByteBuffer.wrap(src))

        // Returns the whole backing array: the nonce followed by the bytes written by
        // StreamCipher.process.
        return k.array()
    }

    override fun queryOaid(context: Context): t_2? {
        val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
        val contentResolver = context.contentResolver
        return try {
            contentResolver.query(uri, null, null, arrayOf<String>("oaid"), null).use { cursor ->
                if (cursor == null) {
                    return@use null
                }
                val result = t_2()
                result.BackWater = if (!cursor.isClosed) {
                    // The result of moveToFirst is not checked; on an empty cursor getString
                    // throws, and the outer catch turns that into null.
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex("value")
                    // A missing "value" column gives a negative index and a null result, not an
                    // exception.
                    if (columnIndex >= 0) cursor.getString(columnIndex) else null
                } else null
                return@use result
            }
        } catch (e: Throwable) {
            // Any failure, including a missing provider or a security error, is logged and
            // reported as null.
            e.printStackTrace()
            null
        }
    }

    fun animateSpinner(endSpinner: Int): ValueAnimator? {
        val s = (target as SmartRefreshLayout)
        return s.TelsaVel(endSpinner, 0, s.m, s.TelsaVel)
    }

    fun moveSpinner(invalidateY: Int, notify: Boolean) {
        val s = (target as SmartRefreshLayout)
        // A move to the same Y is skipped unless the header or footer tracks horizontal drags,
        // which need updates even at the same Y.
        if (s.CameraMask == invalidateY && (s.d0 == null || !(s.d0 as BaseComponent).canDragHorizontally()) && ((s.e0 == null || !(s.e0 as BaseComponent).canDragHorizontally()))) {
            return
        }
        val oldSpinner = s.CameraMask
        s.CameraMask = invalidateY
        // State changes are dispatched only when notify is set and k0 is dragging or opening.
        if (notify && (s.k0.isDragging || s.k0.isOpening)) {
            // A value below 10 is a multiplier of P and anything larger is in pixels: a0 = 1.5
            // with P = 200 gives 300, while a0 = 120 gives 120.
            if (invalidateY > (if (s.a0 < 10.0f) s.a0 * s.P else s.a0)) {
                //Head到下拉释放
                if (s.j0 != RefreshState.ReleaseToTwoLevel) { //如果不是二层状态
                    s.i0.dispatchState(RefreshState.ReleaseToRefresh)
                }
            } else if (-invalidateY > (if (s.b0 < 10.0f) s.b0 * s.R_2 else s.b0) && !s.G) {
                s.i0.dispatchState(RefreshState.ReleaseToLoad)
            } else if (invalidateY < 0 && !s.G) {
                s.i0.dispatchState(RefreshState.PullUpToLoad)
            } else if (invalidateY > 0) {
                s.i0.dispatchState(RefreshState.PullDownToRefresh)
            }
        }
        //<editor-fold desc="原生滚动">
        if (s.f0 != null) {
            var contentSpinner = 0
            var shouldMove = false
            if (invalidateY >= 0) {
                if (s.LookMark(s.s, s.d0)) {
                    contentSpinner = invalidateY
                    shouldMove = true
                } else if (oldSpinner < 0) {
                    shouldMove = true
                }
            }
            // At invalidateY == 0 both branches run, and this one wins.
            if (invalidateY <= 0) {
                if (s.LookMark(s.t, s.e0)) {
                    contentSpinner = invalidateY
                    shouldMove = true
                } else if (oldSpinner > 0) {
                    // Crossing from a positive spinner back to zero or below moves the content to
                    // 0 before any footer movement.
                    contentSpinner = 0
                    shouldMove = true
                }
            }
            if (shouldMove) {
                s.f0!!.moveContent(contentSpinner, s.f, s.g)
                if (s.G && s.H && s.u) {
                    if (s.e0 != null && SpinnerMode.TRANSLATE === s.e0!!.getSpinnerStyle() && s.KtlUtils(
                            s.p
                        )
                    ) {
                        // Negative content offsets are clamped, so the footer never moves above
                        // translation 0.
                        s.e0!!.getView().translationY = max(0, contentSpinner).toFloat()
                    }
                }
                val backgroundHeader =
                    (s.q && s.d0 != null && SpinnerMode.BEHIND === (s.d0 as BaseComponent).getSpinnerStyle() || s.m0 != 0)
                val backgroundFooter =
                    (s.r && s.e0 != null && SpinnerMode.BEHIND === s.e0!!.getSpinnerStyle() || s.n0 != 0)
                // Only a BEHIND-style or flagged header/footer paints behind the content, so other
                // moves skip invalidate.
                if (backgroundHeader && (contentSpinner >= 0 || oldSpinner > 0) || backgroundFooter && (contentSpinner <= 0 || oldSpinner < 0)) {
                    s.invalidate()
                }
            }
        }
        //</editor-fold>
        if ((invalidateY >= 0 || oldSpinner > 0) && s.d0 != null) {
            var maxDragHeight = s.P.let { if (s.V < 10) it * s.V else s.V }
            val startDelta = max(invalidateY, 0)
            // For example invalidateY = 150 against a threshold of 300 gives percent 0.5.
            val percent = startDelta * 1.0f / (if (s.a0 < 10) s.a0 * s.P else s.a0)
            val duration = maxDragHeight.toInt()

            if (s.KtlUtils(s.o) || s.j0 == RefreshState.RefreshFinish && !notify) {
                if (oldSpinner != s.CameraMask) {
                    val style = (s.d0 as BaseComponent).getSpinnerStyle()
                    if (style === SpinnerMode.TRANSLATE) {
                        (s.d0 as BaseComponent).getView().translationY = s.CameraMask.toFloat()
                        if (s.m0 != 0 && s.g0 != null && !s.LookMark(s.s, s.d0)) {
                            s.invalidate()
                        }
                    } else if (style.resizable) {
                        val spinnerView = (s.d0 as BaseComponent).getView()
                        val lp = spinnerView.layoutParams
                        val mlp: ViewGroup.MarginLayoutParams =
                            if (lp is ViewGroup.MarginLayoutParams) lp else SmartRefreshLayout.t0
                        spinnerView.measure(
                            View.MeasureSpec.makeMeasureSpec(spinnerView.measuredWidth,
                                View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(max(
                                s.CameraMask - mlp.bottomMargin - mlp.topMargin,
                                0), View.MeasureSpec.EXACTLY))
                        val left = mlp.leftMargin
                        val top = s.T + mlp.topMargin
                        spinnerView.layout(left, top,
                            left + spinnerView.measuredWidth,
                            top + spinnerView.measuredHeight)
                    }

                    (s.d0 as BaseComponent).onSpinnerMoved(notify, startDelta, s.P, duration, percent)
                }
                if (notify && (s.d0 as BaseComponent).canDragHorizontally()) {
                    val width = s.width
                    // A zero width is replaced by 1 to avoid dividing by zero before layout.
                    val percentX = s.KtlUtils / (if (width == 0) 1 else width)
                    (s.d0 as BaseComponent).onDragHorizontally(percentX, s.KtlUtils.toInt(), width)
                }
            }
        }
        if ((invalidateY <= 0 || oldSpinner < 0) && s.e0 != null) {
            var maxDragHeight = s.R_2.let { if (s.W < 10) it * s.W else s.W }
            // Negated so the footer sees a positive pull: invalidateY = -80 gives startDelta 80.
            val startDelta = -min(invalidateY, 0)
            val percent = startDelta * 1.0f / (if (s.b0 < 10) s.b0 * s.R_2 else s.b0)
            val duration = maxDragHeight.toInt()

            if (s.KtlUtils(s.p) || s.j0 == RefreshState.LoadFinish && !notify) {
                if (oldSpinner != s.CameraMask) {
                    val style = s.e0!!.getSpinnerStyle()
                    if (style === SpinnerMode.TRANSLATE) {
                        s.e0!!.getView().translationY = s.CameraMask.toFloat()
                        if (s.n0 != 0 && s.g0 != null && !s.LookMark(s.t, s.e0)) {
                            s.invalidate()
                        }
                    } else if (style.resizable) {
                        val spinnerView = s.e0!!.getView()
                        val lp = spinnerView.layoutParams
                        val mlp: ViewGroup.MarginLayoutParams =
                            if (lp is ViewGroup.MarginLayoutParams) lp else SmartRefreshLayout.t0
                        spinnerView.measure(
                            View.MeasureSpec.makeMeasureSpec(spinnerView.measuredWidth,
                                View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(max(
                                -s.CameraMask - mlp.bottomMargin - mlp.topMargin,
                                0), View.MeasureSpec.EXACTLY))
                        val left = mlp.leftMargin
                        // The footer is laid out upward from the bottom edge, offset by U.
                        val bottom = s.getMeasuredHeight() + mlp.topMargin - s.U
                        spinnerView.layout(left, bottom - spinnerView.measuredHeight,
                            left + spinnerView.measuredWidth,
                            bottom)
                    }
                    (s.e0 as BaseComponent).onSpinnerMoved(notify, startDelta, s.R_2, duration, percent)
                }
                if (notify && (s.e0 as BaseComponent).canDragHorizontally()) {
                    val width = s.width
                    val percentX = s.KtlUtils / (if (width == 0) 1 else width)
                    (s.e0 as BaseComponent).onDragHorizontally(percentX, s.KtlUtils.toInt(), width)
                }
            }
        }
    }

    override fun construct(): Any {
        val constructor: Constructor<*> = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            // Unwraps the constructor's own exception so it becomes the cause.
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            // A no-arg constructor handed in here is expected to be accessible, so this failure is
            // not reported as a normal error.
            throw AssertionError(e)
        }
    }

    fun onAlbumRefreshed(refreshLayout: RefreshContainer) {
        val s = (target as PhotoAlbumActivity)
        // When noMoreData is set no page is loaded, but the refresh is still finished below.
        if (!s.noMoreData) {
            s.loadNextPage()
            s.adapter!!.photos.addAll(s.pageData)

            s.adapter!!.notifyDataSetChanged()
        }
        // Delay = min(300, max(0, 300 - elapsed)); 120 ms elapsed gives 180, passed as 180 shl 16
        // = 11796480, and 300 ms or more gives 0.
        s.refreshLayout!!.HighNet(300.coerceAtMost(max(0,
            300 - (System.currentTimeMillis() - s.refreshLayout!!.l0).toInt())) shl 16,
            false)
    }

    fun setMoreFlag(view: BaseComponent, moreFlag: Int) {
        val s = (target as SmartRefreshLayout)
        // The Paint is created lazily on the first nonzero flag and kept afterwards.
        if (s.g0 == null && moreFlag != 0) {
            s.g0 = Paint()
        }
        // Views other than d0 and e0 are ignored.
        if (view == s.d0) {
            s.m0 = moreFlag
        } else if (view == s.e0) {
            s.n0 = moreFlag
        }
    }

    fun dispatchState(state: RefreshState) {
        val s = (target as SmartRefreshLayout)
        when (state) {
            RefreshState.PullDownToRefresh -> {
                if (s.j0.isOpening || !s.KtlUtils(s.o)) {
                    s.setViceState(RefreshState.PullDownToRefresh)
                } else {
                    s.NetCall(RefreshState.PullDownToRefresh)
                }
            }
            RefreshState.PullUpToLoad -> {
                if (s.KtlUtils(s.p)) {
                    if (s.j0.isOpening || s.j0.isFinishing || s.G && s.u && s.H) {
                        s.setViceState(RefreshState.PullUpToLoad)
                    } else {
                        s.NetCall(RefreshState.PullUpToLoad)
                    }
                } else {
                    s.setViceState(RefreshState.PullUpToLoad)
                }
            }
            RefreshState.PullDownCanceled -> {
                if (s.j0.isOpening || !s.KtlUtils(s.o)) {
                    s.setViceState(RefreshState.PullDownCanceled)
                } else {
                    // After NetCall a cancel settles straight into None.
                    s.NetCall(RefreshState.PullDownCanceled)
                    dispatchState(RefreshState.None)
                }
            }
            RefreshState.PullUpCanceled -> {
                if (!s.KtlUtils(s.p) || s.j0.isOpening || s.G && s.u && s.H) {
                    s.setViceState(RefreshState.PullUpCanceled)
                } else {
                    s.NetCall(RefreshState.PullUpCanceled)
                    dispatchState(RefreshState.None)
                }
            }
            RefreshState.ReleaseToRefresh -> {
                if (s.j0.isOpening || !s.KtlUtils(s.o)) {
                    s.setViceState(RefreshState.ReleaseToRefresh)
                } else {
                    s.NetCall(RefreshState.ReleaseToRefresh)
                }
            }
            RefreshState.ReleaseToLoad -> {
                if (s.KtlUtils(s.p)) {
                    if (s.j0.isOpening || s.j0.isFinishing || s.G && s.u && s.H) {
                        s.setViceState(RefreshState.ReleaseToLoad)
                    } else {
                        s.NetCall(RefreshState.ReleaseToLoad)
                    }
                } else {
                    s.setViceState(RefreshState.ReleaseToLoad)
                }
            }
            RefreshState.ReleaseToTwoLevel -> {
                if (s.j0.isOpening || !s.KtlUtils(s.o)) {
                    s.setViceState(RefreshState.ReleaseToTwoLevel)
                } else {
                    s.NetCall(RefreshState.ReleaseToTwoLevel)
                }
            }
            RefreshState.RefreshReleased -> {
                if (s.j0.isOpening || !s.KtlUtils(s.o)) {
                    s.setViceState(RefreshState.RefreshReleased)
                } else {
                    s.NetCall(RefreshState.RefreshReleased)
                }
            }
            RefreshState.LoadReleased -> {
                if (s.j0.isOpening || !s.KtlUtils(s.p)) {
                    s.setViceState(RefreshState.LoadReleased)
                } else {
                    s.NetCall(RefreshState.LoadReleased)
                }
            }
            // Refreshing and Loading bypass the opening and KtlUtils checks.
            RefreshState.Refreshing -> {
                s.setStateRefreshing(true)
            }
            RefreshState.Loading -> {
                s.setStateLoading(true)
            }
            RefreshState.None -> {
                // With the spinner at rest the state is set directly; otherwise the spinner
                // animates back to 0 first.
                if (s.j0 != RefreshState.None && s.CameraMask == 0) {
                    s.NetCall(RefreshState.None)
                } else if (s.CameraMask != 0) {
                    animateSpinner(0)
                }
            }
            else -> s.NetCall(state)
        }
    }

    @Throws(RemoteException::class)
    override fun readDeviceId(service: Any?): Any? {
        val iInterface = service as IDeviceIdManager?
        return if (iInterface == null) {
            null
        } else {
            val packageName = (target as ServiceConnector).context.packageName
            // The cast requires a DeviceIdManagerProxy, the object asInterface builds for a remote
            // binder; the local interface it can also return would fail here.
            val iBinder = (iInterface as DeviceIdManagerProxy).remote
            val obtain = Parcel.obtain()
            val obtain2 = Parcel.obtain()
            obtain.let {
                try {
                    it.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager")
                    it.writeString(packageName)
                    // transaction 2 asks the service for the id of this package
                    if (!iBinder.transact(2, it, obtain2, 0)) {
                        DeviceIdManagerStub.marker
                    }
                    // Rethrows any exception the service wrote into the reply before the string is
                    // read.
                    obtain2.readException()
                    obtain2.readString()
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    obtain2.recycle()
                    it.recycle()
                }
            }
        }
    }
}
