/*
 * Gives the main screen typed references to each required view in the activity_main layout, found
 * once when the binding is built. inflate builds the layout with no parent and hands its root to
 * bind. bind looks up each id among the root's descendants in a fixed order and calls the
 * constructor only when all are found; the constructor stores them in final fields. The first id
 * that cannot be found stops the lookups and is named in a thrown NullPointerException. The view
 * under layerRightBtmContent is wrapped in a nested LayoutFootRightBinding instead of being kept
 * as a plain view.
 */
package com.dq.app.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.ui.view.DraggableView;
import com.lanbemex.syxjdwzs.R;

/**
 * Instances are immutable holders: every field is final and set once by the constructor. Showing a
 * newly inflated layout means calling inflate or bind again and replacing the whole object. The
 * fields keep the views reachable for as long as the binding is referenced.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It is typed ConstraintLayout because bind casts the root
   * to that class, so a layout whose root is another class fails with ClassCastException, and only
   * after every id lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * topBar and for the guide, indicator, section and spacer fields, and the lookup accepts any
   * view class under these ids.
   */
  @NonNull
  public final View bottomBar;

  /**
   * Typed AppCompatTextView, unlike the ImageView buttons around it, so text calls such as setText
   * work directly. The layout must place an AppCompatTextView or a subclass under this id, or the
   * assignment in bind throws ClassCastException. btnEdit, btnFilter, btnPhoto, btnWatermark and
   * the three btnSize fields share this type.
   */
  @NonNull
  public final AppCompatTextView btnBack;

  /**
   * The three btnCamScale fields come from three separate ids. bind requires every field's view,
   * so removing any one of them from the layout makes binding fail even if no code touches that
   * field.
   */
  @NonNull
  public final ImageView btnCamScale1;

  @NonNull
  public final ImageView btnCamScale2;

  @NonNull
  public final ImageView btnCamScale3;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final ImageView btnCloseDownload;

  @NonNull
  public final ImageView btnClosePermission;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final ImageView btnExitPing;

  @NonNull
  public final AppCompatTextView btnFilter;

  @NonNull
  public final ImageView btnGroupLeft;

  @NonNull
  public final ImageView btnGroupRight;

  @NonNull
  public final ImageView btnLight;

  @NonNull
  public final AppCompatTextView btnPhoto;

  @NonNull
  public final ImageView btnPing;

  @NonNull
  public final ImageView btnPingCha;

  @NonNull
  public final ImageView btnPingGou;

  @NonNull
  public final ImageView btnPuzzle;

  @NonNull
  public final ImageView btnRequest;

  @NonNull
  public final ImageView btnRequestCamera;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView btnSetCamera;

  @NonNull
  public final AppCompatTextView btnSize11;

  @NonNull
  public final AppCompatTextView btnSize34;

  @NonNull
  public final AppCompatTextView btnSize916;

  @NonNull
  public final ImageView btnTabCamera;

  @NonNull
  public final ImageView btnTabPing;

  @NonNull
  public final ImageView btnTabVideo;

  @NonNull
  public final AppCompatTextView btnWatermark;

  @NonNull
  public final View cameraGuide;

  @NonNull
  public final View cameraGuideHint;

  /**
   * One of two PreviewView fields; previewView is bound from a different id. Both must exist in
   * the layout for bind to succeed. The binding only holds the references and connects neither to
   * a camera.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as the app's DraggableView class, so the layout must use that class or a subclass under
   * this id. layerWatermark carries the same type.
   */
  @NonNull
  public final DraggableView draggableView;

  /**
   * Only the reference is held here. Nothing in the binding starts, pauses or renders on this
   * GLSurfaceView; that is left to the code using the binding.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ConstraintLayout guideLayer;

  @NonNull
  public final ImageView imageCamScale1;

  @NonNull
  public final ImageView imageCamScale2;

  @NonNull
  public final ImageView imageCamScale3;

  @NonNull
  public final ImageView imageCameraHint;

  @NonNull
  public final ImageView imageCaptured;

  @NonNull
  public final ImageView imageCountdown;

  @NonNull
  public final ImageView imageRightBtmNone;

  @NonNull
  public final ImageView imageSlotA0;

  @NonNull
  public final ImageView imageSlotB0;

  @NonNull
  public final ImageView imageSlotS;

  @NonNull
  public final View indicatorCamera;

  @NonNull
  public final View indicatorPing;

  @NonNull
  public final View indicatorVideo;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView labelL0;

  /**
   * The layer fields are ConstraintLayout containers, except layerRightBtmContent, which is a
   * nested binding, and layerWatermark, which is a DraggableView. The binding sets no visibility
   * on any of them, so their initial state is whatever the layout XML declares.
   */
  @NonNull
  public final ConstraintLayout layerCameraPermission;

  @NonNull
  public final ConstraintLayout layerCapture;

  @NonNull
  public final ConstraintLayout layerComplete;

  @NonNull
  public final ConstraintLayout layerDownload;

  @NonNull
  public final ConstraintLayout layerGuideTarget;

  @NonNull
  public final ConstraintLayout layerLocationPermission;

  @NonNull
  public final ConstraintLayout layerMap;

  @NonNull
  public final ConstraintLayout layerNormalTools;

  @NonNull
  public final ConstraintLayout layerPing;

  @NonNull
  public final ConstraintLayout layerPingPanel;

  @NonNull
  public final ConstraintLayout layerPingTitle;

  @NonNull
  public final ConstraintLayout layerPopup;

  @NonNull
  public final ConstraintLayout layerRecording;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  /**
   * Holds a nested binding rather than a view. bind finds the view with id layerRightBtmContent
   * and passes it to LayoutFootRightBinding.bind, so that view's own children are reached through
   * this object. No field of this class stores the found view itself.
   */
  @NonNull
  public final LayoutFootRightBinding layerRightBtmContent;

  @NonNull
  public final ConstraintLayout layerSection;

  @NonNull
  public final ConstraintLayout layerSize;

  @NonNull
  public final ConstraintLayout layerTimeTip;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final ConstraintLayout layerTopBg;

  @NonNull
  public final ConstraintLayout layerTouchCover;

  /**
   * Typed DraggableView here, while ActivityModifyColorBinding, ActivityModifyOpacityBinding and
   * ActivityModifySizeBinding type their layerWatermark as ConstraintLayout. The id name is
   * shared, but each layout decides the class, so code that handles these fields must not treat
   * them as the same type.
   */
  @NonNull
  public final DraggableView layerWatermark;

  @NonNull
  public final ConstraintLayout layerWatermarkFull;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final View locationGuide;

  @NonNull
  public final PreviewView previewView;

  /**
   * recyclerPing and recyclerView are separate RecyclerView fields from separate ids. No adapter
   * or layout manager is set by the binding, so the caller must set both before either list shows
   * items.
   */
  @NonNull
  public final RecyclerView recyclerPing;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A descendant found by id, never the root itself. findChildViewById searches only inside the
   * root's children, so this is always a different view from rootView, even when the layout root
   * carries the same id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * ActivityModifyRightBtmBinding also binds a scaleTarget from the same R.id.scaleTarget
   * constant. Each binding searches only under its own root, so the two fields refer to different
   * views.
   */
  @NonNull
  public final View scaleTarget;

  @NonNull
  public final View sectionE;

  @NonNull
  public final View sectionH;

  @NonNull
  public final View sectionK;

  @NonNull
  public final View sectionT;

  @NonNull
  public final View spacerD;

  @NonNull
  public final View spacerM0;

  @NonNull
  public final View spacerQ;

  /**
   * The text fields here are plain TextView, not AppCompatTextView, so only TextView methods are
   * available without a cast. The lookup accepts any TextView subclass under these ids.
   */
  @NonNull
  public final TextView textCameraHint;

  @NonNull
  public final TextView textPingCount;

  @NonNull
  public final TextView textTabCamera;

  @NonNull
  public final TextView textTabPing;

  @NonNull
  public final TextView textTabVideo;

  @NonNull
  public final TextView textVideoTime;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Only a WebView reference. Loading pages, settings and destroying the WebView are left to the
   * caller; the binding does none of them.
   */
  @NonNull
  public final WebView webMap;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull AppCompatTextView btnBack, @NonNull ImageView btnCamScale1,
      @NonNull ImageView btnCamScale2, @NonNull ImageView btnCamScale3,
      @NonNull ImageView btnCamera, @NonNull ImageView btnChange,
      @NonNull ImageView btnCloseDownload, @NonNull ImageView btnClosePermission,
      @NonNull AppCompatTextView btnEdit, @NonNull ImageView btnExitPing,
      @NonNull AppCompatTextView btnFilter, @NonNull ImageView btnGroupLeft,
      @NonNull ImageView btnGroupRight, @NonNull ImageView btnLight,
      @NonNull AppCompatTextView btnPhoto, @NonNull ImageView btnPing,
      @NonNull ImageView btnPingCha, @NonNull ImageView btnPingGou, @NonNull ImageView btnPuzzle,
      @NonNull ImageView btnRequest, @NonNull ImageView btnRequestCamera, @NonNull ImageView btnSet,
      @NonNull ImageView btnSetCamera, @NonNull AppCompatTextView btnSize11,
      @NonNull AppCompatTextView btnSize34, @NonNull AppCompatTextView btnSize916,
      @NonNull ImageView btnTabCamera, @NonNull ImageView btnTabPing,
      @NonNull ImageView btnTabVideo, @NonNull AppCompatTextView btnWatermark,
      @NonNull View cameraGuide, @NonNull View cameraGuideHint, @NonNull PreviewView cameraPreview,
      @NonNull FrameLayout contentFrame, @NonNull DraggableView draggableView,
      @NonNull GLSurfaceView glSurfaceView, @NonNull ConstraintLayout guideLayer,
      @NonNull ImageView imageCamScale1, @NonNull ImageView imageCamScale2,
      @NonNull ImageView imageCamScale3, @NonNull ImageView imageCameraHint,
      @NonNull ImageView imageCaptured, @NonNull ImageView imageCountdown,
      @NonNull ImageView imageRightBtmNone, @NonNull ImageView imageSlotA0,
      @NonNull ImageView imageSlotB0, @NonNull ImageView imageSlotS, @NonNull View indicatorCamera,
      @NonNull View indicatorPing, @NonNull View indicatorVideo, @NonNull ImageView ivFilter,
      @NonNull TextView labelL0, @NonNull ConstraintLayout layerCameraPermission,
      @NonNull ConstraintLayout layerCapture, @NonNull ConstraintLayout layerComplete,
      @NonNull ConstraintLayout layerDownload, @NonNull ConstraintLayout layerGuideTarget,
      @NonNull ConstraintLayout layerLocationPermission, @NonNull ConstraintLayout layerMap,
      @NonNull ConstraintLayout layerNormalTools, @NonNull ConstraintLayout layerPing,
      @NonNull ConstraintLayout layerPingPanel, @NonNull ConstraintLayout layerPingTitle,
      @NonNull ConstraintLayout layerPopup, @NonNull ConstraintLayout layerRecording,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LayoutFootRightBinding layerRightBtmContent,
      @NonNull ConstraintLayout layerSection, @NonNull ConstraintLayout layerSize,
      @NonNull ConstraintLayout layerTimeTip, @NonNull ConstraintLayout layerTop,
      @NonNull ConstraintLayout layerTopBg, @NonNull ConstraintLayout layerTouchCover,
      @NonNull DraggableView layerWatermark, @NonNull ConstraintLayout layerWatermarkFull,
      @NonNull ConstraintLayout layoutPreview, @NonNull View locationGuide,
      @NonNull PreviewView previewView, @NonNull RecyclerView recyclerPing,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContainer,
      @NonNull View scaleTarget, @NonNull View sectionE, @NonNull View sectionH,
      @NonNull View sectionK, @NonNull View sectionT, @NonNull View spacerD, @NonNull View spacerM0,
      @NonNull View spacerQ, @NonNull TextView textCameraHint, @NonNull TextView textPingCount,
      @NonNull TextView textTabCamera, @NonNull TextView textTabPing,
      @NonNull TextView textTabVideo, @NonNull TextView textVideoTime, @NonNull View topBar,
      @NonNull TextView tvRecordTime, @NonNull WebView webMap) {
    // Plain field assignments. Their order carries no meaning because no assignment reads another
    // field.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnCamScale1 = btnCamScale1;
    this.btnCamScale2 = btnCamScale2;
    this.btnCamScale3 = btnCamScale3;
    this.btnCamera = btnCamera;
    this.btnChange = btnChange;
    this.btnCloseDownload = btnCloseDownload;
    this.btnClosePermission = btnClosePermission;
    this.btnEdit = btnEdit;
    this.btnExitPing = btnExitPing;
    this.btnFilter = btnFilter;
    this.btnGroupLeft = btnGroupLeft;
    this.btnGroupRight = btnGroupRight;
    this.btnLight = btnLight;
    this.btnPhoto = btnPhoto;
    this.btnPing = btnPing;
    this.btnPingCha = btnPingCha;
    this.btnPingGou = btnPingGou;
    this.btnPuzzle = btnPuzzle;
    this.btnRequest = btnRequest;
    this.btnRequestCamera = btnRequestCamera;
    this.btnSet = btnSet;
    this.btnSetCamera = btnSetCamera;
    this.btnSize11 = btnSize11;
    this.btnSize34 = btnSize34;
    this.btnSize916 = btnSize916;
    this.btnTabCamera = btnTabCamera;
    this.btnTabPing = btnTabPing;
    this.btnTabVideo = btnTabVideo;
    this.btnWatermark = btnWatermark;
    this.cameraGuide = cameraGuide;
    this.cameraGuideHint = cameraGuideHint;
    this.cameraPreview = cameraPreview;
    this.contentFrame = contentFrame;
    this.draggableView = draggableView;
    this.glSurfaceView = glSurfaceView;
    this.guideLayer = guideLayer;
    this.imageCamScale1 = imageCamScale1;
    this.imageCamScale2 = imageCamScale2;
    this.imageCamScale3 = imageCamScale3;
    this.imageCameraHint = imageCameraHint;
    this.imageCaptured = imageCaptured;
    this.imageCountdown = imageCountdown;
    this.imageRightBtmNone = imageRightBtmNone;
    this.imageSlotA0 = imageSlotA0;
    this.imageSlotB0 = imageSlotB0;
    this.imageSlotS = imageSlotS;
    this.indicatorCamera = indicatorCamera;
    this.indicatorPing = indicatorPing;
    this.indicatorVideo = indicatorVideo;
    this.ivFilter = ivFilter;
    this.labelL0 = labelL0;
    this.layerCameraPermission = layerCameraPermission;
    this.layerCapture = layerCapture;
    this.layerComplete = layerComplete;
    this.layerDownload = layerDownload;
    this.layerGuideTarget = layerGuideTarget;
    this.layerLocationPermission = layerLocationPermission;
    this.layerMap = layerMap;
    this.layerNormalTools = layerNormalTools;
    this.layerPing = layerPing;
    this.layerPingPanel = layerPingPanel;
    this.layerPingTitle = layerPingTitle;
    this.layerPopup = layerPopup;
    this.layerRecording = layerRecording;
    this.layerRightBtm = layerRightBtm;
    this.layerRightBtmContent = layerRightBtmContent;
    this.layerSection = layerSection;
    this.layerSize = layerSize;
    this.layerTimeTip = layerTimeTip;
    this.layerTop = layerTop;
    this.layerTopBg = layerTopBg;
    this.layerTouchCover = layerTouchCover;
    this.layerWatermark = layerWatermark;
    this.layerWatermarkFull = layerWatermarkFull;
    this.layoutPreview = layoutPreview;
    this.locationGuide = locationGuide;
    this.previewView = previewView;
    this.recyclerPing = recyclerPing;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.scaleTarget = scaleTarget;
    this.sectionE = sectionE;
    this.sectionH = sectionH;
    this.sectionK = sectionK;
    this.sectionT = sectionT;
    this.spacerD = spacerD;
    this.spacerM0 = spacerM0;
    this.spacerQ = spacerQ;
    this.textCameraHint = textCameraHint;
    this.textPingCount = textPingCount;
    this.textTabCamera = textTabCamera;
    this.textTabPing = textTabPing;
    this.textTabVideo = textTabVideo;
    this.textVideoTime = textVideoTime;
    this.topBar = topBar;
    this.tvRecordTime = tvRecordTime;
    this.webMap = webMap;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
   * layout root's real class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_main with a null parent and attachToRoot false. With no parent, the inflater
   * has no container to build layout params from, so layout_ attributes on the XML root are not
   * applied at this point. The returned root is detached, and the caller must add it somewhere,
   * for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // bind throws if any required view is missing, so inflate never returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose descendants hold all the required ids. Each lookup
   * result is checked at once, and a null breaks out of the labelled block, skipping all later
   * lookups and the constructor. Reaching the return means that every lookup succeeded. Calling
   * bind twice on one root repeats every search and yields a second instance that holds the same
   * view objects.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared before the block so that its last value is still readable after a break. It always
    // holds the id of the lookup that just ran, which on failure is the missing one.
    int id;
    missingId: {
      id = R.id.bottomBar;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails here
      // at the first id. Otherwise it calls findViewById on each direct child in index order and
      // returns the first match. If two descendants share an id, the one under the lower-index
      // child wins.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The generic result is cast to the declared type on assignment. A view of the wrong class
      // under this id therefore throws ClassCastException here instead of the missing-view
      // NullPointerException.
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      // Example: if bottomBar is present but btnBack is absent, id already holds R.id.btnBack when
      // this break jumps out, so the message names btnBack. Ids after it are never searched, so a
      // second missing view is reported only after the first has been added back.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCamScale1;
      ImageView btnCamScale1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCamScale1 == null) {
        break missingId;
      }

      id = R.id.btnCamScale2;
      ImageView btnCamScale2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCamScale2 == null) {
        break missingId;
      }

      id = R.id.btnCamScale3;
      ImageView btnCamScale3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCamScale3 == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnChange;
      ImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnCloseDownload;
      ImageView btnCloseDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDownload == null) {
        break missingId;
      }

      id = R.id.btnClosePermission;
      ImageView btnClosePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePermission == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnExitPing;
      ImageView btnExitPing = ViewBindings.findChildViewById(rootView, id);
      if (btnExitPing == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnGroupLeft;
      ImageView btnGroupLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupLeft == null) {
        break missingId;
      }

      id = R.id.btnGroupRight;
      ImageView btnGroupRight = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupRight == null) {
        break missingId;
      }

      id = R.id.btnLight;
      ImageView btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      AppCompatTextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnPing;
      ImageView btnPing = ViewBindings.findChildViewById(rootView, id);
      if (btnPing == null) {
        break missingId;
      }

      id = R.id.btnPingCha;
      ImageView btnPingCha = ViewBindings.findChildViewById(rootView, id);
      if (btnPingCha == null) {
        break missingId;
      }

      id = R.id.btnPingGou;
      ImageView btnPingGou = ViewBindings.findChildViewById(rootView, id);
      if (btnPingGou == null) {
        break missingId;
      }

      id = R.id.btnPuzzle;
      ImageView btnPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (btnPuzzle == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      ImageView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btnRequestCamera;
      ImageView btnRequestCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCamera == null) {
        break missingId;
      }

      id = R.id.btnSet;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnSetCamera;
      ImageView btnSetCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCamera == null) {
        break missingId;
      }

      id = R.id.btnSize11;
      AppCompatTextView btnSize11 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize11 == null) {
        break missingId;
      }

      id = R.id.btnSize34;
      AppCompatTextView btnSize34 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize34 == null) {
        break missingId;
      }

      id = R.id.btnSize916;
      AppCompatTextView btnSize916 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize916 == null) {
        break missingId;
      }

      id = R.id.btnTabCamera;
      ImageView btnTabCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTabCamera == null) {
        break missingId;
      }

      id = R.id.btnTabPing;
      ImageView btnTabPing = ViewBindings.findChildViewById(rootView, id);
      if (btnTabPing == null) {
        break missingId;
      }

      id = R.id.btnTabVideo;
      ImageView btnTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnTabVideo == null) {
        break missingId;
      }

      id = R.id.btnWatermark;
      AppCompatTextView btnWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnWatermark == null) {
        break missingId;
      }

      id = R.id.cameraGuide;
      View cameraGuide = ViewBindings.findChildViewById(rootView, id);
      if (cameraGuide == null) {
        break missingId;
      }

      id = R.id.cameraGuideHint;
      View cameraGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (cameraGuideHint == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.draggableView;
      DraggableView draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.guideLayer;
      ConstraintLayout guideLayer = ViewBindings.findChildViewById(rootView, id);
      if (guideLayer == null) {
        break missingId;
      }

      id = R.id.imageCamScale1;
      ImageView imageCamScale1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCamScale1 == null) {
        break missingId;
      }

      id = R.id.imageCamScale2;
      ImageView imageCamScale2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCamScale2 == null) {
        break missingId;
      }

      id = R.id.imageCamScale3;
      ImageView imageCamScale3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCamScale3 == null) {
        break missingId;
      }

      id = R.id.imageCameraHint;
      ImageView imageCameraHint = ViewBindings.findChildViewById(rootView, id);
      if (imageCameraHint == null) {
        break missingId;
      }

      id = R.id.imageCaptured;
      ImageView imageCaptured = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptured == null) {
        break missingId;
      }

      id = R.id.imageCountdown;
      ImageView imageCountdown = ViewBindings.findChildViewById(rootView, id);
      if (imageCountdown == null) {
        break missingId;
      }

      id = R.id.imageRightBtmNone;
      ImageView imageRightBtmNone = ViewBindings.findChildViewById(rootView, id);
      if (imageRightBtmNone == null) {
        break missingId;
      }

      id = R.id.imageSlotA0;
      ImageView imageSlotA0 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlotA0 == null) {
        break missingId;
      }

      id = R.id.imageSlotB0;
      ImageView imageSlotB0 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlotB0 == null) {
        break missingId;
      }

      id = R.id.imageSlotS;
      ImageView imageSlotS = ViewBindings.findChildViewById(rootView, id);
      if (imageSlotS == null) {
        break missingId;
      }

      id = R.id.indicatorCamera;
      View indicatorCamera = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCamera == null) {
        break missingId;
      }

      id = R.id.indicatorPing;
      View indicatorPing = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPing == null) {
        break missingId;
      }

      id = R.id.indicatorVideo;
      View indicatorVideo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorVideo == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.labelL0;
      TextView labelL0 = ViewBindings.findChildViewById(rootView, id);
      if (labelL0 == null) {
        break missingId;
      }

      id = R.id.layerCameraPermission;
      ConstraintLayout layerCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerCameraPermission == null) {
        break missingId;
      }

      id = R.id.layerCapture;
      ConstraintLayout layerCapture = ViewBindings.findChildViewById(rootView, id);
      if (layerCapture == null) {
        break missingId;
      }

      id = R.id.layerComplete;
      ConstraintLayout layerComplete = ViewBindings.findChildViewById(rootView, id);
      if (layerComplete == null) {
        break missingId;
      }

      id = R.id.layerDownload;
      ConstraintLayout layerDownload = ViewBindings.findChildViewById(rootView, id);
      if (layerDownload == null) {
        break missingId;
      }

      id = R.id.layerGuideTarget;
      ConstraintLayout layerGuideTarget = ViewBindings.findChildViewById(rootView, id);
      if (layerGuideTarget == null) {
        break missingId;
      }

      id = R.id.layerLocationPermission;
      ConstraintLayout layerLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerLocationPermission == null) {
        break missingId;
      }

      id = R.id.layerMap;
      ConstraintLayout layerMap = ViewBindings.findChildViewById(rootView, id);
      if (layerMap == null) {
        break missingId;
      }

      id = R.id.layerNormalTools;
      ConstraintLayout layerNormalTools = ViewBindings.findChildViewById(rootView, id);
      if (layerNormalTools == null) {
        break missingId;
      }

      id = R.id.layerPing;
      ConstraintLayout layerPing = ViewBindings.findChildViewById(rootView, id);
      if (layerPing == null) {
        break missingId;
      }

      id = R.id.layerPingPanel;
      ConstraintLayout layerPingPanel = ViewBindings.findChildViewById(rootView, id);
      if (layerPingPanel == null) {
        break missingId;
      }

      id = R.id.layerPingTitle;
      ConstraintLayout layerPingTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerPingTitle == null) {
        break missingId;
      }

      id = R.id.layerPopup;
      ConstraintLayout layerPopup = ViewBindings.findChildViewById(rootView, id);
      if (layerPopup == null) {
        break missingId;
      }

      id = R.id.layerRecording;
      ConstraintLayout layerRecording = ViewBindings.findChildViewById(rootView, id);
      if (layerRecording == null) {
        break missingId;
      }

      id = R.id.layerRightBtm;
      ConstraintLayout layerRightBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerRightBtm == null) {
        break missingId;
      }

      // Looked up like the others, but held in a temporary View because the field stores a nested
      // binding built from this view.
      id = R.id.layerRightBtmContent;
      View layerRightBtmContentView = ViewBindings.findChildViewById(rootView, id);
      if (layerRightBtmContentView == null) {
        break missingId;
      }
      // Runs only once the view has been found, and before the remaining lookups. The nested
      // binding searches inside layerRightBtmContentView, not the whole root. If a later id is
      // missing, this nested binding becomes unreachable when the exception is thrown.
      LayoutFootRightBinding layerRightBtmContent = LayoutFootRightBinding.bind(layerRightBtmContentView);

      id = R.id.layerSection;
      ConstraintLayout layerSection = ViewBindings.findChildViewById(rootView, id);
      if (layerSection == null) {
        break missingId;
      }

      id = R.id.layerSize;
      ConstraintLayout layerSize = ViewBindings.findChildViewById(rootView, id);
      if (layerSize == null) {
        break missingId;
      }

      id = R.id.layerTimeTip;
      ConstraintLayout layerTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (layerTimeTip == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layerTopBg;
      ConstraintLayout layerTopBg = ViewBindings.findChildViewById(rootView, id);
      if (layerTopBg == null) {
        break missingId;
      }

      id = R.id.layerTouchCover;
      ConstraintLayout layerTouchCover = ViewBindings.findChildViewById(rootView, id);
      if (layerTouchCover == null) {
        break missingId;
      }

      id = R.id.layerWatermark;
      DraggableView layerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermark == null) {
        break missingId;
      }

      id = R.id.layerWatermarkFull;
      ConstraintLayout layerWatermarkFull = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermarkFull == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.locationGuide;
      View locationGuide = ViewBindings.findChildViewById(rootView, id);
      if (locationGuide == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerPing;
      RecyclerView recyclerPing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Uses the same R.id.scaleTarget constant as ActivityModifyRightBtmBinding. The search is
      // limited to this root, so the other layout's view can never be returned.
      id = R.id.scaleTarget;
      View scaleTarget = ViewBindings.findChildViewById(rootView, id);
      if (scaleTarget == null) {
        break missingId;
      }

      id = R.id.sectionE;
      View sectionE = ViewBindings.findChildViewById(rootView, id);
      if (sectionE == null) {
        break missingId;
      }

      id = R.id.sectionH;
      View sectionH = ViewBindings.findChildViewById(rootView, id);
      if (sectionH == null) {
        break missingId;
      }

      id = R.id.sectionK;
      View sectionK = ViewBindings.findChildViewById(rootView, id);
      if (sectionK == null) {
        break missingId;
      }

      id = R.id.sectionT;
      View sectionT = ViewBindings.findChildViewById(rootView, id);
      if (sectionT == null) {
        break missingId;
      }

      id = R.id.spacerD;
      View spacerD = ViewBindings.findChildViewById(rootView, id);
      if (spacerD == null) {
        break missingId;
      }

      id = R.id.spacerM0;
      View spacerM0 = ViewBindings.findChildViewById(rootView, id);
      if (spacerM0 == null) {
        break missingId;
      }

      id = R.id.spacerQ;
      View spacerQ = ViewBindings.findChildViewById(rootView, id);
      if (spacerQ == null) {
        break missingId;
      }

      id = R.id.textCameraHint;
      TextView textCameraHint = ViewBindings.findChildViewById(rootView, id);
      if (textCameraHint == null) {
        break missingId;
      }

      id = R.id.textPingCount;
      TextView textPingCount = ViewBindings.findChildViewById(rootView, id);
      if (textPingCount == null) {
        break missingId;
      }

      id = R.id.textTabCamera;
      TextView textTabCamera = ViewBindings.findChildViewById(rootView, id);
      if (textTabCamera == null) {
        break missingId;
      }

      id = R.id.textTabPing;
      TextView textTabPing = ViewBindings.findChildViewById(rootView, id);
      if (textTabPing == null) {
        break missingId;
      }

      id = R.id.textTabVideo;
      TextView textTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTabVideo == null) {
        break missingId;
      }

      id = R.id.textVideoTime;
      TextView textVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTime == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Last lookup; a missing webMap is reported only when every earlier id was found.
      id = R.id.webMap;
      WebView webMap = ViewBindings.findChildViewById(rootView, id);
      if (webMap == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast of rootView happens here, so a root of
      // the wrong class still goes through every search before failing with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, btnBack, btnCamScale1,
          btnCamScale2, btnCamScale3, btnCamera, btnChange, btnCloseDownload, btnClosePermission,
          btnEdit, btnExitPing, btnFilter, btnGroupLeft, btnGroupRight, btnLight, btnPhoto, btnPing,
          btnPingCha, btnPingGou, btnPuzzle, btnRequest, btnRequestCamera, btnSet, btnSetCamera,
          btnSize11, btnSize34, btnSize916, btnTabCamera, btnTabPing, btnTabVideo, btnWatermark,
          cameraGuide, cameraGuideHint, cameraPreview, contentFrame, draggableView, glSurfaceView,
          guideLayer, imageCamScale1, imageCamScale2, imageCamScale3, imageCameraHint, imageCaptured,
          imageCountdown, imageRightBtmNone, imageSlotA0, imageSlotB0, imageSlotS, indicatorCamera,
          indicatorPing, indicatorVideo, ivFilter, labelL0, layerCameraPermission, layerCapture,
          layerComplete, layerDownload, layerGuideTarget, layerLocationPermission, layerMap,
          layerNormalTools, layerPing, layerPingPanel, layerPingTitle, layerPopup, layerRecording,
          layerRightBtm, layerRightBtmContent, layerSection, layerSize, layerTimeTip, layerTop,
          layerTopBg, layerTouchCover, layerWatermark, layerWatermarkFull, layoutPreview, locationGuide,
          previewView, recyclerPing, recyclerView, rootContainer, scaleTarget, sectionE, sectionH,
          sectionK, sectionT, spacerD, spacerM0, spacerQ, textCameraHint, textPingCount, textTabCamera,
          textTabPing, textTabVideo, textVideoTime, topBar, tvRecordTime, webMap);
    }
    // Reached only by a break out of missingId. getResourceName turns the failing integer id into
    // its full resource name in package:type/entry form, so the message ends in a name such as
    // id/btnBack rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by this exception carrying the name; bind never returns null or a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
