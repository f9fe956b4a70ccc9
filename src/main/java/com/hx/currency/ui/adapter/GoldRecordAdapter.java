/*
 * Lists gold records. Each row shows getTn, getDesc, the amount getGd and the time getCt. The
 * amount is signed and colored by direction, and a null list is treated as empty.
 */
package com.hx.currency.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.gold.model.GoldRecord;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoldRecordAdapter extends RecyclerView.Adapter<GoldRecordAdapter.VH> {
    private final Context context;
    private final List<GoldRecord> dataList;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxc_item_gold_record"), parent, false);
        return new VH(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        GoldRecord goldRecord = dataList.get(position);
        holder.itemName.setText(goldRecord.getTn());
        holder.itemDesc.setText(goldRecord.getDesc());
        int gold = goldRecord.getGd();
        // Formatted with the default locale. Positive amounts then get an explicit "+", while
        // negative ones already carry their minus sign.
        String goldText = String.format(Locale.getDefault(), "%d", gold);
        // Only amounts above zero count as gains. 50 shows "+50" in hxc_color_ff2a2a, while 0
        // shows "0" and -20 shows "-20", both in hxc_color_1166ff. Both branches set a color so
        // recycled rows never keep the previous one.
        if (gold > 0) {
            holder.itemGold.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_ff2a2a")));
            goldText = "+" + goldText;
        } else {
            holder.itemGold.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_1166ff")));
        }
        holder.itemGold.setText(goldText);
        holder.itemDate.setText(goldRecord.getCt());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces a null list with an empty one so getItemCount and binding never touch null.
     */
    public GoldRecordAdapter(Context context, List<GoldRecord> lists) {
        this.context = context;
        this.dataList = lists == null ? new ArrayList<>() : lists;
    }

    public static class VH extends RecyclerView.ViewHolder {

        TextView itemName;
        TextView itemDesc;
        TextView itemGold;
        TextView itemDate;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            itemDesc = itemView.findViewById(Utils.getIdByName(context, "item_desc"));
            itemGold = itemView.findViewById(Utils.getIdByName(context, "item_gold"));
            itemDate = itemView.findViewById(Utils.getIdByName(context, "item_date"));
        }
    }
}
