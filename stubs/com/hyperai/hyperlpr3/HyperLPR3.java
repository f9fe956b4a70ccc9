// Stand-in for the HyperLPR3 Android licence-plate SDK (not served here). Its recognition models are
// not part of this build, so plateRecognition finds no plate in any picture: it answers an empty
// list, the same answer the SDK gives for a picture without a plate. A null picture is rejected.
package com.hyperai.hyperlpr3;

import android.graphics.Bitmap;
import com.hyperai.hyperlpr3.bean.Plate;

public final class HyperLPR3 {
  private static final HyperLPR3 INSTANCE = new HyperLPR3();

  private HyperLPR3() {}

  public static HyperLPR3 getInstance() {
    return INSTANCE;
  }

  public Plate[] plateRecognition(Bitmap bitmap, int rotation, int format) {
    if (bitmap == null) {
      throw new IllegalArgumentException("bitmap is null");
    }
    return new Plate[0];
  }
}
