/*
 * Builds in code the view trees for several on-screen interaction prompts: a wriggle animation, a
 * shake-hand button, slide-up hints, an unlock bar and two shake/rock variants. Each static method
 * takes a Context, creates a new tree, gives child views R.id ids and returns only the root. No
 * state is shared, so the methods can be called in any order and every call returns fresh views.
 * Drawables and strings are looked up by resource name through ResourceUtil, and sizes go through
 * DimensionUtil.dpToPx. Several methods reuse the same ids, so an id picks out one child only
 * within a single returned tree.
 */
package com.lorradex.splashlayout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorradex.drawable.GradientBgFactory;
import com.lorradex.widget.FlowLightView;
import com.lorradex.qn.LottieAnimationView;
import com.lorradex.view.ViewFactory;
import com.lorradex.util.DimensionUtil;
import com.lorradex.util.ResourceUtil;

/**
 * Holds only static builders and no fields, so it keeps no state between calls.
 */
public class SplashLayouts {
    /**
     * Returns a vertical column: a 110-square box holding a Lottie view, then a bold title and a
     * smaller caption, both centred.
     */
    public static View createWriggleLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        // -2 is WRAP_CONTENT and orientation 1 is VERTICAL, so the root grows to fit its stacked
        // children.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        linearLayout.setOrientation(1);
        //摇晃区域
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setId(R.id.wriggle_image_container_ID);
        // The box is 110 square and its Lottie child is 100 square, so gravity 17 (CENTER) leaves
        // a 5 margin on each side, from (110 - 100) / 2.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimensionUtil.dpToPx(context, 110.0f), DimensionUtil.dpToPx(context, 110.0f));
        layoutParams.gravity = 17;
        layoutParams.setMargins(0, 0, 0, DimensionUtil.dpToPx(context, 4.0f));
        linearLayout2.setLayoutParams(layoutParams);
        linearLayout2.setGravity(17);
        linearLayout2.setOrientation(1);
        // 0 is View.VISIBLE. This is set explicitly even though a new view is already visible.
        linearLayout2.setVisibility(0);
        linearLayout.addView(linearLayout2);
        //图像
        LottieAnimationView wriggle_imageView_ID = new LottieAnimationView(context);
        wriggle_imageView_ID.setId(R.id.wriggle_imageView_ID);
        wriggle_imageView_ID.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtil.dpToPx(context, 100.0f), DimensionUtil.dpToPx(context, 100.0f)));
        linearLayout2.addView(wriggle_imageView_ID);
        //摇晃顶部标题
        TextView wriggle_top_text_ID = new TextView(context);
        // ViewFactory.setIdWithLinearParams receives the view, its id and two WRAP_CONTENT sizes.
        // The params it returns are then given centre gravity and set on the view.
        LinearLayout.LayoutParams layoutParams5 = ViewFactory.setIdWithLinearParams(wriggle_top_text_ID, R.id.wriggle_top_text_ID, -2, -2);
        layoutParams5.gravity = 17;
        wriggle_top_text_ID.setLayoutParams(layoutParams5);
        wriggle_top_text_ID.setSingleLine(true);
        // context.getString throws Resources.NotFoundException if the id returned for this name
        // does not resolve to a string.
        wriggle_top_text_ID.setText(context.getString(ResourceUtil.getStringId(context, "tt_splash_wriggle_top_text")));
        // -1 is opaque white (0xFFFFFFFF). Unit 1 is COMPLEX_UNIT_DIP, so this text ignores the
        // user's font-scale setting, unlike the sp-sized texts elsewhere.
        wriggle_top_text_ID.setTextColor(-1);
        wriggle_top_text_ID.setTextSize(1, 18.0f);
        // Style 1 is Typeface.BOLD, applied to the default family because the typeface argument is
        // null.
        wriggle_top_text_ID.setTypeface(null, 1);
        // The arguments are shadow radius 2, x offset 0 and y offset 0.5, all raw pixels.
        // #4D000000 is black at alpha 0x4D, which is 77/255, about 30%.
        wriggle_top_text_ID.setShadowLayer(2.0f, 0.0f, 0.5f, Color.parseColor("#4D000000"));
        linearLayout.addView(wriggle_top_text_ID);
        //摇晃底部文字
        TextView wriggle_text_ID = new TextView(context);
        wriggle_text_ID.setId(R.id.wriggle_text_ID);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams6.gravity = 17;
        wriggle_text_ID.setLayoutParams(layoutParams6);
        wriggle_text_ID.setSingleLine(true);
        wriggle_text_ID.setText(context.getString(ResourceUtil.getStringId(context, "tt_splash_wriggle_text")));
        wriggle_text_ID.setTextColor(-1);
        wriggle_text_ID.setTextSize(1, 14.0f);
        wriggle_text_ID.setTypeface(null, 1);
        wriggle_text_ID.setShadowLayer(2.0f, 0.0f, 0.5f, Color.parseColor("#4D000000"));
        linearLayout.addView(wriggle_text_ID);
        return linearLayout;
    }

    /**
     * Returns a horizontal pill: an icon drawn as a background image, then a text view 8 to its
     * right.
     */
    public static View createShakeHandLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // If the background applied by name brings its own padding, the setPadding call on the
        // next line replaces it because it runs afterwards. Swapping the two lines would let the
        // drawable's padding win.
        ResourceUtil.applyBackground(context, "tt_splash_unlock_btn_bg", linearLayout);
        linearLayout.setPadding(DimensionUtil.dpToPx(context, 38.0f), DimensionUtil.dpToPx(context, 20.0f), DimensionUtil.dpToPx(context, 38.0f), DimensionUtil.dpToPx(context, 20.0f));
        linearLayout.setGravity(17);
        linearLayout.setOrientation(0);
        // The icon's picture is set as a background, not as image content, so a WRAP_CONTENT
        // ImageView takes its size from that drawable.
        View imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ResourceUtil.applyBackground(context, "tt_splash_shake_hand", imageView);
        TextView textView = new TextView(context);
        // The id is a literal number, not an R.id field. This method sets no text on the view, and
        // the id is the only way to find it once the root is returned.
        textView.setId(2097610747);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(DimensionUtil.dpToPx(context, 8.0f), 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        // Unit 2 is COMPLEX_UNIT_SP, so this 17 size follows the user's font scale.
        textView.setTextSize(2, 17.0f);
        textView.setTextColor(-1);
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        return linearLayout;
    }

    /**
     * Returns a full-screen layer with a 100-tall band at its bottom: three stacked arrows, a
     * flexible gap and a caption.
     */
    public static View createWhiteSlideUpLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 81 is BOTTOM | CENTER_HORIZONTAL, which pins the band to the bottom of the
        // screen-filling root.
        linearLayout.setGravity(81);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensionUtil.dpToPx(context, 100.0f)));
        // Inside the band, children stack vertically. The weighted spacer below takes all free
        // height, so the text is pushed to the bottom.
        linearLayout2.setGravity(17);
        linearLayout2.setOrientation(1);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ImageView splash_arrow_1 = new ImageView(context);
        splash_arrow_1.setId(R.id.splash_hand1_ID);
        // Each arrow gets a 19 by 15 box, and FIT_XY stretches the picture to that box regardless
        // of its aspect ratio. Gravity 1 is CENTER_HORIZONTAL inside the FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DimensionUtil.dpToPx(context, 19.0f), DimensionUtil.dpToPx(context, 15.0f));
        layoutParams.gravity = 1;
        splash_arrow_1.setLayoutParams(layoutParams);
        splash_arrow_1.setScaleType(ImageView.ScaleType.FIT_XY);
        ResourceUtil.setImage(context, "tt_white_slide_up", splash_arrow_1);
        ImageView splash_arrow_2 = ViewFactory.createImageView(context, R.id.splash_hand2_ID);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(DimensionUtil.dpToPx(context, 19.0f), DimensionUtil.dpToPx(context, 15.0f));
        layoutParams2.gravity = 1;
        // Top margins of 0, 7 and 14 overlap the arrows. For example, the second one spans 7 to 22
        // and covers the lower 8 of the first one's 0 to 15.
        layoutParams2.topMargin = DimensionUtil.dpToPx(context, 7.0f);
        splash_arrow_2.setLayoutParams(layoutParams2);
        splash_arrow_2.setScaleType(ImageView.ScaleType.FIT_XY);
        ResourceUtil.setImage(context, "tt_white_slide_up", splash_arrow_2);
        ImageView splash_arrow_3 = ViewFactory.createImageView(context, R.id.splash_hand3_ID);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(DimensionUtil.dpToPx(context, 19.0f), DimensionUtil.dpToPx(context, 15.0f));
        layoutParams3.gravity = 1;
        layoutParams3.topMargin = DimensionUtil.dpToPx(context, 14.0f);
        splash_arrow_3.setLayoutParams(layoutParams3);
        splash_arrow_3.setScaleType(ImageView.ScaleType.FIT_XY);
        ResourceUtil.setImage(context, "tt_white_slide_up", splash_arrow_3);
        // FrameLayout draws children in the order they are added, so the third arrow is on top.
        // Its wrap height is 14 + 15 = 29.
        frameLayout.addView(splash_arrow_1);
        frameLayout.addView(splash_arrow_2);
        frameLayout.addView(splash_arrow_3);
        linearLayout2.addView(frameLayout);
        View view = new View(context);
        // A height of 0 with weight 1 gives this spacer whatever is left of the 100 after the
        // arrows, the text and its 5 bottom margin.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        linearLayout2.addView(view);
        TextView textView = new TextView(context);
        textView.setId(R.id.splash_text_ID);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams4.setMargins(0, 0, 0, DimensionUtil.dpToPx(context, 5.0f));
        textView.setLayoutParams(layoutParams4);
        // Gravity 1 centres the text horizontally within its full-width box. Its text is not set
        // here.
        textView.setGravity(1);
        textView.setTextColor(-1);
        textView.setTextSize(1, 14.0f);
        linearLayout2.addView(textView);
        linearLayout.addView(linearLayout2);
        return linearLayout;
    }

    /**
     * Returns a full-screen layer with a 46 by 32 rounded badge at the bottom centre holding one
     * slide-up icon.
     */
    public static View createSlideUpButtonLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout.setGravity(81);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtil.dpToPx(context, 46.0f), DimensionUtil.dpToPx(context, 32.0f)));
        // The badge background comes from GradientBgFactory, given translucent black #99000000, a
        // one-element array holding 40, a null argument, a width of 1 and translucent white
        // #88FFFFFF.
        linearLayout2.setBackground(GradientBgFactory.create(0, Color.parseColor("#99000000"), new int[]{DimensionUtil.dpToPx(context, 40.0f)}, null, DimensionUtil.dpToPx(context, 1.0f), Color.parseColor("#88FFFFFF")));
        linearLayout2.setGravity(17);
        linearLayout2.setOrientation(1);
        View imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ResourceUtil.applyBackground(context, "tt_splash_slide_up_10", imageView);
        linearLayout2.addView(imageView);
        linearLayout.addView(linearLayout2);
        return linearLayout;
    }

    /**
     * Returns a 247 by 56 button, with a start icon, a flow-light strip and an end icon, plus a
     * text view centred under it.
     */
    public static View createUnlockLayout(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        RelativeLayout relativeLayout2 = new RelativeLayout(context);
        relativeLayout2.setId(R.id.splash_unlock_btn_ID);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 247.0f), DimensionUtil.dpToPx(context, 56.0f));
        // Rule 14 is CENTER_HORIZONTAL within the outer RelativeLayout.
        layoutParams.addRule(14);
        relativeLayout2.setLayoutParams(layoutParams);
        ResourceUtil.applyBackground(context, "tt_splash_unlock_btn_bg", relativeLayout2);
        ImageView imageView = ViewFactory.createImageView(context, R.id.splash_unlock_image_ID);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 48.0f), DimensionUtil.dpToPx(context, 48.0f));
        // Rule 20 is ALIGN_PARENT_START and rule 15 is CENTER_VERTICAL. This places the 48 icon at
        // the button's start edge with a 4 start margin.
        layoutParams2.addRule(20);
        layoutParams2.addRule(15);
        layoutParams2.setMargins(DimensionUtil.dpToPx(context, 4.0f), 0, 0, 0);
        imageView.setLayoutParams(layoutParams2);
        ResourceUtil.setImage(context, "tt_splash_unlock_image_go", imageView);
        View view = new FlowLightView(context);
        view.setId(R.id.splash_unlock_creative_ID);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, DimensionUtil.dpToPx(context, 24.0f));
        layoutParams3.addRule(15);
        layoutParams3.setMargins(DimensionUtil.dpToPx(context, 12.0f), 0, DimensionUtil.dpToPx(context, 12.0f), 0);
        // Rules 16 (START_OF) and 17 (END_OF) set both edges, so the MATCH_PARENT width is
        // overridden. In button units the start icon ends at 4 + 48 = 52, so the strip starts at
        // 52 + 12 = 64. The end icon starts at 247 - 4 - 48 = 195, so the strip ends at 195 - 2 -
        // 12 = 181, leaving a width of 117.
        layoutParams3.addRule(16, R.id.arrow_icon_ID);
        layoutParams3.addRule(17, R.id.splash_unlock_image_ID);
        view.setLayoutParams(layoutParams3);
        ImageView arrowIcon_ID = ViewFactory.createImageView(context, R.id.arrow_icon_ID);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 48.0f), DimensionUtil.dpToPx(context, 48.0f));
        // Rule 21 is ALIGN_PARENT_END. The 2 start margin counts in the strip's end position
        // worked out above.
        layoutParams4.addRule(21);
        layoutParams4.addRule(15);
        layoutParams4.setMarginStart(DimensionUtil.dpToPx(context, 2.0f));
        layoutParams4.setMarginEnd(DimensionUtil.dpToPx(context, 4.0f));
        arrowIcon_ID.setLayoutParams(layoutParams4);
        ResourceUtil.setImage(context, "tt_splash_unlock_icon_empty", arrowIcon_ID);
        // RelativeLayout resolves sibling rules by id at measure time, so the strip can reference
        // the end icon even though that icon is added after it. Add order only fixes draw order.
        relativeLayout2.addView(imageView);
        relativeLayout2.addView(view);
        relativeLayout2.addView(arrowIcon_ID);
        TextView textView = new TextView(context);
        textView.setId(R.id.no_shine_text_ID);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 3 is BELOW, tied to the button's id. That id must stay set on the button, or the
        // text loses its anchor.
        layoutParams5.addRule(3, R.id.splash_unlock_btn_ID);
        layoutParams5.addRule(14);
        layoutParams5.setMargins(0, DimensionUtil.dpToPx(context, 12.0f), 0, 0);
        textView.setLayoutParams(layoutParams5);
        textView.setTextColor(-1);
        // Unlike most shadows in this class, the radius and both offsets here go through dpToPx.
        // This text view has no text set in this method.
        textView.setShadowLayer(DimensionUtil.dpToPx(context, 3.0f), (float) DimensionUtil.dpToPx(context, 3.0f), (float) DimensionUtil.dpToPx(context, 3.0f), Color.parseColor("#99000000"));
        relativeLayout.addView(relativeLayout2);
        relativeLayout.addView(textView);
        return relativeLayout;
    }

    /**
     * Returns a vertical column: two invisible texts, a box with a 60-square image, then a title
     * and a caption loaded from string resources.
     */
    public static View createRockLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        linearLayout.setOrientation(1);
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams textLayoutParams = ViewFactory.setIdWithLinearParams(textView, R.id.rock_text_ID, -2, -2);
        textLayoutParams.gravity = 17;
        textLayoutParams.setMargins(0, DimensionUtil.dpToPx(context, 12.0f), 0, 0);
        textView.setLayoutParams(textLayoutParams);
        // 4 is View.INVISIBLE. Unlike GONE, the view still takes up its space and its 12 top
        // margin in the column.
        textView.setVisibility(4);
        textView.setTextSize(1, 18.0f);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(context);
        textView2.setId(R.id.rock_bottom_text_ID);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        textView2.setLayoutParams(layoutParams);
        textView2.setVisibility(4);
        textView2.setTextSize(1, 14.0f);
        linearLayout.addView(textView2);
        // This box wraps its single 60-square image. createShakeLayout gives the box with the same
        // id a fixed 110 square.
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setId(R.id.rock_image_container_ID);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        linearLayout2.setLayoutParams(layoutParams2);
        linearLayout2.setGravity(17);
        linearLayout2.setOrientation(1);
        linearLayout.addView(linearLayout2);
        ImageView rock_image_ID = new ImageView(context);
        rock_image_ID.setId(R.id.rock_image_ID);
        rock_image_ID.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtil.dpToPx(context, 60.0f), DimensionUtil.dpToPx(context, 60.0f)));
        ResourceUtil.setImage(context, "tt_splash_rock", rock_image_ID);
        linearLayout2.addView(rock_image_ID);
        // The text comes from ViewFactory.createTextView with the id already passed in, so only
        // layout and style are set afterwards.
        TextView textView3 = ViewFactory.createTextView(context, R.id.rock_top_text_ID);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.gravity = 17;
        layoutParams3.setMargins(0, DimensionUtil.dpToPx(context, 12.0f), 0, 0);
        textView3.setLayoutParams(layoutParams3);
        textView3.setSingleLine(true);
        textView3.setText(context.getString(ResourceUtil.getStringId(context, "tt_splash_rock_top_text")));
        textView3.setTextColor(-1);
        // These shadow values are raw pixels, unlike the dpToPx-based ones in createUnlockLayout
        // and createSlideUpArrowLayout.
        textView3.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor("#99000000"));
        textView3.setTextSize(1, 18.0f);
        linearLayout.addView(textView3);
        TextView textView4 = ViewFactory.createTextView(context, R.id.rock_bottom_text1_ID);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.gravity = 17;
        layoutParams4.setMargins(0, DimensionUtil.dpToPx(context, 12.0f), 0, 0);
        textView4.setLayoutParams(layoutParams4);
        textView4.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor("#99000000"));
        textView4.setTextSize(1, 14.0f);
        textView4.setText(context.getString(ResourceUtil.getStringId(context, "tt_splash_rock_text")));
        textView4.setTextColor(-1);
        linearLayout.addView(textView4);
        return linearLayout;
    }

    /**
     * Returns a full-screen layer with a centred track: a circle, a zero-height bar and a finger
     * image, plus a guide text below.
     */
    public static View createSlideUpFingerLayout(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Clipping is off here and on the track, so the negative margins below can push children
        // past their parents' edges and still be drawn, as far as ancestors also allow it.
        relativeLayout.setClipChildren(false);
        relativeLayout.setClipToPadding(false);
        relativeLayout.setGravity(16);
        RelativeLayout relativeLayout2 = new RelativeLayout(context);
        relativeLayout2.setId(R.id.slide_up_container_ID);
        // ViewFactory.createRelativeParams is passed WRAP_CONTENT width, MATCH_PARENT height and
        // 13, the value of RelativeLayout.CENTER_IN_PARENT. The margins are then zeroed
        // explicitly.
        ViewGroup.MarginLayoutParams containerParams = ViewFactory.createRelativeParams(-2, -1, 13);
        containerParams.setMargins(0, 0, 0, 0);
        relativeLayout2.setLayoutParams(containerParams);
        relativeLayout2.setClipChildren(false);
        relativeLayout2.setClipToPadding(false);
        // This 60 left padding shifts every child of the track. ALIGN_PARENT_LEFT positions count
        // from the padding edge.
        relativeLayout2.setPadding(DimensionUtil.dpToPx(context, 60.0f), 0, 0, 0);
        relativeLayout.addView(relativeLayout2);
        ImageView splash_slide_up_wrapper_ID = new ImageView(context);
        splash_slide_up_wrapper_ID.setId(R.id.slide_up_circle_wrapper_ID);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 80.0f), DimensionUtil.dpToPx(context, 80.0f));
        layoutParams.addRule(9);
        layoutParams.addRule(12);
        // Rules 9 and 12 are ALIGN_PARENT_LEFT and ALIGN_PARENT_BOTTOM. A -40 bottom margin moves
        // the 80-tall circle down by 40, so half of it hangs below the track.
        layoutParams.setMargins(0, 0, 0, -DimensionUtil.dpToPx(context, 40.0f));
        splash_slide_up_wrapper_ID.setLayoutParams(layoutParams);
        // An alpha of 0 keeps the circle fully transparent, but it is still measured and laid out.
        splash_slide_up_wrapper_ID.setAlpha(0);
        ResourceUtil.applyBackground(context, "tt_splash_slide_up_circle", (View) splash_slide_up_wrapper_ID);
        relativeLayout2.addView(splash_slide_up_wrapper_ID);
        View bgView = ViewFactory.createImageView(context, R.id.slide_up_bg_wrapper_ID);
        // A height of 0 means this 16-wide bar takes up no space until its height is changed. Its
        // left edge sits at 60 padding + 36 margin = 96 from the track's left.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 16.0f), 0);
        layoutParams2.addRule(9);
        layoutParams2.addRule(12);
        layoutParams2.setMargins(DimensionUtil.dpToPx(context, 36.0f), 0, 0, 0);
        bgView.setLayoutParams(layoutParams2);
        ResourceUtil.applyBackground(context, "tt_splash_slide_up_bg", bgView);
        relativeLayout2.addView(bgView);
        ImageView fingerView = ViewFactory.createImageView(context, R.id.slide_up_finger_wrapper_ID);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 160.0f), DimensionUtil.dpToPx(context, 120.0f));
        layoutParams3.addRule(12);
        // With no horizontal rule, the finger starts at the padding edge plus 35, which is 95.
        // Like the circle, it extends 40 below the track's bottom.
        layoutParams3.setMargins(DimensionUtil.dpToPx(context, 35.0f), 0, 0, -DimensionUtil.dpToPx(context, 40.0f));
        fingerView.setLayoutParams(layoutParams3);
        fingerView.setAlpha(0);
        ResourceUtil.applyBackground(context, "tt_splash_slide_up_finger", (View) fingerView);
        relativeLayout2.addView(fingerView);
        TextView guideTextView = ViewFactory.createTextView(context, R.id.slide_up_guide_text_ID);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, DimensionUtil.dpToPx(context, 20.0f));
        layoutParams4.addRule(12);
        // This text view is 20 tall with a -95 bottom margin. Its bottom therefore lands 95 below
        // the root's bottom and its top 75 below it, fully outside the root's bounds.
        layoutParams4.setMargins(0, 0, 0, -DimensionUtil.dpToPx(context, 95.0f));
        guideTextView.setLayoutParams(layoutParams4);
        guideTextView.setGravity(1);
        guideTextView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor("#99000000"));
        guideTextView.setTextColor(-1);
        guideTextView.setTextSize(1, 14.0f);
        // The guide text is added to the root, not to the track, so the track's 60 padding does
        // not shift it.
        relativeLayout.addView(guideTextView);
        return relativeLayout;
    }

    /**
     * Returns a full-screen layer built around a 14 by 100 arrow: a circle, a finger and a bar
     * tied to the arrow's bottom, with a title and a guide text below it.
     */
    public static View createSlideUpArrowLayout(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        relativeLayout.setGravity(16);
        relativeLayout.setClipChildren(false);
        View circleView = ViewFactory.createImageView(context, R.id.slide_up_circle_wrapper_ID);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 36.0f), DimensionUtil.dpToPx(context, 36.0f));
        layoutParams.addRule(14);
        // Rule 8 is ALIGN_BOTTOM. A -24 bottom margin puts the circle's bottom 24 below the
        // arrow's, so its top is 36 - 24 = 12 above it, straddling the arrow's end.
        layoutParams.addRule(8, R.id.slide_up_arrow_wrapper_ID);
        layoutParams.setMargins(0, 0, 0, DimensionUtil.dpToPx(context, -24.0f));
        circleView.setLayoutParams(layoutParams);
        ResourceUtil.applyBackground(context, "tt_splash_slide_up_circle", circleView);
        circleView.setAlpha(0.0f);
        View imageView = new ImageView(context);
        imageView.setId(R.id.slide_up_finger_wrapper_ID);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 67.0f), DimensionUtil.dpToPx(context, 51.0f));
        layoutParams2.addRule(14);
        // Rule 1 (RIGHT_OF) sets the left edge from the arrow's right edge, so the
        // CENTER_HORIZONTAL rule does not position it horizontally. The -7 left margin pulls the
        // finger 7 back over the arrow, and the -20 bottom margin drops it 20 below the arrow's
        // bottom.
        layoutParams2.addRule(1, R.id.slide_up_arrow_wrapper_ID);
        layoutParams2.addRule(8, R.id.slide_up_arrow_wrapper_ID);
        layoutParams2.setMargins(DimensionUtil.dpToPx(context, -7.0f), 0, 0, DimensionUtil.dpToPx(context, -20.0f));
        imageView.setLayoutParams(layoutParams2);
        ResourceUtil.applyBackground(context, "tt_splash_slide_up_finger", imageView);
        imageView.setAlpha(0.0f);
        View imageView2 = new ImageView(context);
        imageView2.setId(R.id.slide_up_bg_wrapper_ID);
        // Like the bar in createSlideUpFingerLayout, this one is 0 tall, so only its 10 width and
        // its bottom alignment to the arrow take effect at first.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 10.0f), 0);
        layoutParams3.addRule(14);
        layoutParams3.addRule(8, R.id.slide_up_arrow_wrapper_ID);
        imageView2.setLayoutParams(layoutParams3);
        ResourceUtil.applyBackground(context, "tt_splash_slide_up_bg", imageView2);
        View arrowView = ViewFactory.createImageView(context, R.id.slide_up_arrow_wrapper_ID);
        // The arrow has no vertical rule, so it sits at the top of the root. The circle, finger,
        // bar and title all position themselves relative to its id.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context, 14.0f), DimensionUtil.dpToPx(context, 100.0f));
        layoutParams4.addRule(14);
        arrowView.setLayoutParams(layoutParams4);
        ResourceUtil.applyBackground(context, "tt_splash_slide_up_arrow", arrowView);
        // The title reuses an id whose name does not match its role. The guide text below depends
        // on this exact id through rule 3 (BELOW).
        TextView titleTextView = ViewFactory.createTextView(context, R.id.slide_up_slide_hand_wrapper_ID);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams5.addRule(3, R.id.slide_up_arrow_wrapper_ID);
        titleTextView.setLayoutParams(layoutParams5);
        titleTextView.setTextColor(-1);
        // This label is hard-coded in Chinese rather than loaded from a string resource as in
        // createWriggleLayout.
        titleTextView.setText("向上滑动");
        titleTextView.setTextSize(2, 18.0f);
        titleTextView.setShadowLayer((float) DimensionUtil.dpToPx(context, 4.0f), (float) DimensionUtil.dpToPx(context, 3.0f), (float) DimensionUtil.dpToPx(context, 3.0f), Color.parseColor("#99000000"));
        titleTextView.setGravity(1);
        TextView textView = new TextView(context);
        textView.setId(R.id.slide_up_guide_text_ID);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams6.addRule(3, R.id.slide_up_slide_hand_wrapper_ID);
        textView.setLayoutParams(layoutParams6);
        textView.setTextColor(-1);
        textView.setTextSize(2, 14.0f);
        textView.setShadowLayer((float) DimensionUtil.dpToPx(context, 4.0f), (float) DimensionUtil.dpToPx(context, 3.0f), (float) DimensionUtil.dpToPx(context, 3.0f), Color.parseColor("#99000000"));
        textView.setGravity(1);
        // Later children draw on top, so the arrow covers the bar, the finger and the circle, and
        // the texts draw last.
        relativeLayout.addView(circleView);
        relativeLayout.addView(imageView);
        relativeLayout.addView(imageView2);
        relativeLayout.addView(arrowView);
        relativeLayout.addView(titleTextView);
        relativeLayout.addView(textView);
        return relativeLayout;
    }

    /**
     * Returns a vertical column reusing the rock_* ids from createRockLayout: an invisible text, a
     * 110-square box with an invisible text, the image and a label, then a hint.
     */
    public static View createShakeLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        linearLayout.setOrientation(1);
        TextView textView = new TextView(context);
        // The first child here takes rock_bottom_text_ID, while in createRockLayout the first
        // child is rock_text_ID. Code that looks up an id gets views in different positions
        // depending on which builder made the tree.
        LinearLayout.LayoutParams textLayoutParams = ViewFactory.setIdWithLinearParams(textView, R.id.rock_bottom_text_ID, -2, -2);
        textLayoutParams.gravity = 17;
        textLayoutParams.setMargins(0, DimensionUtil.dpToPx(context, 12.0f), 0, 0);
        textView.setLayoutParams(textLayoutParams);
        textView.setVisibility(4);
        linearLayout.addView(textView);
        // This box is a fixed 110 square with centred content, unlike the WRAP_CONTENT box of the
        // same id in createRockLayout.
        LinearLayout linearLayout_1 = ViewFactory.createLinearLayout(context, R.id.rock_image_container_ID);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimensionUtil.dpToPx(context, 110.0f), DimensionUtil.dpToPx(context, 110.0f));
        layoutParams.gravity = 17;
        linearLayout_1.setLayoutParams(layoutParams);
        linearLayout_1.setGravity(17);
        linearLayout_1.setOrientation(1);
        linearLayout.addView(linearLayout_1);
        TextView textView2 = new TextView(context);
        textView2.setId(R.id.rock_text_ID);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        textView2.setVisibility(4);
        textView2.setTextSize(2, 14.0f);
        // This invisible text still reserves its height inside the box, above the image.
        linearLayout_1.addView(textView2);
        ImageView rockImageView = ViewFactory.createImageView(context, R.id.rock_image_ID);
        rockImageView.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtil.dpToPx(context, 60.0f), DimensionUtil.dpToPx(context, 60.0f)));
        ResourceUtil.setImage(context, "tt_splash_rock", rockImageView);
        linearLayout_1.addView(rockImageView);
        TextView shakeTextView = ViewFactory.createTextView(context, R.id.rock_top_text_ID);
        shakeTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        shakeTextView.setSingleLine(true);
        shakeTextView.setText("摇一摇");
        shakeTextView.setTextColor(-1);
        shakeTextView.setTextSize(2, 14.0f);
        linearLayout_1.addView(shakeTextView);
        TextView hintTextView = ViewFactory.createTextView(context, R.id.rock_bottom_text1_ID);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        layoutParams2.setMargins(0, DimensionUtil.dpToPx(context, 12.0f), 0, 0);
        hintTextView.setLayoutParams(layoutParams2);
        hintTextView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor("#99000000"));
        hintTextView.setText("前往详情页或第三方应用");
        hintTextView.setTextColor(-1);
        linearLayout.addView(hintTextView);
        return linearLayout;
    }
}
