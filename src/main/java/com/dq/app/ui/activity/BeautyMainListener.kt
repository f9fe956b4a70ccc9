package com.dq.app.ui.activity

import android.content.Intent
import android.view.View

/**
 * The home screen's listener: a tool tile opens AddImageActivity for that tile's tool (its func
 * code 1 to 4 goes on as "file_type"), and it is the Huawei sign-in sheet's callback.
 */
class BeautyMainListener(activity: BeautyMainActivity) : LoginCallback(activity, 1), HomeFuncClickListener {

    override fun onFunc(position: Int, view: View) {
        val intent = Intent(activity, AddImageActivity::class.java)
        intent.putExtra("file_type", activity.homeFuncs[position].func)
        activity.startActivity(intent)
    }
}
