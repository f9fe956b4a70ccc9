/*
 * Static helpers for camera controls: circular clip animations of a LinearLayout centred on an
 * ImageButton, window-insets wiring for a button, and a flip animation that swaps a button's icon
 * through a coroutine. Each method starts its animation or listener and returns at once, so any
 * follow-up happens only through the listeners and callbacks passed in.
 */
package com.belreRen.demo.camerax.utils;

import android.animation.Animator;
import android.content.res.Configuration;
import android.view.ViewAnimationUtils;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.belreRen.demo.camerax.fragments.AnimatorCallbackListener;

import common.InsetsListener;
import dispatch.Dispatcher;
import functions.EndCallback;
import functions.InsetsCallback;
import functions.ToggleCallback;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.internal.KtlUtils_2;
import kotlinx.coroutines.p;

public abstract class CameraAnimations {

    public static final void revealFromButton(LinearLayout layout, ImageButton button, EndCallback onEnd) {
        // 获取按钮在布局中的 X、Y 坐标，并计算按钮中心的坐标
        int centerX = (int) button.getX() + button.getWidth() / 2;
        int centerY = (int) button.getY() + button.getHeight() / 2;

        // 根据设备的方向选择起始尺寸（竖屏或横屏）
        int radius = button.getContext().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT ? layout.getWidth() : layout.getHeight();

        // 创建向按钮中心收缩的圆形动画
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal
                (layout, centerX, centerY, radius, 0.0F);
        // The circle starts at the layout width in portrait and the layout height otherwise, then
        // shrinks to radius 0 over 500 ms, clipping the layout away toward the button.
        createCircularReveal.setDuration(500L);

        // 在动画过程中添加监听器，以便在动画结束时执行某些操作
        createCircularReveal.addListener(new AnimatorCallbackListener(1, onEnd));
        // onEnd goes only to the first listener; the layout listener gets flag 0 here and 1 in
        // hideToButton.
        createCircularReveal.addListener(new LayoutAnimatorListener(layout, 0));

        // 启动动画
        createCircularReveal.start();
    }

    public static final void hideToButton(LinearLayout layout, ImageButton button) {
        int centerX = (int) button.getX() + button.getWidth() / 2;
        int centerY = (int) button.getY() + button.getHeight() / 2;
        int radius = button.getContext().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT ? layout.getWidth() : layout.getHeight();
        // 创建从按钮中心向外扩散的圆形动画
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(layout, centerX, centerY, 0.0F, (float) radius);
        // Here the circle grows from 0 to the same radius, the reverse of revealFromButton, and no
        // end callback is attached.
        createCircularReveal.setDuration(500L);
        createCircularReveal.addListener(new LayoutAnimatorListener(layout, 1));
        createCircularReveal.start();
    }

    public static final void applyInsets(ImageButton button, InsetsCallback callback) {
        // Requesting insets asks the framework for a new dispatch pass, which reaches the
        // InsetsListener installed right after on this same button.
        ViewCompat.requestApplyInsets(button);
        ViewCompat.setOnApplyWindowInsetsListener(button, new InsetsListener(10, callback));
    }

    public static final void toggleButton(ImageButton button, boolean toggled,
                                          float angle, int toggledIcon, int untoggledIcon, ToggleCallback onToggled) {

        A_2 coroutineScope = A_2.BackWater;

        if (toggled) {
            // When the button is at rest, jump it to angle first so that rotating back to 0 shows
            // a visible flip; the other branch mirrors this in the opposite direction.
            if (button.getRotationY() == 0.0F) {
                button.setRotationY(angle);
            }
            ViewPropertyAnimator animate = button.animate();
            animate.rotationY(0.0F);
            animate.setListener(new ToggleAnimatorListener(onToggled, toggled, 0));
            animate.setDuration(200L);

            Dispatcher dispatcher = p.AtUtil;
            // ViewPropertyAnimator starts on its own, so no start call is needed; the icon swap
            // runs separately in a coroutine launched on A_2.BackWater with context
            // KtlUtils_2.AtUtil, alongside the 200 ms rotation.
            kotlinx.coroutines.i.NetCall(coroutineScope, KtlUtils_2.AtUtil, null, new ExtensionsKt$toggleButton$2(button, toggledIcon, null), 2);
        } else {
            if (button.getRotationY() == angle) {
                button.setRotationY(0.0F);
            }
            ViewPropertyAnimator animate2 = button.animate();
            animate2.rotationY(angle);
            // The listener gets flag 1 here and 0 in the toggled branch, together with the new
            // toggled value.
            animate2.setListener(new ToggleAnimatorListener(onToggled, toggled, 1));
            animate2.setDuration(200L);

            Dispatcher dispatcher = p.AtUtil;
            kotlinx.coroutines.i.NetCall(coroutineScope, KtlUtils_2.AtUtil, null, new ExtensionsKt$toggleButton$4(button, untoggledIcon, null), 2);
        }
    }
}
