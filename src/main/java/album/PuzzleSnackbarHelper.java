/*
 * Handles permission outcomes and selection results for the puzzle activity. Both denial callbacks
 * show a Snackbar on LookMark with a go action. Permanent denial attaches SnackbarRetryClick, and
 * plain denial attaches SnackbarCheckClick, which calls KtlUtils only once the permission check
 * passes. Success calls KtlUtils directly.
 */
package album;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.huantansheng.easyphotos.models.puzzle.HighNet_2;
import com.huantansheng.easyphotos.ui.PuzzleActivity;
import com.lanbemex.syxjdwzs.R;

import java.lang.ref.WeakReference;

import permission.PermissionCallback;

public final class PuzzleSnackbarHelper implements com.huantansheng.easyphotos.models.puzzle.JobTook_2, PermissionCallback {

    public final PuzzleActivity activity;

    public PuzzleSnackbarHelper(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermanentlyDenied() {
        Snackbar.make(activity.LookMark, R.string.permissions_die_easy_photos, -2).setAction("go", new SnackbarRetryClick(this)).show();
    }

    @Override
    public void onDenied() {
        Snackbar.make(activity.LookMark, R.string.permissions_again_easy_photos, Snackbar.LENGTH_INDEFINITE).setAction("go", new SnackbarCheckClick(this)).show();
    }

    /**
     * A null result calls MoonWater(R.id.iv_replace), hides E and F, and sets G and H to -1.
     * Otherwise, a position different from G resets H to -1 and hides F, while E is always shown
     * and G takes the position. For example, G=2 followed by position 5 clears H, but G=5 followed
     * by 5 keeps H.
     */
    public void CameraMask(HighNet_2 photoSuccess, int position) {
        if (photoSuccess == null) {
            WeakReference reference = PuzzleActivity.N;
            activity.MoonWater(R.id.iv_replace);
            activity.E.setVisibility(View.GONE);
            activity.F.setVisibility(View.GONE);
            activity.G = -1;
            activity.H = -1;
            return;
        }

        if (activity.G != position) {
            activity.H = -1;
            activity.MoonWater(R.id.iv_replace);
            activity.F.setVisibility(View.GONE);
        }
        activity.E.setVisibility(View.VISIBLE);
        activity.G = position;
    }

    @Override
    public void onSuccess() {
        WeakReference reference = PuzzleActivity.N;
        activity.KtlUtils();
    }
}
