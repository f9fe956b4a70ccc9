/*
 * Inflates `fragment_tip` detached, adding it to the parent only when asked, and requires
 * `fl_null`, `icon`, `layerSaveSus` and `textSaveSus` to exist. Any missing one throws a
 * `NullPointerException` naming its resource.
 */
package com.dq.app.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dq.app.databinding.FragmentTipBinding
import com.lanbemex.syxjdwzs.R

internal object TipFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTipBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentTipBinding {
        val root = p1.inflate(R.layout.fragment_tip, p2, false)
        if (p3) {
            // `p2!!` throws when attaching is requested without a parent.
            p2!!.addView(root)
        }
        val flNull = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_null)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.fl_null)))

        val icon = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.icon)))

        val layerSaveSus = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layerSaveSus)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layerSaveSus)))

        val textSaveSus = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textSaveSus)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textSaveSus)))

        // Only the root reaches the binding; the lookups above merely require the child views to
        // exist. A root of any other type throws `ClassCastException`.
        return FragmentTipBinding(
          root as ConstraintLayout
        )
    }
}
