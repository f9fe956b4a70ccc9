package imageloader;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into imageView; callers retarget imageView before each load.
 */
public class ImageLoader {
    public Context context;
    public ImageView imageView;

    public ImageLoader() {
    }

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Context ctx = context != null ? context : imageView.getContext();
        Glide.with(ctx.getApplicationContext()).load(url).into(imageView);
    }
}
