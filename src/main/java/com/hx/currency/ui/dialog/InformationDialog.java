/*
 * Notice dialog with a fixed title, a caller-supplied message in the center view and a
 * caller-supplied button label. Both the button and the close icon dismiss it before any listener
 * runs.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class InformationDialog extends HXBaseDialog {
    private String msgText;
    private String btnText;

    public InformationDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be called before the first show, because initCenterView reads it only once, while the
     * dialog is being created.
     */
    public void setMsgText(String text) {
        this.msgText = text;
    }

    public void setBtnText(String text) {
        this.btnText = text;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public String getTextTitle() {
        return "温馨提示";
    }

    @Override
    public String getTextStart() {
        // If this is left null or empty, the base class shows its default label instead.
        return btnText;
    }

    @Override
    public String getTextBottom() {
        // Empty, so the base class hides the bottom line.
        return "";
    }

    @Override
    public int getTextBottomColor() {
        return -1;
    }

    @Override
    public int getBtnMarginTop() {
        return dp2px(16);
    }

    @Override
    public int getBtnMarginBottom() {
        return dp2px(48);
    }

    @Override
    public int getBtnMarginStart() {
        // Side margins of 96dp each push the button toward the middle; at density 2, each side is
        // 192 + 0.5, truncated to 192 px.
        return dp2px(96);
    }

    @Override
    public int getBtnMarginEnd() {
        return dp2px(96);
    }

    @Override
    public View getCenterView() {
        View centerView = getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_information"), null);
        return centerView;
    }

    @Override
    public void initCenterView(View centerView) {
        //控件绑定
        TextView tvCenter = centerView.findViewById(Utils.getIdByName(context, "tv_center"));
        tvCenter.setText(msgText);
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        dismiss();
    }

    @Override
    public void onStartClicked() {
        super.onStartClicked();
        dismiss();
    }
}
