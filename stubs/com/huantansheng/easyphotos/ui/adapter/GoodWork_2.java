// Stand-in for EasyPhotos' preview page scale listener (EasyPhotos is not served here): the pages' adapter it belongs to.
package com.huantansheng.easyphotos.ui.adapter;

import photo.ScaleListener;

public class GoodWork_2 implements ScaleListener {
    public final PreviewPhotosAdapter AtUtil;

    public GoodWork_2(PreviewPhotosAdapter adapter) {
        this.AtUtil = adapter;
    }
}
