package com.hx.currency.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.gold.api.ExchangeResp;
import com.hx.currency.utils.HXUtils;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ToastUtil;

/**
 * Exchange of store goods of type 1 (phone top-up): the phone form of LuckyExchangeType1Dialog;
 * its button sends the exchange for the goods id.
 */
public class ExchangeType1Dialog extends LuckyExchangeType1Dialog {
    private int goodsId;

    public ExchangeType1Dialog(@NonNull Context context) {
        super(context);
    }

    public ExchangeType1Dialog setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    @Override
    public void onStartClicked() {
        // As ChipAdapter's phone-only prize: a phone that HXUtils.isPhoneNumber refuses is
        // toasted and the form stays open.
        if (getEtPhone().isEmpty() || !HXUtils.isPhoneNumber(getEtPhone())) {
            ToastUtil.showShort(context, "请输入正确的手机号码");
            return;
        }
        exchange(this, goodsId, "", getEtPhone(), "", "");
    }

    @Override
    public void onCloseClicked() {
        dismiss();
    }

    /**
     * Sends the exchange; on success (the SDK has stored the new gold balance) the dialog closes,
     * otherwise the server's message is shown and the form stays open.
     */
    static void exchange(HXBaseDialog dialog, int goodsId, String name, String phone, String address, String remark) {
        Context context = dialog.context;
        HXCurrencySDK.getInstance().exchange(goodsId, name, phone, address, remark, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String body) {
                ExchangeResp resp = JSON.parseObject(body, ExchangeResp.class);
                if (resp != null && resp.getErrorCode() == 0) {
                    ToastUtil.showShort(context, "兑换成功");
                    dialog.dismiss();
                } else {
                    ToastUtil.showShort(context, "兑换失败: " + (resp == null ? "" : resp.getErrorMessage()));
                }
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                ToastUtil.showShort(context, "兑换失败: " + throwable.getMessage());
            }
        });
    }
}
