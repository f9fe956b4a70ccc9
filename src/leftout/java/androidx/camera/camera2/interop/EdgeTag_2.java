/*
 * Serves two unrelated roles, depending on which interface the instance is used through. As an
 * OptionMatcher it forwards each matched option, with a stored builder and Config, to a static
 * AtUtil and returns that call's result. Index 0 uses CaptureRequestOptions.Builder and any other
 * index uses RequestOptionConfig.Builder. As a ConfirmListener it marks a hold dialog checked and
 * closes it, and it ignores the index there.
 */
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;
import androidx.camera.extensions.internal.RequestOptionConfig;

import com.dq.vip.ConfirmListener;
import com.dq.vip.HoldDialog;
import com.dq.vip.databinding.DialogHoldBinding;
import com.lanbemex.syxjdwzs.R;

public final class EdgeTag_2 implements Config.OptionMatcher, ConfirmListener {

    public final int AtUtil;
    /**
     * In matcher use this is the builder and BackWater the Config; in confirm use this must be the
     * DialogHoldBinding and BackWater the HoldDialog.
     */
    public final Object CameraMask;
    public final Object BackWater;

    public EdgeTag_2(int index, Object first, Object second) {
        this.AtUtil = index;
        this.CameraMask = first;
        this.BackWater = second;
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public final boolean onOptionMatched(Config.Option option) {
        switch (this.AtUtil) {
            case 0:
                return CaptureRequestOptions.Builder.AtUtil((CaptureRequestOptions.Builder) this.CameraMask, (Config) this.BackWater, option);
            default:
                return RequestOptionConfig.Builder.AtUtil((RequestOptionConfig.Builder) this.CameraMask, (Config) this.BackWater, option);
        }
    }

    @Override // com.dq.vip.ConfirmListener
    public final void onConfirm() {
        DialogHoldBinding dialogHoldBinding = (DialogHoldBinding) this.CameraMask;
        HoldDialog holdDialog = (HoldDialog) this.BackWater;
        dialogHoldBinding.radioImage.setImageResource(R.drawable.vip_radio_gou_red);
        // The radio image and checked flag are set first, onCheckedChange gets TRUE before
        // onConfirm runs, and dismiss is called only after both callbacks return.
        holdDialog.checked = true;
        holdDialog.onCheckedChange.invoke(Boolean.TRUE);
        holdDialog.onConfirm.invoke();
        holdDialog.dismiss();
    }
}
