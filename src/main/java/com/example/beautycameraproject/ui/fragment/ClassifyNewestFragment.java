/*
 * A fragment that reads an "id" argument when its view is created and checks on each resume
 * whether an active network is available.
 */
package com.example.beautycameraproject.ui.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ClassifyNewestFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        String id = getArguments().getString("id");
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network and counts as unavailable. The null
        // test must come first so isAvailable is never called on null.
        boolean available = networkInfo != null && networkInfo.isAvailable();
        if (available) throw null;
        throw null;
    }
}
