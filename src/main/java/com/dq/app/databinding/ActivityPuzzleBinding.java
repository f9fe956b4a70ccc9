package com.dq.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds references to the puzzle screen's views in public final fields. PuzzleActivityInflater
 * looks the views up and passes them in this constructor order.
 */
public final class ActivityPuzzleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnAfter;

  @NonNull
  public final TextView btnBefore;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnMbTop;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnWord;

  @NonNull
  public final ConstraintLayout layerContainer1;

  @NonNull
  public final ConstraintLayout layerContainer2;

  @NonNull
  public final ConstraintLayout layerContainer3;

  @NonNull
  public final ConstraintLayout layerContainerBtm1;

  @NonNull
  public final ConstraintLayout layerContainerBtm2;

  @NonNull
  public final ConstraintLayout layerContainerBtm3;

  @NonNull
  public final LinearLayout layerScreenshot;

  @NonNull
  public final View lineBtm;

  @NonNull
  public final View lineBtm2;

  @NonNull
  public final View lineBtm21;

  @NonNull
  public final View lineBtm3;

  @NonNull
  public final View lineOne1;

  @NonNull
  public final View lineOne2;

  @NonNull
  public final View lineOne3;

  @NonNull
  public final View lineOne4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textDate1;

  @NonNull
  public final TextView textDate2;

  @NonNull
  public final TextView textDate3;

  @NonNull
  public final TextView textNameRole1;

  @NonNull
  public final TextView textNameRole2;

  @NonNull
  public final TextView textNameRole3;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  /** The report as it is saved: header, photos and texts, footer (not passed in: looked up in rootView). */
  @NonNull
  public final FrameLayout puzzleContent;

  public ActivityPuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnAfter, @NonNull TextView btnBefore, @NonNull ImageView btnClose,
      @NonNull ImageView btnMbTop, @NonNull TextView btnSave, @NonNull TextView btnWord,
      @NonNull ConstraintLayout layerContainer1, @NonNull ConstraintLayout layerContainer2,
      @NonNull ConstraintLayout layerContainer3, @NonNull ConstraintLayout layerContainerBtm1,
      @NonNull ConstraintLayout layerContainerBtm2, @NonNull ConstraintLayout layerContainerBtm3,
      @NonNull LinearLayout layerScreenshot, @NonNull View lineBtm, @NonNull View lineBtm2,
      @NonNull View lineBtm21, @NonNull View lineBtm3, @NonNull View lineOne1,
      @NonNull View lineOne2, @NonNull View lineOne3, @NonNull View lineOne4,
      @NonNull RecyclerView recyclerView, @NonNull TextView textDate1, @NonNull TextView textDate2,
      @NonNull TextView textDate3, @NonNull TextView textNameRole1, @NonNull TextView textNameRole2,
      @NonNull TextView textNameRole3, @NonNull TextView textTab1, @NonNull TextView textTab2,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2, @NonNull TextView textTitle3) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAfter = btnAfter;
    this.btnBefore = btnBefore;
    this.btnClose = btnClose;
    this.btnMbTop = btnMbTop;
    this.btnSave = btnSave;
    this.btnWord = btnWord;
    this.layerContainer1 = layerContainer1;
    this.layerContainer2 = layerContainer2;
    this.layerContainer3 = layerContainer3;
    this.layerContainerBtm1 = layerContainerBtm1;
    this.layerContainerBtm2 = layerContainerBtm2;
    this.layerContainerBtm3 = layerContainerBtm3;
    this.layerScreenshot = layerScreenshot;
    this.lineBtm = lineBtm;
    this.lineBtm2 = lineBtm2;
    this.lineBtm21 = lineBtm21;
    this.lineBtm3 = lineBtm3;
    this.lineOne1 = lineOne1;
    this.lineOne2 = lineOne2;
    this.lineOne3 = lineOne3;
    this.lineOne4 = lineOne4;
    this.recyclerView = recyclerView;
    this.textDate1 = textDate1;
    this.textDate2 = textDate2;
    this.textDate3 = textDate3;
    this.textNameRole1 = textNameRole1;
    this.textNameRole2 = textNameRole2;
    this.textNameRole3 = textNameRole3;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.puzzleContent = rootView.findViewById(R.id.puzzleContent);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
