/*
 * Declares a decoder that reports an image's size from a Uri, decodes rectangular regions at a
 * given sample size, reports readiness and can be recycled.
 */
package decoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

/**
 * Interface for region decoder implementations.
 */
public interface RegionDecoder {

    Point getImageSize(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
