/*
 * One class implements four unrelated callback interfaces, and its int field chooses the behaviour
 * where an interface needs it. Function.apply and Interpolator.getInterpolation switch on the
 * field. The corner-size and length-counter methods ignore it and always delegate to one fixed
 * helper. An index therefore only makes sense for one role. For example, index 5 gives
 * Transition.HighNet as an interpolator but falls to the default in apply, which builds a
 * DefaultSurfaceProcessor and needs a DynamicRange input.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.text.Editable;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.RedirectableLiveData;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class CameraMask_2 implements Function, Interpolator, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {
    /**
     * Shared by both switches: 0 to 2 are named Function cases and 4 to 9 are named interpolators.
     * Anything else takes the default of whichever switch runs.
     */
    public final int AtUtil;

    public CameraMask_2(int index) {
        this.AtUtil = index;
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.AtUtil(cornerSize);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        return TextInputLayout.AtUtil(editable);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Example: index 6 returns Transition.FatPoi(f), while index 2 or 12 falls through to
        // Transition.BackWater(f).
        switch (this.AtUtil) {
            case 4:
                return Transition.AtUtil(f);
            case 5:
                return Transition.HighNet(f);
            case 6:
                return Transition.FatPoi(f);
            case 7:
                return Transition.EdgeTag(f);
            case 8:
                return Transition.CameraMask(f);
            case 9:
                return Transition.TelsaVel(f);
            default:
                return Transition.BackWater(f);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.AtUtil) {
            case 0:
                return RequestMonitor.BackWater((List) obj);
            case 1:
                return ImageCapture.EdgeTag((List) obj);
            case 2:
                return RedirectableLiveData.DeltaMask(obj);
            default:
                // The default case casts obj to DynamicRange, so any other input type throws
                // ClassCastException here.
                DefaultSurfaceProcessor defaultSurfaceProcessor = new DefaultSurfaceProcessor((DynamicRange) obj);
                return defaultSurfaceProcessor;
        }
    }
}
