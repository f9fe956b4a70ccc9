/*
 * Plain mutable holder for output image dimensions, compression format, quality, file name and
 * path.
 */
package model;

import android.graphics.Bitmap;

public final class ImageOptions {
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String fileName;
    public String path;
}
