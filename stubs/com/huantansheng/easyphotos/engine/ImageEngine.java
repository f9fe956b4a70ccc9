// Stand-in for EasyPhotos' com.huantansheng.easyphotos.engine.ImageEngine (EasyPhotos is not
// served here): the app supplies how a picture is drawn into a cell.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
