/*
 * Builds a "you won" dialog that asks the winner to type details, on top of HXBaseDialog, with
 * fixed title, submit button text, colour and margins. setPrizeName and then(listener) chain by
 * returning this. initCenterView fills the prize text and keeps the EditText, which getEtRemark
 * later reads. So prizeName must be set before initCenterView runs, and getEtRemark is usable only
 * after it.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class LuckyType5Dialog extends HXBaseDialog {

    private String prizeName;
    /**
     * Kept as a field so the entered text can be read back after the view is built.
     */
    private EditText etRemark;

    public LuckyType5Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public String getTextTitle() {
        return "中奖啦";
    }

    @Override
    public View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_type5"), null);
    }

    @Override
    public void initCenterView(View view) {
        TextView tvWinning = (TextView) view.findViewById(Utils.getIdByName(context, "tv_winning"));
        etRemark = (EditText) view.findViewById(Utils.getIdByName(context, "et_remark"));
        // Shows the prize name in red through an HTML font tag. prizeName is joined in raw, so its
        // own markup is also parsed.
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>，请填写详细信息"));
    }

    public String getEtRemark() {
        // etRemark is assigned only in initCenterView, so calling this earlier dereferences null.
        return etRemark.getText().toString();
    }

    @Override
    public String getTextStart() {
        return "立即提交";
    }

    @Override
    public String getTextBottom() {
        return "";
    }

    @Override
    public int getBtnMarginEnd() {
        return dp2px(60f);
    }

    @Override
    public int getBtnMarginStart() {
        return dp2px(60f);
    }

    @Override
    public int getTextBottomColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxc_color_999"));
    }

    @Override
    public int getBtnMarginTop() {
        return dp2px(16f);
    }

    @Override
    public int getBtnMarginBottom() {
        return dp2px(16f);
    }

    public LuckyType5Dialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    /**
     * Stores the listener in the inherited clickListener field and returns this to end a chain.
     */
    public LuckyType5Dialog then(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
