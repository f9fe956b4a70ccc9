package G0

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.o_2
import com.bumptech.glide.request.RequestOptions
import com.dq.app.ui.activity.LogoEditActivity
import com.dq.login.ui.LoginListener
import com.google.gson.internal.LinkedTreeMap
import com.hx.currency.IImageLoader
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import com.qq.e.o.utils.ILog

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.UUID

/**
 * kind selects the behaviour of c, BackWater and d; the other overrides ignore it.
 */
class AdImageLoader(private val kind: Int) : NativeExpressMediaListener,
    b0.CameraMask_2, U.FatPoi_2, U.EdgeTag_2, IImageLoader,
    b0.FatPoi_2, o_2, LoginListener, com.google.gson.internal.NetCall_2, f3.DeltaMask_2 {

    /**
     * util is not kept.
     */
    constructor(util: LookMark.AtUtil_2?, kind: Int) : this(kind)

    companion object{
        @JvmField
        @Volatile
        var instance: AdImageLoader? = null

        // Double-checked locking; @Volatile makes a second thread see the fully built instance.
        // The shared instance uses kind 0.
        @JvmStatic
        fun getInstance(): AdImageLoader {
            if (instance == null) {
                synchronized(AdImageLoader::class.java) {
                    if (instance == null) {
                        instance = AdImageLoader(0)
                    }
                }
            }
            return instance as AdImageLoader
        }

        /**
         * 跳转到Logo编辑界面
         */
        @JvmStatic
        fun showLogoEdit(context: Context, img: Bitmap?) {
            // The bitmap goes through a static field, set before the start so the new activity can
            // read it.
            LogoEditActivity.bitmap = img
            val intent = Intent(context, LogoEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun AtUtil(util: U.TelsaVel_2?) {
        // A null util throws NullPointerException here.
        util!!.onStart()
    }
    override fun CameraMask(util: U.TelsaVel_2?) {}
    override fun LookMark(reward: Boolean) {}

    override fun DeltaMask(item: Any?) {}

    /**
     * dst must hold at least 15 * extendWidth + 16 bytes, since every branch writes 16 rows of 16
     * at stride extendWidth.
     */
    override fun c(width: Int, height: Int, extendWidth: Int, ctbX: Int, ctbY: Int, src: ByteArray?, dst: ByteArray?) {
        when(kind) {
            27 -> {
                // Copy a 16x16 block, clamping coordinates to the picture edges
                val maxYIdx = height - 1
                val maxXIdx = width - 1
                var dstLinIdx = 0
                for (j in 0 until 16) {
                    val srcLinIdx = z3.BackWater_2.AtUtil(j + ctbY, 0, maxYIdx) * width
                    for (i in 0 until 16) {
                        dst!![dstLinIdx + i] = src!![z3.BackWater_2.AtUtil(ctbX + i, 0, maxXIdx) + srcLinIdx]
                    }
                    dstLinIdx += extendWidth
                }
            }
            28 -> {
                var dstR = 0
                LookMark.AtUtil_2.d(width, 0, extendWidth, ctbX, ctbY, 16, 16, src, dst)
                var curR = ctbY * width + ctbX
                for (j in 0 until 16) {
                    for (i in 0 until 16) {
                        val dstIdx = dstR + i
                        // shr binds looser than +, so this is (a + b + 1) shr 1, an average
                        // rounded up, e.g. 10 and 13 give 12.
                        dst!![dstIdx] = (dst[dstIdx] + src!![curR + i] + 1 shr 1).toByte()
                    }
                    curR += width
                    dstR += extendWidth
                }
            }
            else -> {
                var dstR = 0
                LookMark.AtUtil_2.d(width, 0, extendWidth, ctbX, ctbY, 16, 16, src, dst)
                var curR = ctbY * width + ctbX
                for (j in 0 until 16) {
                    for (i in 0 until 16) {
                        val dstIdx = dstR + i
                        // src is read one column to the right, so each 16-wide row needs one more
                        // readable byte after it.
                        dst!![dstIdx] = (src!![curR + i + 1] + dst[dstIdx] + 1 shr 1).toByte()
                    }
                    curR += width
                    dstR += extendWidth
                }
            }
        }
    }

    override fun BackWater(): Any? {
        return when(kind) {
            3 -> {
                try {
                    // SHA-256 must be supported by every Java platform, so the exception is only
                    // rethrown unchecked.
                    K.JobTook_2(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
            else -> {
                com.bumptech.glide.load.engine.o_2()
            }
        }
    }

    override fun onVideoInit(adView: NativeExpressADView) {}
    override fun onVideoLoading(adView: NativeExpressADView) {}
    override fun onVideoCached(adView: NativeExpressADView) {}
    override fun onVideoReady(adView: NativeExpressADView, duration: Long) {}
    override fun onVideoStart(adView: NativeExpressADView) {}
    override fun onVideoPause(adView: NativeExpressADView) {}
    override fun onVideoComplete(adView: NativeExpressADView) {}
    override fun onVideoError(adView: NativeExpressADView, error: AdError) {}
    override fun onVideoPageOpen(adView: NativeExpressADView) {}
    override fun onVideoPageClose(adView: NativeExpressADView) {}

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?, placeholderId: Int, errorId: Int) {
        if (context != null) {
            Glide.CameraMask(context)
                .FatPoi(context)
                .LookMark(url)
                .ZenleTo(placeholderId)
                .EdgeTag(errorId)
                .l(imageView)
        } else {
            // A null context is only logged and imageView is left unchanged.
            ILog.e("loadImage context == null")
        }
    }

    override fun loadImage(context: Context?, resId: Int, imageView: ImageView?) {
        if (context != null) {
            val requestManager = Glide.CameraMask(context).FatPoi(context)
            val drawableRequest = requestManager.ZenleTo(Drawable::class.java)
            val resourceRequest = drawableRequest.m(resId)
            // Sign the request with the app version and the current night mode
            val appContext = drawableRequest.f
            val packageName = appContext.packageName
            val versionKeys = Z.BackWater_2.AtUtil
            // Keys are cached per package. putIfAbsent makes concurrent callers share one key: if
            // another thread stored first, its key wins and newKey is dropped.
            var versionKey = versionKeys.get(packageName) as I.HighNet_2?
            if (versionKey == null) {
                var packageInfo: PackageInfo?
                try {
                    packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + appContext.packageName, e)
                    packageInfo = null
                }
                // When the package info cannot be read, a random UUID gives a key that matches no
                // version code.
                val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
                val newKey = Z.DeltaMask_2(version)
                versionKey = versionKeys.putIfAbsent(packageName, newKey) as I.HighNet_2?
                if (versionKey == null) {
                    versionKey = newKey
                }
            }
            // 0x30 masks the night bits of uiMode: 0x20 is night, 0x10 not night, 0 undefined.
            // Light and dark variants of one resId therefore get different signatures.
            val nightMode = appContext.resources.configuration.uiMode and 0x30
            val signature = Z.AtUtil_2(nightMode, versionKey)
            resourceRequest.AtUtil(RequestOptions().NetCall(signature))
                .l(imageView)
        } else {
            ILog.e("loadImage context == null")
        }
    }

    fun loadUrlInto(context: Context, url: String?, view: ImageView) {
        val request = Glide.DeltaMask(context).LookMark(url)
        val transition = Q.AtUtil_2()
        transition.BackWater = D3.BackWater_2(300)
        request.n(transition).l(view)
    }

    override fun JobTook(retriever: MediaMetadataRetriever?, dataSource: Any?) {
        val descriptor = dataSource as AssetFileDescriptor
        // Offset and length limit reading to this asset's slice of the descriptor's file.
        retriever!!.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * Each call returns a new empty container: 22 a sorted TreeMap (keys must be comparable), 23
     * and 24 keep insertion order, otherwise an ArrayList.
     */
    override fun d(): Any? {
        return when(kind) {
            22 -> {
                TreeMap<Any,Any>()
            }
            23 -> {
                LinkedTreeMap<Any,Any>()
            }
            24 -> {
                LinkedHashSet<Any>()
            }
            else -> {
                ArrayList<Any>()
            }
        }
    }
}
