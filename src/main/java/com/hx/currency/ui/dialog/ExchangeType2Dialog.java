package com.hx.currency.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hx.currency.utils.HXUtils;
import com.qq.e.o.utils.ToastUtil;

/**
 * Exchange of store goods of type 2 (delivered goods): the name / phone / address form of
 * LuckyExchangeType2Dialog; its button sends the exchange for the goods id.
 */
public class ExchangeType2Dialog extends LuckyExchangeType2Dialog {
    private int goodsId;

    public ExchangeType2Dialog(@NonNull Context context) {
        super(context);
    }

    public ExchangeType2Dialog setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    @Override
    public void onStartClicked() {
        // As ChipAdapter's delivered prize: the first empty or wrong field is toasted and the form
        // stays open.
        if (getEtName().isEmpty()) {
            ToastUtil.showShort(context, "请输入您的姓名");
            return;
        }
        if (getEtPhone().isEmpty() || !HXUtils.isPhoneNumber(getEtPhone())) {
            ToastUtil.showShort(context, "请输入正确的手机号码");
            return;
        }
        if (getEtAddress().isEmpty()) {
            ToastUtil.showShort(context, "请输入您的收货地址");
            return;
        }
        ExchangeType1Dialog.exchange(this, goodsId, getEtName(), getEtPhone(), getEtAddress(), "");
    }

    @Override
    public void onCloseClicked() {
        dismiss();
    }
}
