/*
 * Plain mutable holder for a crop thumbnail, its rectangles, padding, and visibility and enabled
 * flags.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class CropInfo {
   public Bitmap thumbnail;
   public Rect innerRect;
   public int padding;
   public Rect outerRect;
   public Rect bounds;
   public boolean isVisible;
   public boolean isEnabled;
}
