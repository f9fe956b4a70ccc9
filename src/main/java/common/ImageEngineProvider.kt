package common

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/** The album's picture loader: Glide, centre-cropped into the cell. */
object ImageEngineProvider {
    private val engine = object : ImageEngine {
        override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
            Glide.with(context).load(uri).centerCrop().into(imageView)
        }
    }

    @JvmStatic
    fun get(): ImageEngine = engine
}
