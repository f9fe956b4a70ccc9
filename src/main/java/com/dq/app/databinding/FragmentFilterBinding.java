/*
 * Binds the fragment_filter layout; unlike the parentless factories, its inflate takes a parent
 * and a flag. The tree is inflated against the parent for layout parameters, optionally added to
 * it, then passed to bind. bind resolves btnCha, btnClose, btnGou and recyclerView, and throws on
 * the first one absent.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds the close, confirm and cancel buttons and a RecyclerView; all fields are final.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCha;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGou;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCha,
      @NonNull ImageView btnClose, @NonNull ImageView btnGou, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCha = btnCha;
    this.btnClose = btnClose;
    this.btnGou = btnGou;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_* attributes become LayoutParams suited to it. false
    // is used because inflating with true would return the parent, not the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // With btnCha and btnClose found but btnGou absent, id equals the btnGou id at the break.
    missingId: {
      id = R.id.btnCha;
      ImageView btnCha = ViewBindings.findChildViewById(rootView, id);
      if (btnCha == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGou;
      ImageView btnGou = ViewBindings.findChildViewById(rootView, id);
      if (btnGou == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFilterBinding((ConstraintLayout) rootView, btnCha, btnClose, btnGou,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
