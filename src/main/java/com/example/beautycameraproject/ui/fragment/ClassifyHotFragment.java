/*
 * A fragment that reads an "id" argument and sets up a three-column vertical grid layout when its
 * view is created.
 */
package com.example.beautycameraproject.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

public class ClassifyHotFragment extends Fragment {

    @Override
    public final void onResume() {
        super.onResume();
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with arguments, because getArguments() is dereferenced
        // directly.
        String id = getArguments().getString("id");
        new GridLayoutManager(getContext(), 3).setOrientation(GridLayoutManager.VERTICAL);
        throw null;
    }
}
