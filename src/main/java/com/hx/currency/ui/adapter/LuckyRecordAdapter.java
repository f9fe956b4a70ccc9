package com.hx.currency.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.gold.model.LuckyRecord;
import com.hx.currency.ui.dialog.LuckyInfoDialog;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's prizes: name, date and state per row; the details link opens LuckyInfoDialog.
 */
public class LuckyRecordAdapter extends RecyclerView.Adapter<LuckyRecordAdapter.VH> {
    private final Context context;
    private final List<LuckyRecord> dataList = new ArrayList<>();

    public LuckyRecordAdapter(Context context, List<LuckyRecord> lists) {
        this.context = context;
        if (lists != null) {
            dataList.addAll(lists);
        }
    }

    public void updateData(List<LuckyRecord> lists) {
        dataList.clear();
        dataList.addAll(lists);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxc_item_lucky_record"), parent, false);
        return new VH(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        LuckyRecord item = dataList.get(position);
        holder.tvName.setText(item.getPn());
        holder.tvDate.setText(item.getMt());
        holder.tvState.setText(item.getSn());
        holder.tvDetails.setOnClickListener(v -> new LuckyInfoDialog(context).setEntity(item).show());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDate;
        TextView tvState;
        TextView tvDetails;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            tvDate = itemView.findViewById(Utils.getIdByName(context, "tv_date"));
            tvState = itemView.findViewById(Utils.getIdByName(context, "tv_state"));
            tvDetails = itemView.findViewById(Utils.getIdByName(context, "tv_details"));
        }
    }
}
