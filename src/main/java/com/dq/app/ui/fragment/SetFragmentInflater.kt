/*
 * Inflates `fragment_set` and binds its views into a `FragmentSetBinding`, which `SetFragment`
 * receives through its base-class constructor. The layout is inflated detached and added to the
 * parent only when the third argument is true. Each required id is then looked up under the root.
 * If any id is absent, a `NullPointerException` names the missing resource. The root and the
 * looked-up views are then passed, in constructor order, to the binding.
 */
package com.dq.app.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dq.app.databinding.FragmentSetBinding
import com.lanbemex.syxjdwzs.R

internal object SetFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSetBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentSetBinding {
        // `attachToRoot` is false here, and attaching happens below. `p2!!` throws if attaching is
        // requested with a null parent.
        val root = p1.inflate(R.layout.fragment_set, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // `bgVip1`, `bgVip2`, `layerRoot`, `layerTop` and `layerVip` are looked up only to require
        // that they exist. They are not passed to the binding, but a layout without them still
        // fails here.
        val bgVip1 = ViewBindings.findChildViewById<ImageView>(root, R.id.bgVip1)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bgVip1)))

        val bgVip2 = ViewBindings.findChildViewById<ImageView>(root, R.id.bgVip2)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bgVip2)))

        val btnAd = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnAd)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnAd)))

        val btnAdd = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnAdd)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnAdd)))

        val btnAddWater = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnAddWater)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnAddWater)))

        // Typed as a plain `View` rather than a text view, so any view type with this id is
        // accepted as the close control.
        val btnClose = ViewBindings.findChildViewById<View>(root, R.id.btnClose)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnClose)))

        val btnContinue = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnContinue)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnContinue)))

        val btnFeed = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnFeed)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnFeed)))

        val btnFilter = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnFilter)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnFilter)))

        val btnKeFu = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnKeFu)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnKeFu)))

        val btnReport = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnReport)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnReport)))

        val btnRightBtm = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnRightBtm)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnRightBtm)))

        val btnSet = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnSet)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnSet)))

        // `go` and `icon` must be `ImageView`s, because `SetFragment` toggles `go` visibility and
        // calls `setImageResource` on `icon`.
        val go = ViewBindings.findChildViewById<ImageView>(root, R.id.go)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.go)))

        val icon = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.icon)))

        // `layerLogin` gets a click listener only in one branch of `SetFragment.initView`, but it
        // is required here in every case.
        val layerLogin = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layerLogin)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layerLogin)))

        val layerRoot = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layerRoot)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layerRoot)))

        val layerTop = ViewBindings.findChildViewById<LinearLayout>(root, R.id.layerTop)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layerTop)))

        val layerVip = ViewBindings.findChildViewById<LinearLayout>(root, R.id.layerVip)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layerVip)))

        // `layerVipNo` and `layerVipYes` are the two panels that `updateVipExpiry` shows
        // alternately.
        val layerVipNo = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layerVipNo)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layerVipNo)))

        val layerVipYes = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layerVipYes)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layerVipYes)))

        val textManager = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textManager)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textManager)))

        val textName = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textName)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textName)))

        val textPos = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textPos)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textPos)))

        val tvInfo = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvInfo)
          ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvInfo)))

        // The cast throws `ClassCastException` if the layout root is not a `ConstraintLayout`.
        // Arguments are positional, so reordering them would bind views to the wrong fields.
        return FragmentSetBinding(
          root as ConstraintLayout,
          btnAd,
          btnAdd,
          btnAddWater,
          btnClose,
          btnContinue,
          btnFeed,
          btnFilter,
          btnKeFu,
          btnReport,
          btnRightBtm,
          btnSet,
          go,
          icon,
          layerLogin,
          layerVipNo,
          layerVipYes,
          textManager,
          textName,
          textPos,
          tvInfo
        )
    }
}
