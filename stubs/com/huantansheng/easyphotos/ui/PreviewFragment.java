// Stand-in for EasyPhotos' preview thumbnails fragment (EasyPhotos is not served here): marks which picked photo is shown.
package com.huantansheng.easyphotos.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.ui.adapter.PreviewPhotosFragmentAdapter;

import album.PositionChangeListener;

public class PreviewFragment extends Fragment implements PositionChangeListener {
    /** The host screen. */
    public Object BackWater;
    public final PreviewPhotosFragmentAdapter adapter = new PreviewPhotosFragmentAdapter(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BackWater = context;
    }

    /** Marks the picked photo at position (-1: none). */
    public void AtUtil(int position) {
        adapter.setChecked(position);
    }

    @Override
    public void onPositionChanged(int position) {
        AtUtil(position);
    }
}
