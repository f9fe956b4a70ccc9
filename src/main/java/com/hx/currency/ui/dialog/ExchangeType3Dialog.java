package com.hx.currency.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Exchange of other store goods: the remark form of LuckyExchangeType3Dialog; its button sends the
 * exchange for the goods id.
 */
public class ExchangeType3Dialog extends LuckyExchangeType3Dialog {
    private int goodsId;

    public ExchangeType3Dialog(@NonNull Context context) {
        super(context);
    }

    public ExchangeType3Dialog setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    @Override
    public void onStartClicked() {
        ExchangeType1Dialog.exchange(this, goodsId, "", "", "", getEtRemark());
    }

    @Override
    public void onCloseClicked() {
        dismiss();
    }
}
