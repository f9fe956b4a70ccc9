/*
 * Reacts to taps in UCropFragment. It returns at once for a view that is already selected, reads
 * the view id and the fragment's static HighNet, and then returns early whenever the fragment's
 * mShowBottomControls flag is false.
 */
package crop;

import android.view.View;

import com.yalantis.ucrop.UCropFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final UCropFragment fragment;

    public FragmentClickListener(UCropFragment uCropFragment) {
        this.fragment = uCropFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.isSelected()) {
            return;
        }
        view.getId();
        int i = UCropFragment.HighNet;
        UCropFragment uCropFragment = this.fragment;
        if (!uCropFragment.mShowBottomControls) {
            return;
        }
        throw null;
    }
}
