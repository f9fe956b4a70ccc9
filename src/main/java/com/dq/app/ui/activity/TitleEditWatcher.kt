/*
 * Text watcher for ModifyRightBtmActivity. After each change it copies the text into bean.title
 * for kind 0, bean.subTitle for kind 1, or bean.realCode for any other kind, then refreshes the
 * preview and the adapter. The before and on callbacks do nothing.
 */
package com.dq.app.ui.activity

import android.text.Editable
import android.text.TextWatcher

class TitleEditWatcher(
    val activity: ModifyRightBtmActivity,
    val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, a: Int, b: Int, c: Int) {
        when(kind){
        }
    }

    override fun onTextChanged(sequence: CharSequence?, a: Int, b: Int, c: Int) {
        when(kind){
        }
    }

    override fun afterTextChanged(b: Editable) {
        when(kind){
            0 -> {
                val s = b.toString()
                activity.bean.title = s
                // The bean is updated first so that updatePreview and the adapter redraw from the
                // new value; notifyDataSetChanged rebinds every item on each edit.
                activity.updatePreview()
                activity.adapter.notifyDataSetChanged()
            }
            1 -> {
                val s = b.toString()
                activity.bean.subTitle = s
                activity.updatePreview()
                activity.adapter.notifyDataSetChanged()
            }
            else -> {
                var s = b.toString()
                activity.bean.realCode = s
                activity.updatePreview()
                activity.adapter.notifyDataSetChanged()
            }
        }
    }

}
