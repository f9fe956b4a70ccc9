package com.dq.app.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.dq.app.databinding.ActivityModifyLeftBtmBinding

/**
 * Kind 0 expects an ActivityModifyLeftBtmBinding and mirrors the text into its preview; any other
 * kind does nothing. A mismatched target throws ClassCastException on the first edit.
 */
class TextMirrorWatcher(
    val kind: Int,
    val target: Any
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
                (target as ActivityModifyLeftBtmBinding).textPreview.text = s
            }
        }
    }
}
