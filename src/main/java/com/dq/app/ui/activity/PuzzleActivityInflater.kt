package com.dq.app.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dq.app.databinding.ActivityPuzzleBinding
import com.lanbemex.syxjdwzs.R

/**
 * Inflates the layout and returns the binding. It throws NullPointerException naming the first
 * required view that is missing. The object is the inflater function passed to
 * BaseBindingActivity.
 */
object PuzzleActivityInflater : (LayoutInflater) -> ActivityPuzzleBinding {
    override fun invoke(p0: LayoutInflater): ActivityPuzzleBinding {
        // With no parent, the root's layout_* attributes have nothing to generate params from and
        // are ignored. The root is not attached to anything here.
        val rootView = p0.inflate(R.layout.activity_puzzle, null, false)
        // rootId is always set to the ID about to be looked up. After a failed lookup it therefore
        // names that view, and the throw below reports it.
        var rootId = R.id.btnAdd
        // Each lookup searches rootView's subtree. Checks run in a fixed order, so when several
        // views are missing, only the first in this order is reported.
        val btnAdd = ViewBindings.findChildViewById<TextView>(rootView, rootId)
        if (btnAdd != null) {
            rootId = R.id.btnAfter
            val btnAfter = ViewBindings.findChildViewById<TextView>(rootView, rootId)
            if (btnAfter != null) {
                rootId = R.id.btnBefore
                val btnBefore = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                if (btnBefore != null) {
                    rootId = R.id.btnClose
                    val btnClose = ViewBindings.findChildViewById<ImageView>(rootView, rootId)
                    if (btnClose != null) {
                        rootId = R.id.btnMbTop
                        val btnMbTop = ViewBindings.findChildViewById<ImageView>(rootView, rootId)
                        if (btnMbTop != null) {
                            rootId = R.id.btnSave
                            val btnSave = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                            if (btnSave != null) {
                                rootId = R.id.btnWord
                                val btnWord = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                if (btnWord != null) {
                                    // fl_null, layerBtm, layerCenter, layerTop and line must exist
                                    // but are only checked. None of them is passed to the binding.
                                    rootId = R.id.fl_null
                                    if (ViewBindings.findChildViewById<FrameLayout>(rootView, rootId) != null) {
                                        rootId = R.id.layerBtm
                                        if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, rootId) != null) {
                                            rootId = R.id.layerCenter
                                            if (ViewBindings.findChildViewById<LinearLayout>(rootView, rootId) != null) {
                                                rootId = R.id.layerContainer1
                                                val layerContainer1 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, rootId)
                                                if (layerContainer1 != null) {
                                                    rootId = R.id.layerContainer2
                                                    val layerContainer2 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, rootId)
                                                    if (layerContainer2 != null) {
                                                        rootId = R.id.layerContainer3
                                                        val layerContainer3 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, rootId)
                                                        if (layerContainer3 != null) {
                                                            rootId = R.id.layerContainerBtm1
                                                            val layerContainerBtm1 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, rootId)
                                                            if (layerContainerBtm1 != null) {
                                                                rootId = R.id.layerContainerBtm2
                                                                val layerContainerBtm2 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, rootId)
                                                                if (layerContainerBtm2 != null) {
                                                                    rootId = R.id.layerContainerBtm3
                                                                    val layerContainerBtm3 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, rootId)
                                                                    if (layerContainerBtm3 != null) {
                                                                        rootId = R.id.layerScreenshot
                                                                        val layerScreenshot = ViewBindings.findChildViewById<LinearLayout>(rootView, rootId)
                                                                        if (layerScreenshot != null) {
                                                                            rootId = R.id.layerTop
                                                                            if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, rootId) != null) {
                                                                                rootId = R.id.line
                                                                                // The line view is checked as a plain View, so any
                                                                                // view type with this ID passes.
                                                                                if (ViewBindings.findChildViewById<View>(rootView, rootId) != null) {
                                                                                    rootId = R.id.lineBtm
                                                                                    val lineBtm = ViewBindings.findChildViewById<View>(rootView, rootId)
                                                                                    if (lineBtm != null) {
                                                                                        rootId = R.id.lineBtm2
                                                                                        val lineBtm2 = ViewBindings.findChildViewById<View>(rootView, rootId)
                                                                                        if (lineBtm2 != null) {
                                                                                            // The view with ID lineBtm2_1 is held as lineBtm2__
                                                                                            // and passed in the slot after lineBtm2.
                                                                                            rootId = R.id.lineBtm2_1
                                                                                            val lineBtm2__ = ViewBindings.findChildViewById<View>(rootView, rootId)
                                                                                            if (lineBtm2__ != null) {
                                                                                                rootId = R.id.lineBtm3
                                                                                                val lineBtm3 = ViewBindings.findChildViewById<View>(rootView, rootId)
                                                                                                if (lineBtm3 != null) {
                                                                                                    rootId = R.id.lineOne1
                                                                                                    val lineOne1 = ViewBindings.findChildViewById<View>(rootView, rootId)
                                                                                                    if (lineOne1 != null) {
                                                                                                        rootId = R.id.lineOne2
                                                                                                        val lineOne2 = ViewBindings.findChildViewById<View>(rootView, rootId)
                                                                                                        if (lineOne2 != null) {
                                                                                                            rootId = R.id.lineOne3
                                                                                                            val lineOne3 = ViewBindings.findChildViewById<View>(rootView, rootId)
                                                                                                            if (lineOne3 != null) {
                                                                                                                rootId = R.id.lineOne4
                                                                                                                val lineOne4 = ViewBindings.findChildViewById<View>(rootView, rootId)
                                                                                                                if (lineOne4 != null) {
                                                                                                                    rootId = R.id.recyclerView
                                                                                                                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, rootId)
                                                                                                                    if (recyclerView != null) {
                                                                                                                        rootId = R.id.textDate1
                                                                                                                        val textDate1 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                        if (textDate1 != null) {
                                                                                                                            rootId = R.id.textDate2
                                                                                                                            val textDate2 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                            if (textDate2 != null) {
                                                                                                                                rootId = R.id.textDate3
                                                                                                                                val textDate3 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                if (textDate3 != null) {
                                                                                                                                    rootId = R.id.textNameRole1
                                                                                                                                    val textNameRole1 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                    if (textNameRole1 != null) {
                                                                                                                                        rootId = R.id.textNameRole2
                                                                                                                                        val textNameRole2 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                        if (textNameRole2 != null) {
                                                                                                                                            rootId = R.id.textNameRole3
                                                                                                                                            val textNameRole3 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                            if (textNameRole3 != null) {
                                                                                                                                                rootId = R.id.textTab1
                                                                                                                                                val textTab1 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                                if (textTab1 != null) {
                                                                                                                                                    rootId = R.id.textTab2
                                                                                                                                                    val textTab2 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                                    if (textTab2 != null) {
                                                                                                                                                        rootId = R.id.textTitle1
                                                                                                                                                        val textTitle1 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                                        if (textTitle1 != null) {
                                                                                                                                                            rootId = R.id.textTitle2
                                                                                                                                                            val textTitle2 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                                            if (textTitle2 != null) {
                                                                                                                                                                rootId = R.id.textTitle3
                                                                                                                                                                val textTitle3 = ViewBindings.findChildViewById<TextView>(rootView, rootId)
                                                                                                                                                                if (textTitle3 != null) {
                                                                                                                                                                    // Argument order must match the binding constructor.
                                                                                                                                                                    // Many arguments share a type (TextView, View,
                                                                                                                                                                    // ConstraintLayout), so a swap still compiles but
                                                                                                                                                                    // binds the wrong view. A layout root that is not a
                                                                                                                                                                    // ConstraintLayout throws ClassCastException.
                                                                                                                                                                    return ActivityPuzzleBinding(rootView as ConstraintLayout, btnAdd, btnAfter, btnBefore, btnClose, btnMbTop, btnSave, btnWord, layerContainer1, layerContainer2, layerContainer3, layerContainerBtm1, layerContainerBtm2, layerContainerBtm3, layerScreenshot, lineBtm, lineBtm2, lineBtm2__, lineBtm3, lineOne1, lineOne2, lineOne3, lineOne4, recyclerView, textDate1, textDate2, textDate3, textNameRole1, textNameRole2, textNameRole3, textTab1, textTab2, textTitle1, textTitle2, textTitle3)
                                                                                                                                                                }

                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the package-qualified
        // name, such as "package:id/entry".
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(rootId)))
    }
}
