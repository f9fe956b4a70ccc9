/*
 * Template for dialogs that share one base layout. onCreate loads that layout, then initView fills
 * the title, main button, bottom line and close icon from the abstract getters a subclass
 * supplies, and inflates the subclass's own view into the center container. Every getter is read
 * once, during creation, so any data a subclass uses in them must be set before the dialog is
 * first shown. A click on the main button or the close icon first runs the overridable hook and
 * then the optional listener.
 */
package com.hx.currency.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public abstract class HXBaseDialog extends Dialog {
    public Context context;
    /**
     * May stay null; both click handlers check it before calling it.
     */
    public OnDialogClickListener clickListener;

    public HXBaseDialog(@NonNull Context context) {
        super(context, Utils.getStyleByName(context, "hxc_dialog_custom"));
        this.context = context;
    }

    public int dp2px(float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: at
        // density 1.5, 5dp becomes 7.5 + 0.5 = 8.0, which is cast to 8.
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    //标题内容
    public abstract String getTextTitle();

    //按钮内容
    public abstract String getTextStart();

    //底部内容
    public abstract String getTextBottom();

    //底部内容颜色
    public abstract int getTextBottomColor();

    //布局顶部外间距
    public abstract int getBtnMarginTop();

    //布局底部外间距
    public abstract int getBtnMarginBottom();

    //布局左部外间距
    public abstract int getBtnMarginStart();

    //布局右部外间距
    public abstract int getBtnMarginEnd();

    //返回自定义View
    public abstract View getCenterView();

    //初始化CenterView中的控件
    public abstract void initCenterView(View centerView);

    public void initView() {
        String title = getTextTitle();
        String textStart = getTextStart();
        String textBottom = getTextBottom();
        int marginTop = getBtnMarginTop();
        int marginBottom = getBtnMarginBottom();
        int marginStart = getBtnMarginStart();
        int marginEnd = getBtnMarginEnd();
        int textBottomColor = getTextBottomColor();

        ImageView imgClose = findViewById(Utils.getIdByName(context, "img_close"));
        TextView tvStart = findViewById(Utils.getIdByName(context, "tv_start"));
        RelativeLayout rlCenter = findViewById(Utils.getIdByName(context, "rl_center"));
        TextView tvTitle = findViewById(Utils.getIdByName(context, "tv_title"));
        TextView tvBottom = findViewById(Utils.getIdByName(context, "tv_bottom"));
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(textStart)) {
            tvStart.setText("我知道了");
        } else {
            tvStart.setText(textStart);
        }
        if (TextUtils.isEmpty(textBottom)) {
            tvBottom.setVisibility(View.GONE);
        } else {
            tvBottom.setText(textBottom);
            // -1 means keep the layout's own text color; opaque white as an ARGB int is also -1,
            // so that color can't be requested through this getter.
            if (textBottomColor != -1) {
                tvBottom.setTextColor(textBottomColor);
            }
        }

        //按钮边距
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvStart.getLayoutParams();
        // The cast requires the parent of tv_start in the base layout to be a RelativeLayout; the
        // margins arrive already in pixels because subclasses pass them through dp2px.
        params.setMargins(marginStart, marginTop, marginEnd, marginBottom);
        tvStart.setLayoutParams(params);

        View centerView = getCenterView();
        // The center view is inflated without a parent, so the layout attributes on its XML root
        // are dropped and the container applies its default params; the CENTER gravity then
        // centers it.
        rlCenter.addView(centerView);
        rlCenter.setGravity(Gravity.CENTER);

        initCenterView(centerView);

        // The hook runs before the listener, so a subclass that dismisses in its hook is already
        // closing when the listener receives the dialog.
        tvStart.setOnClickListener(v -> {
            onStartClicked();
            if (clickListener != null) {
                clickListener.onStartClick(HXBaseDialog.this);
            }
        });
        imgClose.setOnClickListener(v -> {
            onCloseClicked();
            if (clickListener != null) {
                clickListener.onCloseClick(HXBaseDialog.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(context, "hxc_dialog_base"));
        initView();
    }

    public void onStartClicked() {
    }

    public void onCloseClicked() {
    }

    public interface OnDialogClickListener {
        void onStartClick(Dialog dialog);

        void onCloseClick(Dialog dialog);
    }
}
