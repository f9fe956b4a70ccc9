/*
 * Turns the outcome of a permission request into updates on the photo activity. Permanent denial
 * shows the permissions_die text and makes K open MaskSettingsClick. Plain denial shows the
 * permissions_again text and makes K open StoragePermissionClick, which asks again with a fresh
 * instance of this class. Allowed and success both call TelsaVel. Refused shows K and calls
 * MoonWater(0).
 */
package album;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.hx.common.ui.fragment.PermissionListener;
import com.lanbemex.syxjdwzs.R;

import permission.PermissionCallback;

public final class PermissionCallbacks implements PermissionListener, PermissionCallback {

    public final EasyPhotosActivity activity;

    public PermissionCallbacks(EasyPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermanentlyDenied() {
        this.activity.L.setText(R.string.permissions_die_easy_photos);
        this.activity.K.setOnClickListener(new MaskSettingsClick(this));
    }

    @Override
    public void onDenied() {
        this.activity.L.setText(R.string.permissions_again_easy_photos);
        this.activity.K.setOnClickListener(new StoragePermissionClick(this));
    }

    @Override
    public void onAllowed() {
        int i = EasyPhotosActivity.O;
        activity.TelsaVel();
    }

    @Override
    public void onRefused() {
        activity.K.setVisibility(0);
        activity.MoonWater(0);
    }

    @Override
    public void onSuccess() {
        int i = EasyPhotosActivity.O;
        activity.TelsaVel();
    }
}
