/*
 * Hosts one of four record or rule screens in a single container, chosen by an int type that
 * actionStart puts in the launch intent. onCreate looks up the views, then setupContent picks the
 * fragment and title, then the listeners are attached. This order matters because the later steps
 * use the views found first. On recreation the fragment already restored in fl_container is kept
 * rather than added a second time. Rule text reaches the rule screen through a static field that
 * setRuleContent must fill before launch.
 */
package com.hx.currency.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hx.currency.R;
import com.hx.currency.base.BaseActivity;
import com.hx.currency.core.fragment.AlipayConfigCallback;
import com.hx.currency.fragment.ExchangeRecordFragment;
import com.hx.currency.fragment.GoldRecordFragment;
import com.hx.currency.fragment.LuckyRecordFragment;
import com.qq.e.o.utils.Utils;

public class HXCommonRecordActivity extends BaseActivity {

    public static final int TYPE_EXCHANGE_RECORD = 1001; // 兑换记录
    public static final int TYPE_LUCKY_RECORD = 1002; // 中奖记录
    public static final int TYPE_GOLD_RECORD = 1003; // 金币明细
    public static final int TYPE_LUCKY_RULE = 1004; // 抽奖规则
    public static final String KEY_RECORD_TYPE = "key_record_type";

    private ImageView returnView; // 返回按钮
    private TextView titleView; // 标题
    private TextView filterView;
    /**
     * Shared by all instances and read only when the lucky-rule type builds its fragment, so it
     * must be set before actionStart; it stays set until it is replaced.
     */
    private static String ruleContent;
    /**
     * Assigned only in the lucky-record branch; the exchange and gold branches declare locals of
     * the same name that shadow it, so for those types it stays null.
     */
    private LuckyRecordFragment recordFragment; // 中奖记录

    public static void setRuleContent(String content) {
        ruleContent = content;
    }

    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, HXCommonRecordActivity.class);
        intent.putExtra(KEY_RECORD_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxc_activity_common_record"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        findViews();
        setupContent();
        bindListeners();
    }

    private void findViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        returnView = findViewById(Utils.getIdByName(this, "iv_return"));
        filterView = findViewById(R.id.tv_filter);
    }

    private void setupContent() {
        // A missing extra falls back to the exchange record screen; a type matching none of the
        // four constants adds no fragment and leaves the title empty.
        int type = getIntent().getIntExtra(KEY_RECORD_TYPE, TYPE_EXCHANGE_RECORD);

        String thisTitle = "";
        filterView.setVisibility(View.GONE);
        // After recreation the fragment manager has already restored the fragment in fl_container.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.fl_container) != null;
        if (TYPE_EXCHANGE_RECORD == type) {
            ExchangeRecordFragment recordFragment = ExchangeRecordFragment.newInstance();

            if (!restored)
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, recordFragment).commit();
            thisTitle = "兑换记录";
        } else if (TYPE_LUCKY_RECORD == type) {
            // When restored, the existing fragment is cast back so the field points at the live
            // instance instead of a new, unattached one.
            if (restored) {
                recordFragment = (LuckyRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            } else {
                recordFragment = LuckyRecordFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, recordFragment).commit();
            }
            thisTitle = "中奖记录";
        } else if (TYPE_GOLD_RECORD == type) {
            GoldRecordFragment recordFragment = GoldRecordFragment.newInstance();
            if (!restored)
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, recordFragment).commit();
            thisTitle = "金币明细";
        } else if (TYPE_LUCKY_RULE == type) {
            if (!restored)
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, AlipayConfigCallback.newInstance(ruleContent)).commit();
            thisTitle = "抽奖规则";
        }
        titleView.setText(thisTitle);
    }

    private void bindListeners() {
        returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers every type other than the lucky record, where the field is
                // never set, so the click then does nothing.
                if (recordFragment != null)
                    recordFragment.onUserInvisible();
            }
        });
    }
}
