/*
 * Handles a click on a banner image by doing nothing; the position is ignored.
 */
package com.dq.app.ui.adapter

import android.view.View

class BannerClickListener(
    val adapter: BannerImageAdapter,
    position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 点击轮播图不做处理
    }

}
