/*
 * Read-only dialog for one lucky record: its sn value is the title, and four record fields fill
 * the center view. setEntity must come before show, because both the title getter and
 * initCenterView read the record directly during creation. The button and the close icon both
 * dismiss the dialog before the optional listener runs.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.data.gold.model.LuckyRecord;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class LuckyInfoDialog extends HXBaseDialog {
    private LuckyRecord luckyRecord;

    public LuckyInfoDialog(@NonNull Context context) {
        super(context);
    }

    public LuckyInfoDialog setEntity(LuckyRecord luckyRecord) {
        this.luckyRecord = luckyRecord;
        return this;
    }

    public LuckyInfoDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public String getTextTitle() {
        // A null or empty value here makes the base class hide the title row.
        return luckyRecord.getSn();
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
        // A zero top margin: 0 × density + 0.5 truncates to 0 px.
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
        View centerView = getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_info"), null);
        return centerView;
    }

    @Override
    public void initCenterView(View centerView) {
        TextView tvGoodsValue = centerView.findViewById(Utils.getIdByName(context, "tvGoodsValue"));
        TextView tvDateValue = centerView.findViewById(Utils.getIdByName(context, "tvDateValue"));
        TextView tvDebris = centerView.findViewById(Utils.getIdByName(context, "tvDebris"));
        TextView tvDebrisValue = centerView.findViewById(Utils.getIdByName(context, "tvDebrisValue"));
        TextView tvSystemInfoValue = centerView.findViewById(Utils.getIdByName(context, "tvSystemInfoValue"));

        //初始化数据
        int visible = luckyRecord.getCfn() == 0 ? View.GONE : View.VISIBLE;
        // The cfn count controls the label and the value together: 0 hides both with GONE, and any
        // other value, such as 3, shows them with the text "3".
        tvDebris.setVisibility(visible);
        tvDebrisValue.setVisibility(visible);

        tvGoodsValue.setText(luckyRecord.getPn());
        tvDateValue.setText(luckyRecord.getMt());
        // The text is set even when the row is hidden; the default locale decides how the digits
        // are written.
        tvDebrisValue.setText(String.format(Locale.getDefault(), "%d", luckyRecord.getCfn()));
        tvSystemInfoValue.setText(luckyRecord.getRk());
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        dismiss();
    }

    @Override
    public void onStartClicked() {
        super.onStartClicked();
        // Because the dialog is dismissed here, the listener, if there is one, is called after the
        // dialog has started closing.
        dismiss();
    }
}
