/*
 * Feeds ViewPager2 one page per element of fragments. For each position it returns the stored
 * Fragment rather than building a new one.
 */
package com.dq.app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class PageAdapter(activity: FragmentActivity, val fragments: ArrayList<*>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size
    /**
     * Each element must be a Fragment, because the cast throws for any other type.
     */
    override fun createFragment(position: Int): Fragment  = fragments[position] as Fragment
}
