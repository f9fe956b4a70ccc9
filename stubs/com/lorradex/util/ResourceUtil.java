// Stand-in for the CSJ ad SDK's resource helper: its splash layouts look up tt_ resources by name.
package com.lorradex.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    /**
     * Id of the named string of the context's package, 0 when there is none.
     */
    public static int getStringId(Context context, String name) {
        return getId(context, name, "string");
    }

    /**
     * Sets the named drawable as the view's background; a missing drawable leaves it unchanged.
     */
    public static void applyBackground(Context context, String name, View view) {
        int id = getId(context, name, "drawable");
        if (id != 0) {
            view.setBackgroundResource(id);
        }
    }

    /**
     * Sets the named drawable as the image's content; a missing drawable leaves it unchanged.
     */
    public static void setImage(Context context, String name, ImageView imageView) {
        int id = getId(context, name, "drawable");
        if (id != 0) {
            imageView.setImageResource(id);
        }
    }

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
