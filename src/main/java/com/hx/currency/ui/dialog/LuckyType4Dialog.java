/*
 * Builds a "you won" dialog for a prize fragment on top of HXBaseDialog, filling the base's title,
 * button text, bottom text, colour and margin hooks with fixed values. Callers chain setPrizeName,
 * setPrizeIcon, setDailyJoinRemainNumber and then(listener), each returning this. initCenterView
 * reads prizeName and prizeIcon when it fills the views, so they must be set before it runs.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.HXCurrencySDK;
import com.qq.e.o.utils.Utils;

public class LuckyType4Dialog extends HXBaseDialog {

    private String prizeName;
    private String prizeIcon;
    /**
     * Stays 0 until setDailyJoinRemainNumber is called, so the bottom text then reads zero draws
     * left.
     */
    private int dailyJoinRemainNumber = 0;

    @Override
    public String getTextBottom() {
        // Wraps the count in fixed text; for example, 3 gives "今日还可抽3次".
        return new StringBuilder("今日还可抽").append(dailyJoinRemainNumber).append("次").toString();
    }

    public LuckyType4Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public String getTextTitle() {
        return "中奖啦";
    }

    @Override
    public View getCenterView() {
        // Resolves the layout by resource name at runtime and inflates it with no parent, so root
        // layout params are not applied.
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_type4"), null);
    }

    @Override
    public void initCenterView(View view) {
        ImageView ivPrizeIcon = (ImageView) view.findViewById(Utils.getIdByName(context, "iv_prize_icon"));
        // Passes the same named drawable for both trailing arguments of the loader, and prizeIcon
        // goes to the loader as-is.
        HXCurrencySDK.getInstance().getImageLoader().loadImage(context, prizeIcon, ivPrizeIcon,
                Utils.getDrawableByName(context, "hxc_bg_item_lucky"), Utils.getDrawableByName(context, "hxc_bg_item_lucky"));

        TextView tvWinning = (TextView) view.findViewById(Utils.getIdByName(context, "tv_winning"));
        // prizeName is joined into the string before Html.fromHtml parses it, so any markup inside
        // the name is interpreted.
        tvWinning.setText(Html.fromHtml("恭喜你获得1个" + prizeName + "碎片"));
    }

    @Override
    public String getTextStart() {
        return "再抽一次";
    }

    @Override
    public int getBtnMarginEnd() {
        return dp2px(60f);
    }

    @Override
    public int getBtnMarginStart() {
        return dp2px(60f);
    }

    @Override
    public int getTextBottomColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxc_color_999"));
    }

    @Override
    public int getBtnMarginTop() {
        return dp2px(16f);
    }

    @Override
    public int getBtnMarginBottom() {
        return dp2px(16f);
    }

    public LuckyType4Dialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    public LuckyType4Dialog setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
        return this;
    }

    public LuckyType4Dialog setDailyJoinRemainNumber(int dailyJoinRemainNumber) {
        this.dailyJoinRemainNumber = dailyJoinRemainNumber;
        return this;
    }

    /**
     * Stores the listener in the inherited clickListener field and returns this, so it can close a
     * builder chain.
     */
    public LuckyType4Dialog then(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
