/*
 * Binds the activity_mine layout. inflate creates it without a parent and passes the root to bind.
 * bind looks up each required id among the root's descendants in a fixed order and, only if all
 * are present, stores them through the constructor in final fields. The first missing id ends the
 * search and is named in a NullPointerException. A root that is not a ConstraintLayout fails with
 * ClassCastException after the lookups. getRoot returns that root for the caller to display.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Fields match the lookups in bind one to one. Adding a view means adding a field, a constructor
 * parameter, an assignment, a lookup and an argument in the constructor call, and these must agree
 * in type and position.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGoCamera;

  @NonNull
  public final ImageView btnManager;

  @NonNull
  public final ImageView btnOpenVip;

  /**
   * Bound from the same R.id.btnSet constant as ActivityMainBinding.btnSet. Each binding searches
   * only under its own root, so the two fields hold different views.
   */
  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView btnTab1;

  @NonNull
  public final ImageView btnTab2;

  @NonNull
  public final ImageView btnVipManager;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageTab1;

  @NonNull
  public final ImageView imageTab2;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout layerCalendar;

  @NonNull
  public final ConstraintLayout layerNone;

  @NonNull
  public final ConstraintLayout layerVip;

  @NonNull
  public final ConstraintLayout layerVipManager;

  @NonNull
  public final View lineTab1;

  @NonNull
  public final View lineTab2;

  /**
   * nextMonth and prevMonth are plain View, so any view class in the layout is accepted. Click
   * listeners work on them without a cast, but text or image calls need one.
   */
  @NonNull
  public final View nextMonth;

  @NonNull
  public final View prevMonth;

  /**
   * Same field name and R.id.recyclerView as in ActivityMainBinding. Because each bind call
   * searches only its own root, the id constant being shared never makes the two bindings point at
   * one view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCurDate;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipValidDate;

  @NonNull
  public final TextView tvVipValidDate2;

  /**
   * The field keeps the capitalised spelling of R.id.LayerCur. It is plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View LayerCur;

  /**
   * Last required view. bind reaches its lookup only after every other id has been found, so a
   * missing today is reported only when nothing else is missing.
   */
  @NonNull
  public final TextView today;

  /**
   * Performs no argument checks. The first eight parameters after rootView are all ImageView, so a
   * swapped pair in a direct call compiles and silently binds the wrong buttons.
   */
  public ActivityMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnGoCamera, @NonNull ImageView btnManager, @NonNull ImageView btnOpenVip,
      @NonNull ImageView btnSet, @NonNull ImageView btnTab1, @NonNull ImageView btnTab2,
      @NonNull ImageView btnVipManager, @NonNull ConstraintLayout clTop,
      @NonNull TextView currentMonth, @NonNull ImageView imagePhoto, @NonNull ImageView imageTab1,
      @NonNull ImageView imageTab2, @NonNull ImageView ivUserAvatar,
      @NonNull ConstraintLayout layerCalendar, @NonNull ConstraintLayout layerNone,
      @NonNull ConstraintLayout layerVip, @NonNull ConstraintLayout layerVipManager,
      @NonNull View lineTab1, @NonNull View lineTab2, @NonNull View nextMonth,
      @NonNull View prevMonth, @NonNull RecyclerView recyclerView, @NonNull TextView textCurDate,
      @NonNull TextView textNum, @NonNull TextView textTab1, @NonNull TextView textTab2,
      @NonNull TextView tvUserId, @NonNull TextView tvVipValidDate,
      @NonNull TextView tvVipValidDate2, @NonNull View LayerCur, @NonNull TextView today) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoCamera = btnGoCamera;
    this.btnManager = btnManager;
    this.btnOpenVip = btnOpenVip;
    this.btnSet = btnSet;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnVipManager = btnVipManager;
    this.clTop = clTop;
    this.currentMonth = currentMonth;
    this.imagePhoto = imagePhoto;
    this.imageTab1 = imageTab1;
    this.imageTab2 = imageTab2;
    this.ivUserAvatar = ivUserAvatar;
    this.layerCalendar = layerCalendar;
    this.layerNone = layerNone;
    this.layerVip = layerVip;
    this.layerVipManager = layerVipManager;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.recyclerView = recyclerView;
    this.textCurDate = textCurDate;
    this.textNum = textNum;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
    this.tvUserId = tvUserId;
    this.tvVipValidDate = tvVipValidDate;
    this.tvVipValidDate2 = tvVipValidDate2;
    this.LayerCur = LayerCur;
    this.today = today;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null and attachToRoot is false, so the root comes back detached and its layout_
   * attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_mine, null, false);
    return bind(root);
  }

  /**
   * The labelled block lets any null lookup jump straight to the failure code below. Only a root
   * holding all thirty-two required views reaches the constructor.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the root's children and their subtrees but never the root
      // itself, and it yields null for a root that is not a ViewGroup.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGoCamera;
      ImageView btnGoCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCamera == null) {
        break missingId;
      }

      id = R.id.btnManager;
      ImageView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btnOpenVip;
      ImageView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btnSet;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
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

      id = R.id.btnVipManager;
      ImageView btnVipManager = ViewBindings.findChildViewById(rootView, id);
      if (btnVipManager == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.imageTab1;
      ImageView imageTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTab1 == null) {
        break missingId;
      }

      id = R.id.imageTab2;
      ImageView imageTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTab2 == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layerCalendar;
      ConstraintLayout layerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layerCalendar == null) {
        break missingId;
      }

      id = R.id.layerNone;
      ConstraintLayout layerNone = ViewBindings.findChildViewById(rootView, id);
      if (layerNone == null) {
        break missingId;
      }

      id = R.id.layerVip;
      ConstraintLayout layerVip = ViewBindings.findChildViewById(rootView, id);
      if (layerVip == null) {
        break missingId;
      }

      id = R.id.layerVipManager;
      ConstraintLayout layerVipManager = ViewBindings.findChildViewById(rootView, id);
      if (layerVipManager == null) {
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

      id = R.id.nextMonth;
      View nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.prevMonth;
      View prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCurDate;
      TextView textCurDate = ViewBindings.findChildViewById(rootView, id);
      if (textCurDate == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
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

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVipValidDate;
      TextView tvVipValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValidDate == null) {
        break missingId;
      }

      id = R.id.tvVipValidDate2;
      TextView tvVipValidDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValidDate2 == null) {
        break missingId;
      }

      id = R.id.LayerCur;

      View LayerCur = ViewBindings.findChildViewById(rootView, id);

      if (LayerCur == null) {

        break missingId;

      }


      id = R.id.today;


      TextView today = ViewBindings.findChildViewById(rootView, id);


      if (today == null) {


        break missingId;


      }



      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, after
      // all searches.
      return new ActivityMineBinding((ConstraintLayout) rootView, btnClose, btnGoCamera, btnManager,
          btnOpenVip, btnSet, btnTab1, btnTab2, btnVipManager, clTop, currentMonth, imagePhoto,
          imageTab1, imageTab2, ivUserAvatar, layerCalendar, layerNone, layerVip, layerVipManager,
          lineTab1, lineTab2, nextMonth, prevMonth, recyclerView, textCurDate, textNum, textTab1,
          textTab2, tvUserId, tvVipValidDate, tvVipValidDate2, LayerCur, today);
    }
    // Example: if today is the only missing view, every earlier lookup succeeds, id ends at
    // R.id.today, and the message carries today's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No null binding is ever returned; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
