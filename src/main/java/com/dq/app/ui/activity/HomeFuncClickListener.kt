package com.dq.app.ui.activity

import android.view.View

/**
 * A tap on one of the home screen's tool tiles; position is the tile's row in the adapter.
 */
interface HomeFuncClickListener {
    fun onFunc(position: Int, view: View)
}
