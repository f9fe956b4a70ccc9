// Stand-in for the CSJ ad SDK's bundled animation view on its splash layouts: an image view that shows no animation.
package com.lorradex.qn;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }
}
