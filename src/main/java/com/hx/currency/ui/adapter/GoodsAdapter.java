/*
 * Lists goods for exchange. Each row loads the goods image through the SDK's image loader, using
 * placeholder and error drawables, and shows the name and the price as "N金币" (getEg 100 shows
 * "100金币"). Tapping a row opens HXExchangeActivity with that Goods. A null list is treated as
 * empty.
 */
package com.hx.currency.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.gold.model.Goods;
import com.hx.currency.ui.activity.HXExchangeActivity;
import com.hx.currency.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.VH> {
    private final Context context;
    private final List<Goods> dataList;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxc_item_goods"), parent, false);
        return new VH(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Read once per bind and captured by the click listener, so a recycled row always opens
        // the goods it currently shows.
        Goods goods = dataList.get(position);
        // 图片
        HXCurrencySDK.getInstance().getImageLoader().loadImage(context, goods.getGiu(),
                holder.hxIvIcon,
                Utils.getDrawableByName(context, "hxc_icon_place_corner"),
                Utils.getDrawableByName(context, "hxc_icon_error_corner"));
        // 名称
        holder.tvGoodsName.setText(goods.getGn());
        // 兑换值
        holder.tvExchangeValue.setText(String.format(Locale.getDefault(), "%d金币", goods.getEg()));
        // Each bind sets a new listener on the whole row, replacing the one from the row's
        // previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HXExchangeActivity.actionStart(context, goods);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A null list becomes an empty one, giving an item count of 0.
     */
    public GoodsAdapter(Context context, List<Goods> lists) {
        this.context = context;
        this.dataList = lists == null ? new ArrayList<>() : lists;
    }

    public static class VH extends RecyclerView.ViewHolder {

        HXRoundImageView hxIvIcon;
        TextView tvGoodsName;
        TextView tvExchangeValue;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            hxIvIcon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            tvGoodsName = itemView.findViewById(Utils.getIdByName(context, "tv_goods_name"));
            tvExchangeValue = itemView.findViewById(Utils.getIdByName(context, "tv_exchange_value"));
        }
    }
}
