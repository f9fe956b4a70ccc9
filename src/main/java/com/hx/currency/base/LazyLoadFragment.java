/*
 * Defers loadData until the fragment's view exists and it is marked visible via
 * setUserVisibleHint, then reports later visibility changes through onUserVisible and
 * onUserInvisible while the view exists.
 */
package com.hx.currency.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment extends Fragment {

    protected View rootView;

    protected boolean userVisible = false;
    protected boolean viewCreated = false;
    /**
     * Never set back to true, so loadData runs at most once per fragment instance, even after the
     * view is recreated.
     */
    protected boolean firstLoad = true;

    public abstract int getLayoutId();

    public abstract void loadData();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs right after inflating, before onViewCreated, so rootView is already set
        // when it runs.
        rootView = inflater.inflate(getLayoutId(), null);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        dispatchLazyLoad();
    }

    // The first visible load also counts as becoming visible
    private void dispatchLazyLoad() {
        // Example: setUserVisibleHint(true) before the view exists does nothing; the later
        // onViewCreated then runs loadData and onUserVisible; hiding afterwards calls
        // onUserInvisible.
        if (userVisible && viewCreated && firstLoad) {
            firstLoad = false;
            loadData();
            onUserVisible();
        } else if (userVisible && viewCreated) {
            onUserVisible();
        } else if (!userVisible && viewCreated) {
            onUserInvisible();
        }
    }

    public void onUserInvisible() {}

    public void onUserVisible() {}
}
