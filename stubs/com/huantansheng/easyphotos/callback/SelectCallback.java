// Stand-in for EasyPhotos' com.huantansheng.easyphotos.callback.SelectCallback (EasyPhotos is not
// served here): how the album stand-in hands back the pick.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
