package com.hx.currency;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading the app supplies through CurrencyConfig: the store screens load goods pictures by
 * URL (with placeholder and error drawables) and local drawables by resource id.
 */
public interface IImageLoader {
    void loadImage(Context context, String url, ImageView imageView, int placeholderId, int errorId);

    void loadImage(Context context, int resId, ImageView imageView);
}
