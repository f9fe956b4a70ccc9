// Stand-in for uCrop's UCropFragment (uCrop is not served here): the fragment form of the crop screen, as crop.FragmentClickListener reads it.
package com.yalantis.ucrop;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
    /** Read by the controls' click listener; no caller sets it. */
    public static int HighNet;

    /** The crop view, faded in once its picture has loaded. */
    public android.view.View EdgeTag;

    /** Whether the fragment shows its bottom controls (mode tabs). */
    public boolean mShowBottomControls;
}
