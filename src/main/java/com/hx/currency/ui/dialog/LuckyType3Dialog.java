/*
 * Winning dialog with no input: it names the prize and shows how many draws are left today. The
 * main button label depends on HXADConfig.isAdOpen(), checked once when the dialog is created, and
 * the button leaves dismissing the dialog to the optional listener.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.Utils;

public class LuckyType3Dialog extends HXBaseDialog {
    /**
     * Defaults to 0, so without the setter the bottom line reads 今日还可抽0次.
     */
    private int dailyJoinRemainNumber = 0;

    private String prizeName;

    public LuckyType3Dialog(@NonNull Context context) {
        super(context);
    }

    public LuckyType3Dialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    public LuckyType3Dialog setDailyJoinRemainNumber(int dailyJoinRemainNumber) {
        this.dailyJoinRemainNumber = dailyJoinRemainNumber;
        return this;
    }

    public LuckyType3Dialog then(OnDialogClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public String getTextTitle() {
        return "中奖啦";
    }

    @Override
    public String getTextStart() {
        // Evaluated once, during creation; if the flag changes later, an open dialog keeps its
        // label.
        if (HXADConfig.isAdOpen()) {
            return "翻3~20倍领取";
        } else {
            return "再抽一次";
        }
    }

    @Override
    public String getTextBottom() {
        // Never empty, so the base class always shows the bottom line in the color below; a count
        // of 5 reads 今日还可抽5次.
        return "今日还可抽" + dailyJoinRemainNumber + "次";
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
        View centerView = getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_type3"), null);
        return centerView;
    }

    /**
     * Only the winning line is filled in: the prize name goes inside the font tag of the markup,
     * and an unset name prints as "null".
     */
    @Override
    public void initCenterView(View centerView) {
        //控件绑定
        TextView tvWinning = centerView.findViewById(Utils.getIdByName(context, "tv_winning"));
        //初始化数据
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>"));
    }
}
