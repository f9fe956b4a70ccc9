/*
 * Handles taps on the about screen's two links: type 0 passes the privacy-policy title to
 * DeltaMask_2.HighNet, and any other type passes the user-agreement title. A tap is skipped when
 * AppUtils.isRapidClick() reports a rapid repeat.
 */
package com.dq.app.ui.fragment

import util.AppUtils
import android.view.View
import com.bumptech.glide.DeltaMask_2

class AboutClickListener(
    val fragment: AboutFragment,
    val type: Int
) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (type) {
            0->{
                if (AppUtils.isRapidClick()){
                    return
                }
                DeltaMask_2.HighNet(fragment.requireActivity(),"隐私政策")
            }
            else->{
                if (AppUtils.isRapidClick()){
                    return
                }
                DeltaMask_2.HighNet(fragment.requireActivity(),"用户协议")
            }
        }
    }
}
