/*
 * Binds activity_modify_right_btm: thirteen ImageView buttons, three EditTexts, two image views,
 * two SeekBars, tab lines and labels, ConstraintLayout containers, a RecyclerView, and an included
 * footer held as a LayoutFootRightBinding. inflate creates the layout without a parent. bind
 * searches the root's descendants for each id in order and wraps the footer view in its own
 * binding as soon as it is found. The constructor runs only when all lookups succeed; otherwise
 * the first missing id is named in a NullPointerException.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Every field is final and required. Removing a view from the layout breaks bind for the whole
 * screen, not only for the code that uses that field.
 */
public final class ActivityModifyRightBtmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnOpen;

  /**
   * btnOpenReal, btnResetReal, editBoxReal and imageRadioReal each have their own id, separate
   * from the field without the suffix. The binding treats each pair as unrelated views.
   */
  @NonNull
  public final ImageView btnOpenReal;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnResetReal;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnTab1;

  @NonNull
  public final ImageView btnTab2;

  @NonNull
  public final ImageView btnTop;

  /**
   * The lowercase spelling matches R.id.btnbtm exactly, and lookups go by that id.
   */
  @NonNull
  public final ImageView btnbtm;

  /**
   * editBox, editBoxReal and editBoxSub are all EditText. bind throws ClassCastException if the
   * layout uses another class for any of them.
   */
  @NonNull
  public final EditText editBox;

  @NonNull
  public final EditText editBoxReal;

  @NonNull
  public final EditText editBoxSub;

  @NonNull
  public final ImageView imageRadio;

  @NonNull
  public final ImageView imageRadioReal;

  @NonNull
  public final ConstraintLayout layerLeft;

  @NonNull
  public final ConstraintLayout layerRight;

  /**
   * Same id name as ActivityMainBinding.layerRightBtm, but searched only under this layout's root.
   */
  @NonNull
  public final ConstraintLayout layerRightBtm;

  /**
   * A nested binding built from the view with id layoutFootRight. ActivityMainBinding wraps the
   * same LayoutFootRightBinding class under id layerRightBtmContent, so the footer's inner views
   * are reached the same way on both screens while the outer id differs.
   */
  @NonNull
  public final LayoutFootRightBinding layoutFootRight;

  @NonNull
  public final ConstraintLayout layoutH;

  @NonNull
  public final ConstraintLayout layoutStyleExtra;

  @NonNull
  public final View lineTab1;

  @NonNull
  public final View lineTab2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shares R.id.scaleTarget with ActivityMainBinding. Lookups here never leave this root, so the
   * two fields hold different views.
   */
  @NonNull
  public final View scaleTarget;

  /**
   * seekBarOpacity and seekBarSize are both SeekBar. The binding sets neither range nor listener,
   * and the two must not be swapped in a direct constructor call.
   */
  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  /**
   * Thirteen ImageView parameters run from btnClose to btnbtm, followed by three EditTexts. Order
   * must match bind's call, since swaps inside these runs compile unnoticed.
   */
  public ActivityModifyRightBtmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHide, @NonNull ImageView btnLeft,
      @NonNull ImageView btnOpen, @NonNull ImageView btnOpenReal, @NonNull ImageView btnReset,
      @NonNull ImageView btnResetReal, @NonNull ImageView btnRight, @NonNull ImageView btnSave,
      @NonNull ImageView btnTab1, @NonNull ImageView btnTab2, @NonNull ImageView btnTop,
      @NonNull ImageView btnbtm, @NonNull EditText editBox, @NonNull EditText editBoxReal,
      @NonNull EditText editBoxSub, @NonNull ImageView imageRadio,
      @NonNull ImageView imageRadioReal, @NonNull ConstraintLayout layerLeft,
      @NonNull ConstraintLayout layerRight, @NonNull ConstraintLayout layerRightBtm,
      @NonNull LayoutFootRightBinding layoutFootRight, @NonNull ConstraintLayout layoutH,
      @NonNull ConstraintLayout layoutStyleExtra, @NonNull View lineTab1, @NonNull View lineTab2,
      @NonNull RecyclerView recyclerView, @NonNull View scaleTarget,
      @NonNull SeekBar seekBarOpacity, @NonNull SeekBar seekBarSize, @NonNull TextView textTab1,
      @NonNull TextView textTab2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHide = btnHide;
    this.btnLeft = btnLeft;
    this.btnOpen = btnOpen;
    this.btnOpenReal = btnOpenReal;
    this.btnReset = btnReset;
    this.btnResetReal = btnResetReal;
    this.btnRight = btnRight;
    this.btnSave = btnSave;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTop = btnTop;
    this.btnbtm = btnbtm;
    this.editBox = editBox;
    this.editBoxReal = editBoxReal;
    this.editBoxSub = editBoxSub;
    this.imageRadio = imageRadio;
    this.imageRadioReal = imageRadioReal;
    this.layerLeft = layerLeft;
    this.layerRight = layerRight;
    this.layerRightBtm = layerRightBtm;
    this.layoutFootRight = layoutFootRight;
    this.layoutH = layoutH;
    this.layoutStyleExtra = layoutStyleExtra;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.recyclerView = recyclerView;
    this.scaleTarget = scaleTarget;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarSize = seekBarSize;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent and returned detached; the caller attaches it.
   */
  @NonNull
  public static ActivityModifyRightBtmBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_modify_right_btm, null, false);
    return bind(root);
  }

  /**
   * Searches each id in turn; the first null jumps out of the labelled block, so neither the
   * constructor nor any later lookup runs.
   */
  @NonNull
  public static ActivityModifyRightBtmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      ImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnOpenReal;
      ImageView btnOpenReal = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenReal == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnResetReal;
      ImageView btnResetReal = ViewBindings.findChildViewById(rootView, id);
      if (btnResetReal == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTab1;
      ImageView btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btnTab2;
      ImageView btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btnTop;
      ImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btnbtm;
      ImageView btnbtm = ViewBindings.findChildViewById(rootView, id);
      if (btnbtm == null) {
        break missingId;
      }

      id = R.id.editBox;
      EditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.editBoxReal;
      EditText editBoxReal = ViewBindings.findChildViewById(rootView, id);
      if (editBoxReal == null) {
        break missingId;
      }

      id = R.id.editBoxSub;
      EditText editBoxSub = ViewBindings.findChildViewById(rootView, id);
      if (editBoxSub == null) {
        break missingId;
      }

      id = R.id.imageRadio;
      ImageView imageRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageRadio == null) {
        break missingId;
      }

      id = R.id.imageRadioReal;
      ImageView imageRadioReal = ViewBindings.findChildViewById(rootView, id);
      if (imageRadioReal == null) {
        break missingId;
      }

      id = R.id.layerLeft;
      ConstraintLayout layerLeft = ViewBindings.findChildViewById(rootView, id);
      if (layerLeft == null) {
        break missingId;
      }

      id = R.id.layerRight;
      ConstraintLayout layerRight = ViewBindings.findChildViewById(rootView, id);
      if (layerRight == null) {
        break missingId;
      }

      id = R.id.layerRightBtm;
      ConstraintLayout layerRightBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerRightBtm == null) {
        break missingId;
      }

      // Held as a plain View first because the field stores a binding built from this view.
      id = R.id.layoutFootRight;
      View layoutFootRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFootRight == null) {
        break missingId;
      }
      // Runs midway through the lookups and only after the footer view was found. Its searches are
      // limited to that footer view. If a later id is missing, the local binding_layoutFootRight
      // is dropped along with everything else when the exception is thrown.
      LayoutFootRightBinding binding_layoutFootRight = LayoutFootRightBinding.bind(layoutFootRight);

      id = R.id.layoutH;
      ConstraintLayout layoutH = ViewBindings.findChildViewById(rootView, id);
      if (layoutH == null) {
        break missingId;
      }

      id = R.id.layoutStyleExtra;
      ConstraintLayout layoutStyleExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleExtra == null) {
        break missingId;
      }

      id = R.id.lineTab1;
      View lineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab1 == null) {
        break missingId;
      }

      id = R.id.lineTab2;
      View lineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scaleTarget;
      View scaleTarget = ViewBindings.findChildViewById(rootView, id);
      if (scaleTarget == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      SeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.textTab1;
      TextView textTab1 = ViewBindings.findChildViewById(rootView, id);
      if (textTab1 == null) {
        break missingId;
      }

      id = R.id.textTab2;
      TextView textTab2 = ViewBindings.findChildViewById(rootView, id);
      if (textTab2 == null) {
        break missingId;
      }

      // binding_layoutFootRight fills the layoutFootRight slot; the ConstraintLayout cast of the
      // root happens here, after all lookups.
      return new ActivityModifyRightBtmBinding((ConstraintLayout) rootView, btnClose, btnHide, btnLeft,
          btnOpen, btnOpenReal, btnReset, btnResetReal, btnRight, btnSave, btnTab1, btnTab2, btnTop,
          btnbtm, editBox, editBoxReal, editBoxSub, imageRadio, imageRadioReal, layerLeft, layerRight,
          layerRightBtm, binding_layoutFootRight, layoutH, layoutStyleExtra, lineTab1, lineTab2,
          recyclerView, scaleTarget, seekBarOpacity, seekBarSize, textTab1, textTab2);
    }
    // Example: a layout without seekBarSize reaches this point with id equal to R.id.seekBarSize,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
