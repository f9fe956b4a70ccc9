package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BackWater_2
import com.bumptech.glide.load.engine.p
import com.bumptech.glide.load.resource.bitmap.MoonWater_2
import com.bumptech.glide.load.resource.bitmap.n_2
import com.bumptech.glide.load.resource.bitmap.o_2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.vip.RechargeActivity
import com.google.gson.internal.NetCall_2
import com.hx.currency.data.gold.model.Recharge
import W1.InterstitialCallback
import encoding.ResourceWriter
import encoding.WriteOptions
import loaders.DelegatingLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.UrlModel
import codec.BlockPredictor
import buffers.BufferFiles
import frames.FrameSpec
import interpolation.Interpolator
import state.StateHolder
import values.ValueSource
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * One class implements many interfaces; kind selects how the shared methods behave, so each
 * instance serves a single role.
 */
open class AppHelper : ValueSource, LoaderFactory, ResourceWriter, BlockPredictor, BackWater_2, MoonWater_2, o_2,
    InterstitialCallback, NetCall_2, StateHolder {

    val kind: Int

    override fun AtUtil() {
    }

    /**
     * Only kind is stored from these arguments.
     */
    constructor(util: Interpolator, kind: Int) {
        this.kind = kind
    }
    constructor(kind: Int) {
        this.kind = kind
    }
    /**
     * Kind 15 reads from a ByteBuffer; every other kind expects a ParcelFileDescriptor, and any
     * other data type fails the cast.
     */
    override fun JobTook(retriever: MediaMetadataRetriever, data: Any?) {
        when (kind) {
            15 -> retriever.setDataSource(n_2(data as ByteBuffer))
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }
    /**
     * Writes a 16x16 block into dst from rows starting at offset 0, reading src at (x, y).
     */
    override fun predictBlock(srcStride: Int, dstOffset: Int, dstStride: Int, x: Int, y: Int, src: ByteArray, dst: ByteArray) {
        when (kind) {
            26 -> {
                Interpolator.interpolate(srcStride, dstStride, x, y, 16, 16, src, dst)
                var uo = x + y * srcStride; var uln = 0
                // Averages each interpolated pixel with the source pixel one row below, rounding
                // up: (10 + 13 + 1) shr 1 = 12.
                for (hi in 0 until 16) { for (ls in 0 until 16) dst[uln + ls] = ((dst[uln + ls] + src[uo + ls + srcStride] + 1) shr 1).toByte(); uo += srcStride; uln += dstStride }
            }
            27 -> {
                var uo = x + y * srcStride; var uln = 0
                // Kind 27 copies the 16x16 block row by row without interpolation.
                for (hi in 0 until 16) { System.arraycopy(src, uo, dst, uln, 16); uo += srcStride; uln += dstStride }
            }
            28 -> Interpolator.interpolateAt(srcStride, 0, dstStride, x, y, 16, 16, src, dst)
            else -> {
                Interpolator.interpolate(srcStride, dstStride, x, y, 16, 16, src, dst)
                var uo = x + y * srcStride; var uln = 0
                // Averages with the source pixel at the same position, rounding halves up.
                for (hi in 0 until 16) { for (ls in 0 until 16) dst[uln + ls] = ((dst[uln + ls] + src[uo + ls] + 1) shr 1).toByte(); uo += srcStride; uln += dstStride }
            }
        }
    }

    /**
     * Each call returns a new empty container; kinds not listed get a ConcurrentSkipListMap.
     */
    override fun d(): Any? {
        when (kind) {
            24 -> return ArrayDeque<Any?>()
            21 -> return ConcurrentHashMap<Any?, Any?>()
            22 -> return LinkedHashMap<Any?, Any?>()
            23 -> return TreeSet<Any?>()
        }
        return ConcurrentSkipListMap<Any?, Any?>()
    }
    /**
     * Together with minValue, this gives a value range of 0 to 1.
     */
    override fun maxValue(): Float {
        return 1.0f
    }

    override fun encodeStrategy(options: WriteOptions?): EncodeStrategy? {
        return EncodeStrategy.SOURCE
    }

    override fun write(data: Any?, file: File, options: WriteOptions?): Boolean {
        // data must wrap a GifDrawable; its stored bytes are written unchanged, which matches the
        // SOURCE strategy.
        val gifDrawable: GifDrawable = (data as p).get() as GifDrawable
        // A read-only view has its own position, so writing leaves the drawable's buffer
        // untouched.
        try { BufferFiles.writeToFile(gifDrawable.BackWater.AtUtil.AtUtil.DeltaMask.asReadOnlyBuffer(), file) }
        catch (e: IOException) { if (Log.isLoggable("GifEncoder", Log.WARN)) Log.w("GifEncoder", "Failed to encode GIF drawable data", e); return false }
        return true
    }

    override fun minValue(): Float {
        return 0f
    }

    override fun KtlUtils(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        // config must not be null.
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun ZenleTo() {
    }

    override fun b(level: Int) {
    }

    override fun containsValue(value: Float): Boolean = false

    override fun acceptsValue(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }
    override fun isEmpty(): Boolean = true

    override fun currentFrame(): FrameSpec {
        throw IllegalStateException("not implemented")
    }

    override fun BackWater(bitmap: Bitmap, pool: BackWater_2?) { }

    /**
     * Recycles at once instead of pooling, so the bitmap must not be used afterwards.
     */
    override fun EdgeTag(bitmap: Bitmap) { bitmap.recycle() }

    override fun CameraMask(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Wraps the registry's loader from UrlModel to InputStream.
        return DelegatingLoader(registry.loaderFor(UrlModel::class.java, InputStream::class.java), 1)
    }

    override fun teardown() {}

    override fun onShow() {}
    override fun onClosed() {}
    companion object {
        /**
         * prefs must be assigned before any helper below runs; an earlier call throws.
         */
        @JvmField @Volatile var instance: AppHelper? = null; lateinit var prefs: SharedPreferences
        /**
         * Every read and write locks on the AppHelper class object.
         */
        @JvmStatic fun putLongPref(key: String?, value: Long) { synchronized(AppHelper::class.java) { prefs.edit().putLong(key, value).apply() } }
        @JvmStatic fun getIntPref(default: Int, key: String?): Int { synchronized(AppHelper::class.java) { return prefs.getInt(key, default) } }
        @JvmStatic fun putIntPref(key: String?, value: Int) { synchronized(AppHelper::class.java) { prefs.edit().putInt(key, value).apply() } }
        /**
         * A missing key yields an empty string, not null.
         */
        @JvmStatic fun getStringPref(key: String?): String? { synchronized(AppHelper::class.java) { return prefs.getString(key, "") } }
        @JvmStatic fun putStringPref(key: String?, value: String?) { synchronized(AppHelper::class.java) { prefs.edit().putString(key, value).apply() } }
        @JvmStatic fun getBooleanPref(key: String?, default: Boolean): Boolean { synchronized(AppHelper::class.java) { return prefs.getBoolean(key, default) } }
        @JvmStatic fun putBooleanPref(key: String?, value: Boolean) { synchronized(AppHelper::class.java) { prefs.edit().putBoolean(key, value).apply() } }
        /**
         * Passes the multi-select flag as isCheckbox and maxCount as type; the shared cache is
         * replaced on every open.
         */
        @JvmStatic fun openPhotoAlbum(hostActivity: Activity, allowMulti: Boolean, maxCount: Int) { PhotoAlbumActivity.sharedCache = androidx.camera.lifecycle.BackWater_2(9); hostActivity.startActivity(Intent(hostActivity, PhotoAlbumActivity::class.java).apply { putExtra("isCheckbox", allowMulti); putExtra("type", maxCount) }) }
        /**
         * The index and context reach the activity through static fields, not intent extras.
         */
        @JvmStatic fun openRecharge(ctx: Context, index: Int) { RechargeActivity.rechargeList; RechargeActivity.pendingPayIndex = index; RechargeActivity.appContext = ctx; ctx.startActivity(Intent(ctx, RechargeActivity::class.java)) }
        /**
         * pd counts days; 1, 7, 27–31, 81–93 and 360–370 map to day, week, month, quarter and year
         * labels, and any other value is shown as its day count.
         */
        @JvmStatic fun periodLabel(item: Recharge): String { val list = RechargeActivity.rechargeList; return when { item.pd == 1 -> "天"; item.pd == 7 -> "周"; item.pd in 27..31 -> "月"; item.pd in 81..93 -> "季"; item.pd in 360..370 -> "年"; else -> "${item.pd}天" } }
    }
}
