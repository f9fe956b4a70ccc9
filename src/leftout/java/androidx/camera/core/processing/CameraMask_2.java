/*
 * One class fills two roles with the same three fields. As a future resolver, it passes a
 * DefaultSurfaceProcessor, two ints and the completer to DefaultSurfaceProcessor.EdgeTag. As an
 * inset listener, it passes margin layout params, the two ints, the view and the insets to
 * SearchView.BackWater.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class CameraMask_2 implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    public final int AtUtil;
    public final Object CameraMask;
    public final int BackWater;

    /**
     * Height goes to AtUtil and width to BackWater. Both callbacks pass AtUtil before BackWater.
     */
    public CameraMask_2(int height, int width, Object target) {
        this.CameraMask = target;
        this.AtUtil = height;
        this.BackWater = width;
    }

    /**
     * This role requires the target to be a DefaultSurfaceProcessor, otherwise the cast throws.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.EdgeTag((DefaultSurfaceProcessor) this.CameraMask, this.AtUtil, this.BackWater, completer);
    }

    /**
     * This role requires the target to be MarginLayoutParams instead, so each instance suits only
     * one of the two callbacks.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View layout, WindowInsetsCompat insetsCompat) {
        return SearchView.BackWater((ViewGroup.MarginLayoutParams) this.CameraMask, this.AtUtil, this.BackWater, layout, insetsCompat);
    }
}
