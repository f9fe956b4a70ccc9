/*
 * Wraps an arbitrary view so it can serve as a pull-to-refresh header or footer. When the wrapped
 * view is itself a RefreshWidget, most callbacks are forwarded to it. Forwarding is skipped when
 * there is no such widget or when it is this object itself. When a footer wraps a header, or a
 * header wraps a footer, the constructor mirrors the view vertically in MATCH_LAYOUT mode, and
 * onStateChanged translates refresh states to the side the wrapped widget expects. The spinner
 * style is resolved on first request and cached in spinnerStyle.
 */
package ralnorex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.dq.app.ui.activity.TaggedCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import refreshapi.FooterWidget;
import refreshapi.HeaderWidget;
import refreshapi.RefreshContainer;
import refreshapi.RefreshWidget;

import refreshparams.RefreshLayoutParams;

import refreshstyle.SpinnerMode;

public abstract class InternalWrapper extends RelativeLayout implements RefreshWidget {
    public SpinnerMode spinnerStyle;
    public RefreshWidget wrapped;
    public View wrappedView;

    public InternalWrapper(View view) {
        super(view.getContext(), null, 0);
        // A plain view leaves wrapped null. Callbacks then do nothing, but the view is still
        // returned by getView and its layout params are still consulted.
        RefreshWidget component = view instanceof RefreshWidget ? (RefreshWidget) view : null;
        this.wrappedView = view;
        this.wrapped = component;
        boolean isFooter = this instanceof FooterWidget;
        SpinnerMode matchLayout = SpinnerMode.MATCH_LAYOUT;
        // A header wrapped as a footer (or the reverse) is flipped vertically in this mode.
        if (isFooter && this.wrapped instanceof HeaderWidget) {
            // The wrapped header is used through the RefreshWidget interface.
            RefreshWidget internalWrapper = this.wrapped;
            if (internalWrapper.getSpinnerStyle() == matchLayout) {
                internalWrapper.getView().setScaleY(-1.0f);
                // Returning here skips the header-side check below once the footer case has
                // applied the flip.
                return;
            }
        }
        // Returns unless this header wraps a footer in MATCH_LAYOUT mode, which is the only other
        // case that gets flipped.
        if (!(this instanceof HeaderWidget) || !(this.wrapped instanceof FooterWidget) || this.wrapped.getSpinnerStyle() != matchLayout) {
            return;
        }
        this.wrapped.getView().setScaleY(-1.0f);
    }

    @Override // refreshapi.RefreshWidget
    public void onStateChanged(SmartRefreshLayout smartRefreshLayout, RefreshState oldState, RefreshState newState) {
        RefreshWidget component = this.wrapped;
        // Forwarding to itself would recurse without end, so a wrapper that wraps itself or
        // nothing ignores the event.
        if (component == null || component == this) {
            return;
        }
        // A footer wrapping a header receives footer states, so each one is converted with
        // toHeader before the header sees it; the reverse pairing uses toFooter.
        if ((this instanceof FooterWidget) && (component instanceof HeaderWidget)) {
            if (oldState.isFooter) {
                oldState = oldState.toHeader();
            }
            if (newState.isFooter) {
                newState = newState.toHeader();
            }
        } else if ((this instanceof HeaderWidget) && (component instanceof FooterWidget)) {
            if (oldState.isHeader) {
                oldState = oldState.toFooter();
            }
            if (newState.isHeader) {
                newState = newState.toFooter();
            }
        }
        this.wrapped.onStateChanged(smartRefreshLayout, oldState, newState);
    }

    @Override // refreshapi.RefreshWidget
    public void onReleased(SmartRefreshLayout smartRefreshLayout, int height, int maxDragHeight) {
        RefreshWidget component = this.wrapped;
        if (component == null || component == this) {
            return;
        }
        component.onReleased(smartRefreshLayout, height, maxDragHeight);
    }

    public boolean delegateFlag(boolean enabled) {
        RefreshWidget component = this.wrapped;
        // Returns false unless the wrapped widget is a FooterWidget; only then is the answer that
        // widget's own.
        return (component instanceof FooterWidget) && ((FooterWidget) component).delegateFlag(enabled);
    }

    @Override // refreshapi.RefreshWidget
    public void onStartAnimator(RefreshContainer container, int height, int maxDragHeight) {
        RefreshWidget component = this.wrapped;
        if (component == null || component == this) {
            return;
        }
        component.onStartAnimator(container, height, maxDragHeight);
    }

    @Override // refreshapi.RefreshWidget
    public void onInitialized(TaggedCallback taggedCallback, int height, int maxDragHeight) {
        View view;
        RefreshWidget component = this.wrapped;
        if (component == null || component == this) {
            // Without a delegate, the only setup done is passing a moreFlag from the wrapped
            // view's RefreshLayoutParams to the callback, registered under this wrapper.
            if ((view = this.wrappedView) == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RefreshLayoutParams) {
                taggedCallback.setMoreFlag(this, ((RefreshLayoutParams) layoutParams).moreFlag);
                return;
            }
            return;
        }
        component.onInitialized(taggedCallback, height, maxDragHeight);
    }

    @Override // refreshapi.RefreshWidget
    public int onFinish(RefreshContainer container, boolean success) {
        RefreshWidget component = this.wrapped;
        if (component == null || component == this) {
            // With nothing to delegate to, the finish callback reports 0.
            return 0;
        }
        return component.onFinish(container, success);
    }

    public final boolean isHorizontalDragSupported() {
        RefreshWidget component = this.wrapped;
        // Delegating requires the wrapped widget to be an InternalWrapper too, since it is cast to
        // one.
        return (component == null || component == this || !((InternalWrapper) component).isHorizontalDragSupported()) ? false : true;
    }

    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        RefreshWidget component = this.wrapped;
        if (component == null || component == this) {
            return;
        }
        ((InternalWrapper) component).onHorizontalDrag(percentX, offsetX, offsetMax);
    }

    public final void onMoving(boolean dragging, int offset, int height, int maxDragHeight, float percent) {
        RefreshWidget component = this.wrapped;
        if (component == null || component == this) {
            return;
        }
        ((InternalWrapper) component).onMoving(dragging, offset, height, maxDragHeight, percent);
    }

    @Override // android.view.View
    public final boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof RefreshWidget) {
            // A wrapper also equals any widget that exposes the same view, so two wrappers around
            // one view compare equal.
            return getView() == ((RefreshWidget) obj).getView();
        }
        return false;
    }

    @Override // refreshapi.RefreshWidget
    @NonNull
    public SpinnerMode getSpinnerStyle() {
        // Resolution order: the cached style first, then the delegate's style (which is not
        // cached), then the view's RefreshLayoutParams. A null style from those params is cached
        // too, but resolution still continues past it.
        SpinnerMode style = this.spinnerStyle;
        if (style != null) {
            return style;
        }
        RefreshWidget component = this.wrapped;
        if (component != null && component != this) {
            return component.getSpinnerStyle();
        }
        View view = this.wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RefreshLayoutParams) {
                SpinnerMode paramsStyle = ((RefreshLayoutParams) layoutParams).spinnerStyle;
                this.spinnerStyle = paramsStyle;
                if (paramsStyle != null) {
                    return paramsStyle;
                }
            }
            if (layoutParams != null) {
                int height = layoutParams.height;
                // A zero or MATCH_PARENT height picks the first style that fills its parent.
                if (height == 0 || height == -1) {
                    for (SpinnerMode candidate : SpinnerMode.VALUES) {
                        if (candidate.fillsParent) {
                            this.spinnerStyle = candidate;
                            return candidate;
                        }
                    }
                }
            }
        }
        // The fallback is cached, so later calls return DEFAULT without looking at the layout
        // params again.
        SpinnerMode fallback = SpinnerMode.DEFAULT;
        this.spinnerStyle = fallback;
        return fallback;
    }

    @Override // refreshapi.RefreshWidget
    @NonNull
    public View getView() {
        View view = this.wrappedView;
        // With no wrapped view, the wrapper stands for itself.
        return view == null ? this : view;
    }

    @Override // refreshapi.RefreshWidget
    public void setPrimaryColors(@ColorInt int... colors) {
        RefreshWidget component = this.wrapped;
        if (component == null || component == this) {
            return;
        }
        component.setPrimaryColors(colors);
    }

    public InternalWrapper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // This inflation path leaves wrapped and wrappedView null, so every callback does nothing
        // and getView returns this wrapper.
        super(context, attributeSet, defStyleAttr);
    }
}
