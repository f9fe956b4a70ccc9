/*
 * Binds item_batch_time. inflate creates the row against an optional parent, adds it when asked,
 * and calls bind. bind looks up an edit button, an image, the layerGj container and three text
 * views, in that order. The binding is built only when all six are present; the first absent one
 * is reported by name.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ItemBatchTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView image;

  /**
   * layerGj is a nested ConstraintLayout, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layerGj;

  @NonNull
  public final TextView textJg;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  /**
   * Parameters follow bind's lookup order. Three of them are TextView, so swapping arguments among
   * textJg, textName and textTime would compile unnoticed.
   */
  public ItemBatchTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEdit,
      @NonNull ImageView image, @NonNull ConstraintLayout layerGj, @NonNull TextView textJg,
      @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.image = image;
    this.layerGj = layerGj;
    this.textJg = textJg;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_time, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchTimeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched. A missing textName, for example, leaves id at R.id.textName
    // after btnEdit, image, layerGj and textJg were found.
    missingId: {
      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layerGj;
      ConstraintLayout layerGj = ViewBindings.findChildViewById(rootView, id);
      if (layerGj == null) {
        break missingId;
      }

      id = R.id.textJg;
      TextView textJg = ViewBindings.findChildViewById(rootView, id);
      if (textJg == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout.
      return new ItemBatchTimeBinding((ConstraintLayout) rootView, btnEdit, image, layerGj, textJg,
          textName, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
