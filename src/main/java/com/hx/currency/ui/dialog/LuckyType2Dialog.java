/*
 * Winning dialog that names the prize and collects a name, a phone number and an address. The
 * prize name comes from a chained setter that must be called before show, because it is read only
 * while the center view is initialized. The main button doesn't dismiss the dialog; the optional
 * listener reads the three inputs through the getters and decides what happens next.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class LuckyType2Dialog extends HXBaseDialog {
    /**
     * The three input fields are bound in initCenterView and stay null until the dialog is
     * created.
     */
    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;
    private String prizeName;

    public LuckyType2Dialog(@NonNull Context context) {
        super(context);
    }

    public LuckyType2Dialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    public LuckyType2Dialog then(OnDialogClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * Returns the raw text; like the phone and address getters, it needs the dialog to have been
     * shown.
     */
    public String getEtName() {
        return etName.getText().toString();
    }

    public String getEtPhone() {
        return etPhone.getText().toString();
    }

    public String getEtAddress() {
        return etAddress.getText().toString();
    }

    @Override
    public String getTextTitle() {
        return "中奖啦";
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
    public int getTextBottomColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxc_color_999"));
    }

    @Override
    public int getBtnMarginTop() {
        return dp2px(16);
    }

    @Override
    public int getBtnMarginBottom() {
        return dp2px(16);
    }

    @Override
    public int getBtnMarginStart() {
        return dp2px(60);
    }

    @Override
    public int getBtnMarginEnd() {
        return dp2px(60);
    }

    @Override
    public View getCenterView() {
        View centerView = getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_type2"), null);
        return centerView;
    }

    @Override
    public void initCenterView(View centerView) {
        //控件绑定
        TextView tvWinning = centerView.findViewById(Utils.getIdByName(context, "tv_winning"));

        etName = centerView.findViewById(Utils.getIdByName(context, "et_name"));
        etPhone = centerView.findViewById(Utils.getIdByName(context, "et_phone"));
        // Html.fromHtml puts the prize name inside the font tag, so for the prize "X" only X takes
        // that color; a null prize name is concatenated as the text "null".
        etAddress = centerView.findViewById(Utils.getIdByName(context, "et_address"));

        //初始化数据
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>，请填写详细信息"));
    }
}
