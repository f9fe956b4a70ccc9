/*
 * A FrameLayout that records whether it is attached to a window and relays attach, detach, focus,
 * visibility and touch-dispatch events to one optional listener. Window callbacks call the
 * superclass first, then update the status and notify the listener. The stored status lets a
 * listener set late catch up, because setting it replays the last attach or detach event.
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * NativeAdContainer是一个容器，在FrameLayout之上实现，
 * 并把自身的窗口状态变化和触摸事件转发给{@link ViewStatusListener}。
 */
public class NativeAdContainer extends FrameLayout {
    /**
     * Stays INIT until the first attach; only the attach and detach callbacks change it.
     */
    public ViewStatus status = ViewStatus.INIT;
    public ViewStatusListener statusListener;

    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != statusListener) {
            // The listener sees each event before the children do, and nothing it does changes
            // what super returns.
            statusListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before notifying, so a listener that reads status sees ATTACHED.
        status = ViewStatus.ATTACHED;
        if (null != statusListener) {
            statusListener.onAttachToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        status = ViewStatus.DETACHED;
        if (null != statusListener) {
            statusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (null != statusListener) {
            statusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (null != statusListener) {
            statusListener.onWindowVisibilityChanged(visibility);
        }
    }

    /**
     * 设置一个监听器，用于监听View容器的状态变化；
     *
     * @param listener 状态监听器；
     */
    public void setViewStatusListener(ViewStatusListener listener) {
        // Replaces any earlier listener; null stops all forwarding.
        this.statusListener = listener;
        if (null != listener) {
            // If the view is already attached, the new listener gets onAttachToWindow at once;
            // while INIT it gets no call, and focus and visibility are never replayed.
            switch (status) {
                case ATTACHED:
                    statusListener.onAttachToWindow();
                    break;
                case DETACHED:
                    statusListener.onDetachFromWindow();
                    break;
                default:
                    break;
            }
        }
    }

    public enum ViewStatus {
        INIT, ATTACHED, DETACHED
    }
}
