/*
 * Inflates the save dialog layout and builds its view binding, stopping at once when the layout
 * lacks a required child. SaveDialog uses this object as its inflater function. It inflates
 * without a parent, checks five IDs in turn and throws on the first one that is absent, naming
 * that resource in the message. The binding is built from the root, layerOk and tip.
 */
package com.dq.beauty

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.dq.app.databinding.DialogSaveBinding
import com.lanbemex.syxjdwzs.R

object DialogSaveInflater : (LayoutInflater) -> DialogSaveBinding {
    override fun invoke(inflater: LayoutInflater): DialogSaveBinding {
        // Because there is no parent, layout parameters on the layout's top element are not
        // applied here.
        val root = inflater.inflate(R.layout.dialog_save, null, false)
        val layerLoad = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layerLoad)
        if (layerLoad == null) {
            // getResourceName gives the full name of the missing ID, so the message reads like
            // "Missing required view with ID: <package>:id/layerLoad".
            val missingId = root.resources.getResourceName(R.id.layerLoad)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val layerOk = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layerOk)
        if (layerOk == null) {
            val missingId = root.resources.getResourceName(R.id.layerOk)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val loadAnim = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.loadAnim)
        if (loadAnim == null) {
            val missingId = root.resources.getResourceName(R.id.loadAnim)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val tip = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tip)
        if (tip == null) {
            val missingId = root.resources.getResourceName(R.id.tip)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val tip2 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tip2)
        if (tip2 == null) {
            val missingId = root.resources.getResourceName(R.id.tip2)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast requires the layout's top element to be a ConstraintLayout; any other type
        // throws ClassCastException.
        return DialogSaveBinding(
            root as ConstraintLayout, layerOk, tip
        )
    }
}
