/*
 * Lists exchange records. Each row shows the goods name, an info text chosen by goods type, and a
 * state label colored by state. Rows in any state other than 1 also show a details link that opens
 * ExchangeInfoDialog for that record. A null list is treated as empty.
 */
package com.hx.currency.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.gold.model.ExchangeRecord;
import com.hx.currency.ui.dialog.ExchangeInfoDialog;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.VH> {
    private final Context context;
    private final List<ExchangeRecord> dataList;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxc_item_exchange_record"), parent, false);
        return new VH(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ExchangeRecord item = dataList.get(position);
        holder.tvName.setText(item.getGn());
        // Goods type 1 shows getCp, type 2 shows getCa, and any other type shows getCr. A record
        // with getGt() == 3 shows getCr.
        holder.tvInfo.setText(item.getGt() == 1 ? item.getCp() : 2 == item.getGt() ? item.getCa() : item.getCr());
        // State 1 hides the details link and uses the layout's default state text color. State 2 is
        // colored hxc_color_1166ff; every other state is colored hxc_color_ff2a2a.
        if (item.getState() == 1) {
            holder.tvDetails.setVisibility(View.GONE);
            // Restores the color captured when the holder was created. Without it, a recycled row
            // that last showed a state-2 or other-state color would keep that color.
            holder.tvState.setTextColor(holder.defaultStateColors);
        } else {
            holder.tvDetails.setVisibility(View.VISIBLE);
            if (2 == item.getState()) {
                holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_1166ff")));
            } else {
                holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_ff2a2a")));
            }
        }
        holder.tvState.setText(item.getSn());
        // Each bind replaces the listener, so the dialog always receives the record of the current
        // position.
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeInfoDialog exchangeInfoDialog = new ExchangeInfoDialog(context);
                exchangeInfoDialog.setEntity(item);
                exchangeInfoDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public ExchangeRecordAdapter(Context context, List<ExchangeRecord> lists) {
        this.context = context;
        this.dataList = lists == null ? new ArrayList<>() : lists;
    }

    public static class VH extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvInfo;
        TextView tvState;
        TextView tvDetails;
        /**
         * Captured from the inflated layout before any bind changes tvState's color. It serves as
         * the color to reset to for state 1.
         */
        private final ColorStateList defaultStateColors;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            tvInfo = itemView.findViewById(Utils.getIdByName(context, "tv_info"));
            tvState = itemView.findViewById(Utils.getIdByName(context, "tv_state"));
            tvDetails = itemView.findViewById(Utils.getIdByName(context, "tv_details"));
            defaultStateColors = tvState.getTextColors();
        }
    }
}
