package com.hx.currency.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.data.gold.model.ExchangeRecord;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

/**
 * Read-only detail view of one ExchangeRecord, the store's counterpart of LuckyInfoDialog. Both the
 * button and the close icon dismiss it.
 */
public class ExchangeInfoDialog extends HXBaseDialog {
    private ExchangeRecord record;

    public ExchangeInfoDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be set before the dialog is shown.
     */
    public ExchangeInfoDialog setEntity(ExchangeRecord record) {
        this.record = record;
        return this;
    }

    @Override
    public String getTextTitle() {
        return record.getSn();
    }

    @Override
    public String getTextStart() {
        return "我知道了";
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
        return dp2px(0);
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_exchange_info"), null);
    }

    @Override
    public void initCenterView(View centerView) {
        TextView tvGoodsValue = centerView.findViewById(Utils.getIdByName(context, "tvGoodsValue"));
        TextView tvCurrencyValue = centerView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView tvDateValue = centerView.findViewById(Utils.getIdByName(context, "tvDateValue"));
        TextView tvInfoValue = centerView.findViewById(Utils.getIdByName(context, "tvInfoValue"));
        TextView tvSystemInfoValue = centerView.findViewById(Utils.getIdByName(context, "tvSystemInfoValue"));
        tvGoodsValue.setText(record.getGn());
        tvCurrencyValue.setText(String.format(Locale.getDefault(), "%d金币", record.getEg()));
        tvDateValue.setText(record.getCt());
        // As in the record list: gt 1 shows the phone, gt 2 the address, any other gt the remark.
        tvInfoValue.setText(record.getGt() == 1 ? record.getCp() : 2 == record.getGt() ? record.getCa() : record.getCr());
        tvSystemInfoValue.setText(record.getRk());
    }

    @Override
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onStartClicked() {
        dismiss();
    }
}
