/*
 * Prize-exchange dialog that shows a currency amount and a goods name and collects a phone number.
 * The setters return the dialog, so they can be chained before show. The main button only runs the
 * optional listener, so the dialog stays open until something dismisses it, and the listener reads
 * the input through getEtPhone.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class LuckyExchangeType1Dialog extends HXBaseDialog {
    private int currency;
    private String goodsName;

    /**
     * Assigned only in initCenterView, so it is null until the dialog has been created.
     */
    private EditText etPhone;

    public LuckyExchangeType1Dialog(@NonNull Context context) {
        super(context);
    }

    public LuckyExchangeType1Dialog setCurrency(int currency) {
        this.currency = currency;
        return this;
    }

    public LuckyExchangeType1Dialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public LuckyExchangeType1Dialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public String getEtPhone() {
        // Usable only after the dialog has been shown once; it returns the raw text, with no
        // trimming or checks.
        return etPhone.getText().toString();
    }

    @Override
    public String getTextTitle() {
        return "奖品兑换";
    }

    @Override
    public String getTextStart() {
        return "确认充值";
    }

    @Override
    public String getTextBottom() {
        return "";
    }

    @Override
    public int getTextBottomColor() {
        return -1;
    }

    @Override
    public int getBtnMarginTop() {
        return dp2px(8);
    }

    @Override
    public int getBtnMarginBottom() {
        return dp2px(8);
    }

    @Override
    public int getBtnMarginStart() {
        return dp2px(24);
    }

    @Override
    public int getBtnMarginEnd() {
        return dp2px(24);
    }

    @Override
    public View getCenterView() {
        View centerView = getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_exchange_type1"), null);
        return centerView;
    }

    @Override
    public void initCenterView(View centerView) {
        //控件绑定
        etPhone = centerView.findViewById(Utils.getIdByName(context, "et_phone"));
        // The ids are resolved by name at runtime, so the layout must define tvCurrencyValue and
        // tvGoodNameValue; the amount is then printed with %d in the default locale, so 1500 shows
        // as "1500", with no grouping.
        TextView tvCurrencyValue = centerView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView tvGoodNameValue = centerView.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));

        //初始化数据
        tvCurrencyValue.setText(String.format(Locale.getDefault(), "%d", currency));
        // An unset goodsName leaves this field empty.
        tvGoodNameValue.setText(goodsName);
    }
}
