package com.hx.currency.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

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
        ExchangeType1Dialog.exchange(this, goodsId, getEtName(), getEtPhone(), getEtAddress(), "");
    }

    @Override
    public void onCloseClicked() {
        dismiss();
    }
}
