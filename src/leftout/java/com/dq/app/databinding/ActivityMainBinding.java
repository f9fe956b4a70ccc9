package com.dq.app.databinding;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dq.app.ui.view.DraggableView;

/**
 * Holds a reference to each view of the main screen in public final fields. Callers read the
 * fields directly, and the set of views cannot change once the binding is built.
 */
public final class ActivityMainBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final AppCompatTextView firstText;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final ConstraintLayout firstPanel;
  public final ConstraintLayout secondPanel;
  public final ConstraintLayout thirdPanel;
  public final ImageView fourthImage;
  public final ImageView fifthImage;
  public final ImageView sixthImage;
  public final ImageView seventhImage;
  public final AppCompatTextView secondText;
  public final ImageView eighthImage;
  public final AppCompatTextView thirdText;
  public final ImageView ninthImage;
  public final AppCompatTextView fourthText;
  public final ImageView tenthImage;
  public final ImageView eleventhImage;
  public final ImageView twelfthImage;
  public final ImageView thirteenthImage;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final ImageView fourteenthImage;
  public final ImageView fifteenthImage;
  public final AppCompatTextView fifthText;
  public final AppCompatTextView sixthText;
  public final AppCompatTextView seventhText;
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;
  public final LinearLayout thirdContainer;
  public final AppCompatTextView eighthText;
  public final ImageView sixteenthImage;
  public final FrameLayout contentFrame;
  public final GLSurfaceView glSurfaceView;
  public final ImageView seventeenthImage;
  public final ImageView eighteenthImage;
  public final ImageView nineteenthImage;
  public final View firstView;
  public final ConstraintLayout fourthPanel;
  public final LinearLayout fourthContainer;
  public final LinearLayout fifthContainer;
  public final View secondView;
  public final View thirdView;
  public final ConstraintLayout fifthPanel;
  public final ConstraintLayout sixthPanel;
  public final ConstraintLayout seventhPanel;
  public final ConstraintLayout eighthPanel;
  public final ConstraintLayout ninthPanel;
  public final ConstraintLayout tenthPanel;
  public final ConstraintLayout eleventhPanel;
  public final ConstraintLayout twelfthPanel;
  public final ConstraintLayout thirteenthPanel;
  public final LinearLayout sixthContainer;
  public final ConstraintLayout fourteenthPanel;
  public final ConstraintLayout fifteenthPanel;
  public final View fourthView;
  public final ConstraintLayout sixteenthPanel;
  public final DraggableView draggableView;
  public final ConstraintLayout seventeenthPanel;
  public final FrameLayout frame;
  /**
   * This is a nested binding, not a view. Reach its views through its own fields and its top view
   * through its own getRoot.
   */
  public final LayoutFootRightBinding footBinding;
  public final View fifthView;
  public final View sixthView;
  public final View seventhView;
  public final ConstraintLayout eighteenthPanel;
  public final ImageView twentiethImage;
  public final ImageView twentyFirstImage;
  public final PreviewView cameraPreview;
  public final RecyclerView recyclerView;
  public final ConstraintLayout nineteenthPanel;
  public final ImageView twentySecondImage;
  public final AppCompatTextView ninthText;
  public final TextView thirdLabel;
  public final TextView fourthLabel;
  public final TextView fifthLabel;
  public final TextView sixthLabel;
  public final TextView seventhLabel;
  public final View eighthView;
  public final WebView webView;

  /**
   * Arguments are positional, and many share a type: 22 ImageViews, 19 ConstraintLayouts besides
   * rootLayout, and several Views, LinearLayouts and AppCompatTextViews. Swapping two arguments of
   * one type still compiles and silently binds the wrong view, so callers must pass them in
   * exactly this order. No argument is checked for null. A null is stored as given and fails only
   * when that field is used.
   */
  public ActivityMainBinding(ConstraintLayout rootLayout,
      AppCompatTextView firstText, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ConstraintLayout firstPanel, ConstraintLayout secondPanel,
      ConstraintLayout thirdPanel, ImageView fourthImage, ImageView fifthImage,
      ImageView sixthImage, ImageView seventhImage, AppCompatTextView secondText,
      ImageView eighthImage, AppCompatTextView thirdText, ImageView ninthImage,
      AppCompatTextView fourthText, ImageView tenthImage, ImageView eleventhImage,
      ImageView twelfthImage, ImageView thirteenthImage, TextView firstLabel,
      TextView secondLabel, ImageView fourteenthImage, ImageView fifteenthImage,
      AppCompatTextView fifthText, AppCompatTextView sixthText,
      AppCompatTextView seventhText, LinearLayout firstContainer,
      LinearLayout secondContainer, LinearLayout thirdContainer,
      AppCompatTextView eighthText, ImageView sixteenthImage, FrameLayout contentFrame,
      GLSurfaceView glSurfaceView, ImageView seventeenthImage, ImageView eighteenthImage,
      ImageView nineteenthImage, View firstView, ConstraintLayout fourthPanel,
      LinearLayout fourthContainer, LinearLayout fifthContainer, View secondView,
      View thirdView, ConstraintLayout fifthPanel, ConstraintLayout sixthPanel,
      ConstraintLayout seventhPanel, ConstraintLayout eighthPanel, ConstraintLayout ninthPanel,
      ConstraintLayout tenthPanel, ConstraintLayout eleventhPanel, ConstraintLayout twelfthPanel,
      ConstraintLayout thirteenthPanel, LinearLayout sixthContainer,
      ConstraintLayout fourteenthPanel, ConstraintLayout fifteenthPanel, View fourthView,
      ConstraintLayout sixteenthPanel, DraggableView draggableView,
      ConstraintLayout seventeenthPanel, FrameLayout frame, LayoutFootRightBinding footBinding,
      View fifthView, View sixthView, View seventhView, ConstraintLayout eighteenthPanel,
      ImageView twentiethImage, ImageView twentyFirstImage, PreviewView cameraPreview,
      RecyclerView recyclerView, ConstraintLayout nineteenthPanel, ImageView twentySecondImage,
      AppCompatTextView ninthText, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, View eighthView,
      WebView webView) {
    // These lines only assign fields. No view is inflated, measured or altered here, so building
    // the binding has no effect on the hierarchy.
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.secondText = secondText;
    this.eighthImage = eighthImage;
    this.thirdText = thirdText;
    this.ninthImage = ninthImage;
    this.fourthText = fourthText;
    this.tenthImage = tenthImage;
    this.eleventhImage = eleventhImage;
    this.twelfthImage = twelfthImage;
    this.thirteenthImage = thirteenthImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.fourteenthImage = fourteenthImage;
    this.fifteenthImage = fifteenthImage;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.eighthText = eighthText;
    this.sixteenthImage = sixteenthImage;
    this.contentFrame = contentFrame;
    this.glSurfaceView = glSurfaceView;
    this.seventeenthImage = seventeenthImage;
    this.eighteenthImage = eighteenthImage;
    this.nineteenthImage = nineteenthImage;
    this.firstView = firstView;
    this.fourthPanel = fourthPanel;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
    this.seventhPanel = seventhPanel;
    this.eighthPanel = eighthPanel;
    this.ninthPanel = ninthPanel;
    this.tenthPanel = tenthPanel;
    this.eleventhPanel = eleventhPanel;
    this.twelfthPanel = twelfthPanel;
    this.thirteenthPanel = thirteenthPanel;
    this.sixthContainer = sixthContainer;
    this.fourteenthPanel = fourteenthPanel;
    this.fifteenthPanel = fifteenthPanel;
    this.fourthView = fourthView;
    this.sixteenthPanel = sixteenthPanel;
    this.draggableView = draggableView;
    this.seventeenthPanel = seventeenthPanel;
    this.frame = frame;
    this.footBinding = footBinding;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighteenthPanel = eighteenthPanel;
    this.twentiethImage = twentiethImage;
    this.twentyFirstImage = twentyFirstImage;
    this.cameraPreview = cameraPreview;
    this.recyclerView = recyclerView;
    this.nineteenthPanel = nineteenthPanel;
    this.twentySecondImage = twentySecondImage;
    this.ninthText = ninthText;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthView = eighthView;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    // Returns the same rootLayout object passed first to the constructor, never a copy or another
    // view.
    return rootLayout;
  }
}
