/*
 * Shows the details of one Goods item passed as a Parcelable intent extra and lets the user start
 * its exchange. bindData fills in the name, cost, details and HTML-rendered requirements. It also
 * disables the button when the cost exceeds the gold balance held by HXCurrencySDK. A click checks
 * the SDK login state, then opens one of three exchange dialogs chosen by the goods type, handing
 * it the name, id and cost.
 */
package com.hx.currency.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.base.BaseActivity;
import com.hx.currency.data.gold.model.Goods;
import com.hx.currency.ui.dialog.ExchangeType1Dialog;
import com.hx.currency.ui.dialog.ExchangeType2Dialog;
import com.hx.currency.ui.dialog.ExchangeType3Dialog;
import com.hx.currency.ui.dialog.HXBaseDialog;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

/**
 * 我的兑换详情及兑换
 */
public class HXExchangeActivity extends BaseActivity {

    private static final String KEY_GOODS = "key_goods";

    private ImageView returnView; // 返回按钮
    private TextView titleView; // 标题

    private ImageView hotView; // 热门标识
    private TextView nameView; // 兑换名称
    private TextView goldView; // 兑换所需金币
    private TextView detailView; // 商品详情
    private TextView requireView; // 兑换要求
    private TextView exchangeButton; // 立即兑换

    private Goods goods;

    /**
     * The Goods is put in the intent and read back with getParcelableExtra under the same key, so
     * it must be Parcelable.
     */
    public static void actionStart(Context context, Goods goods) {
        Intent intent = new Intent(context, HXExchangeActivity.class);
        intent.putExtra(KEY_GOODS, goods);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxc_activity_exchange"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        findViews();
        bindData();
        bindListeners();
    }

    private void findViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        returnView = findViewById(Utils.getIdByName(this, "iv_return"));
        hotView = findViewById(Utils.getIdByName(this, "iv_hot"));
        nameView = findViewById(Utils.getIdByName(this, "tv_exchange_name"));
        goldView = findViewById(Utils.getIdByName(this, "tv_exchange_gold"));
        detailView = findViewById(Utils.getIdByName(this, "tv_product_details"));
        requireView = findViewById(Utils.getIdByName(this, "tv_exchange_require"));
        exchangeButton = findViewById(Utils.getIdByName(this, "tv_start_exchange"));
    }

    private void bindData() {
        // A null extra shows a toast and returns early, leaving the detail views unfilled.
        goods = getIntent().getParcelableExtra(KEY_GOODS);
        titleView.setText("兑换详情");
        if (goods == null) {
            ToastUtil.showShort(this, "数据出错，请退出后重试！");
            return;
        }
        // Only a hot value of exactly 0 hides the badge; any other number shows it.
        if (goods.getHot() == 0) {
            hotView.setVisibility(View.GONE);
        } else {
            hotView.setVisibility(View.VISIBLE);
        }
        nameView.setText(goods.getGn());
        int currency = goods.getEg();
        // For example, a cost of 500 gives the text 500金币.
        String goldNumber = String.format(Locale.getDefault(), "%d金币", currency);
        goldView.setText(goldNumber);
        detailView.setText(goods.getGd());
        // The requirement text is parsed as HTML, so markup in it renders as styled text instead
        // of showing raw tags.
        requireView.setText(Html.fromHtml(goods.getGr()));
        // The comparison is strict: a cost equal to the balance, such as 500 against 500, keeps
        // the button enabled, while 501 against 500 disables it and restyles it as insufficient.
        if (currency > HXCurrencySDK.getInstance().getGoldNumber()) {
            exchangeButton.setEnabled(false);
            exchangeButton.setText("余额不足");
            exchangeButton.setTextColor(ContextCompat.getColor(this, Utils.getColorByName(this, "hxc_color_ff2a2a")));
            exchangeButton.setBackgroundResource(Utils.getDrawableByName(this, "hxc_bg_btn_exchange_disabled"));
        }
    }

    private void bindListeners() {
        returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled during handling to ignore repeat taps, and it is
                // re-enabled on both exits below: after the not-logged-in toast and after the
                // dialog is shown.
                exchangeButton.setEnabled(false);
                // 0 表示未登录
                if (HXCurrencySDK.getInstance().getLoginState() == 0) {
                    ToastUtil.showShort(HXExchangeActivity.this, "请先登录");
                    exchangeButton.setEnabled(true);
                    return;
                }
                String name = goods.getGn();
                int id = goods.getGid();
                int currency = goods.getEg();
                HXBaseDialog dialog = null;
                // A gt of 1 or 2 selects the first two dialog types; every other value, including
                // 0, falls to the third.
                if (1 == goods.getGt()) {
                    ExchangeType1Dialog type1Dialog = new ExchangeType1Dialog(HXExchangeActivity.this);
                    type1Dialog.setGoodsName(name);
                    type1Dialog.setGoodsId(id);
                    type1Dialog.setCurrency(currency);
                    dialog = type1Dialog;
                } else if (2 == goods.getGt()) {
                    ExchangeType2Dialog type1Dialog = new ExchangeType2Dialog(HXExchangeActivity.this);
                    type1Dialog.setGoodsName(name);
                    type1Dialog.setGoodsId(id);
                    type1Dialog.setCurrency(currency);
                    dialog = type1Dialog;
                } else {
                    ExchangeType3Dialog type1Dialog = new ExchangeType3Dialog(HXExchangeActivity.this);
                    type1Dialog.setGoodsName(name);
                    type1Dialog.setGoodsId(id);
                    type1Dialog.setCurrency(currency);
                    dialog = type1Dialog;
                }
                // dialog is non-null here because each branch above assigns it.
                dialog.show();
                exchangeButton.setEnabled(true);
            }
        });

    }
}
