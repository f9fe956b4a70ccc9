package callback

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * Album pick handed over as the photos plus their file paths, in the order they were picked.
 * Cancelling the album delivers nothing.
 */
abstract class PickCallback : SelectCallback() {
    abstract fun onSelected(resultPhotos: java.util.ArrayList<Photo>?, paths: java.util.ArrayList<String>)

    override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
        val paths = java.util.ArrayList<String>()
        for (photo in photos) {
            paths.add(photo.path)
        }
        onSelected(photos, paths)
    }

    override fun onCancel() {
    }
}
