/*
 * Winning dialog that names the prize and collects a phone number. The prize name is set through a
 * chained setter before show and merged into an HTML snippet, so it appears in its own font color.
 * The main button leaves the dialog open for the optional listener, which can read getEtPhone and
 * dismiss it.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.R;
import com.qq.e.o.utils.Utils;

public class LuckyType1Dialog extends HXBaseDialog {
    /**
     * Bound in initCenterView and null until the dialog is created, so getEtPhone works only after
     * show.
     */
    private EditText etPhone;
    private String prizeName;

    public LuckyType1Dialog(@NonNull Context context) {
        super(context);
    }

    public LuckyType1Dialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    public LuckyType1Dialog then(OnDialogClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public String getEtPhone() {
        return etPhone.getText().toString();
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
        View centerView = getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_type1"), null);
        return centerView;
    }

    @Override
    public void initCenterView(View centerView) {
        //控件绑定
        TextView tvWinning = centerView.findViewById(R.id.tv_winning);
        // These two views are found through generated R ids rather than by name through Utils; in
        // the markup below, the prize name is concatenated as is, so an unset name prints as
        // "null".
        etPhone = centerView.findViewById(R.id.et_phone);
        //初始化数据
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>，请填写详细信息"));
    }
}
