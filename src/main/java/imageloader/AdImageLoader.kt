/*
 * Loads images into ImageViews through Glide for the IImageLoader interface, keeps a shared lazily
 * created instance, and opens the logo editor with a bitmap. The URL variant shows placeholder and
 * error drawables, and the resource variant adds a resource signature. loadUrlInto cross-fades
 * without either.
 */
package imageloader

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.AndroidResourceSignature
import com.dq.app.ui.activity.LogoEditActivity
import com.hx.currency.IImageLoader
import com.qq.e.o.utils.ILog

/**
 * Glide image loading for the currency SDK's screens, plus the logo editor entry.
 */
class AdImageLoader(private val kind: Int) : IImageLoader {

    companion object{
        @JvmField
        @Volatile
        var instance: AdImageLoader? = null

        @JvmStatic
        fun getInstance(): AdImageLoader {
            // Double-checked locking on the volatile field creates at most one instance, always
            // with kind 0.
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
            // The bitmap travels through a static field on LogoEditActivity, so it is set before
            // the activity starts.
            LogoEditActivity.sourceBitmap = img
            val intent = Intent(context, LogoEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?, placeholderId: Int, errorId: Int) {
        // A null context logs and loads nothing; a null imageView throws at the non-null
        // assertion.
        if (context != null) {
            Glide.with(context)
                .load(url)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView!!)
        } else {
            ILog.e("loadImage context == null")
        }
    }

    override fun loadImage(context: Context?, resId: Int, imageView: ImageView?) {
        if (context != null) {
            // Signed with the app version and the current night mode, so light and dark variants
            // of one resId are cached apart.
            Glide.with(context)
                .load(resId)
                .apply(RequestOptions().signature(AndroidResourceSignature.obtain(context)))
                .into(imageView!!)
        } else {
            ILog.e("loadImage context == null")
        }
    }

    /**
     * Cross-fades the result in over 300 ms.
     */
    fun loadUrlInto(context: Context, url: String?, view: ImageView) {
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(view)
    }
}
