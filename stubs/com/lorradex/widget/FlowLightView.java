// Stand-in for the CSJ ad SDK's flowing-light strip on its splash unlock button: a plain view.
package com.lorradex.widget;

import android.content.Context;
import android.view.View;

public class FlowLightView extends View {
    public FlowLightView(Context context) {
        super(context);
    }
}
