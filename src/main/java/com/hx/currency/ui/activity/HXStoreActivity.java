/*
 * Shows the exchange store screen, with one tab per goods type fetched from the SDK. onCreate
 * inflates the layout and then runs findViews, initViews and bindListeners in that order;
 * findViews must come first because initViews and the load callback use the view fields.
 * loadStoreConfig shows the loading overlay and asks HXCurrencySDK for the store config. A failed
 * request, an unparsable or non-zero-code response, or an empty type list shows the error layout,
 * whose retry button loads again. Otherwise setupViewPager builds one GoodsFragment per type and
 * links the tabs to the pager.
 */
package com.hx.currency.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.R;
import com.hx.currency.base.BaseActivity;
import com.hx.currency.fragment.GoodsFragment;
import com.hx.currency.data.gold.api.StoreResp;
import com.hx.currency.data.gold.model.GoodsType;
import com.hx.currency.ui.adapter.MyPagerAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HXStoreActivity extends BaseActivity {

    private TextView titleView;
    private TextView rightTextView;
    private ImageView backButton;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private LinearLayout loadingLayout;
    private RelativeLayout errorLayout;

    /**
     * Filled from the response's getGtl() on a successful load; setupViewPager reads it to size
     * the tabs and pages.
     */
    private List<GoodsType> goodsTypes;

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    private void setLoadingVisible(boolean b) {
        loadingLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HXStoreActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs from initViews and from the retry button, and each call sends a new request. Both
     * callbacks hide the loading overlay before anything else, so it never stays up after a
     * response.
     */
    private void loadStoreConfig() {
        setLoadingVisible(true);
        HXCurrencySDK.getInstance().getStoreConfig(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                setLoadingVisible(false);
                showError();
            }

            @Override
            public void onSuccess(int code, String body) {
                setLoadingVisible(false);
                StoreResp storeResp = JsonUtil.parseObject(body, StoreResp.class);
                // A parse result of null and any error code other than 0 are treated the same as a
                // network failure.
                if (storeResp == null || storeResp.getErrorCode() != 0) {
                    showError();
                } else {
                    errorLayout.setVisibility(View.GONE); // 隐藏错误布局
                    // Shows the record entry again because showError hides it, and an earlier
                    // failed attempt may have done so.
                    rightTextView.setVisibility(View.VISIBLE); // 显示兑换记录
                    goodsTypes = storeResp.getGtl();
                    // An empty or missing type list also shows the error layout instead of a pager
                    // with no tabs.
                    if (goodsTypes == null || goodsTypes.size() <= 0) {
                        showError();
                    } else {
                        setupViewPager();
                    }
                }
            }
        });
    }

    private void initViews() {
        titleView.setText("兑换商城");
        rightTextView.setText("兑换记录");
        rightTextView.setVisibility(View.VISIBLE);

        // Empty until loadStoreConfig succeeds and replaces it.
        goodsTypes = new ArrayList<>();

        loadStoreConfig();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A login state of 0 only shows a sign-in toast. Any other value opens the record
                // screen, passing 1001.
                if (HXCurrencySDK.getInstance().getLoginState() == 0) {
                    ToastUtil.showShort(HXStoreActivity.this, "请先登录");
                } else {
                    // 跳到兑换记录
                    HXCommonRecordActivity.actionStart(HXStoreActivity.this, 1001);
                }
            }
        });
    }

    /**
     * Index i of goodsTypes gives both the tab title (getTn) and the page (a GoodsFragment built
     * from getGl). For 3 types, titles[0..2] and fragmentList[0..2] line up one to one.
     */
    private void setupViewPager() {
        int size = goodsTypes.size();
        String[] titles = new String[size]; // 创建 Tab
        List<androidx.fragment.app.Fragment> fragmentList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            GoodsType tmpType = goodsTypes.get(i);
            titles[i] = tmpType.getTn();
            // 创建每个 Fragment
            androidx.fragment.app.Fragment mFragment = GoodsFragment.newInstance(tmpType.getGl());
            fragmentList.add(mFragment);
        }

        // With size - 1 offscreen pages every tab's fragment stays alive. For 3 tabs the limit is
        // 2, so swiping never recreates a page.
        viewPager.setOffscreenPageLimit(size - 1);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        // The tabs are populated from the pager's adapter, so titles must already be in
        // MyPagerAdapter at this point.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Most ids are resolved by name at runtime through Utils.getIdByName. The tab layout and the
     * pager use R ids directly.
     */
    private void findViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        rightTextView = findViewById(Utils.getIdByName(this, "tv_right_text"));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        loadingLayout = findViewById(Utils.getIdByName(this, "ll_loading"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStoreConfig();
            }
        });
        // 拦截错误布局的点击，不向下层传递
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Hides the record entry while the error overlay shows. Callers have already hidden the
     * loading overlay.
     */
    private void showError() {
        rightTextView.setVisibility(View.GONE); // 隐藏兑换记录
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxc_activity_store"));
        // Lets the layout extend under the status bar and draws dark status bar icons over it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        findViews();

        initViews();

        bindListeners();
    }
}
