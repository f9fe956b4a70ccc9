package album;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Click listener that passes its stored photo activity and that activity's package name to
 * com.bumptech.glide.CameraMask_2.b on every tap. The view argument is ignored.
 */
public final class PackageSettingsClick implements View.OnClickListener {

    public final EasyPhotosActivity activity;

    public PackageSettingsClick(EasyPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.bumptech.glide.CameraMask_2.b(activity, activity.getPackageName());
    }
}
