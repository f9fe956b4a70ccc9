// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// adapter calls. The frame a native ad plays its video in.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
