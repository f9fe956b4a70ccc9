/*
 * ViewPager2 adapter that supplies one Fragment per page through FragmentStateAdapter, which saves
 * and restores page fragments as they leave and re-enter the pager.
 */
package com.example.beautycameraproject.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class IndexClassifyDeatilViewPagerAdapter extends FragmentStateAdapter {

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    /**
     * Protected, so only subclasses and classes in this package can construct one.
     */
    protected IndexClassifyDeatilViewPagerAdapter() {
        super((Fragment) null);
    }

}
