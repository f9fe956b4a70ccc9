/*
 * Draws the fragment slots for one prize, countFragment in total. Each slot shows the prize icon,
 * a label "碎片N" and a mask. dataList holds the fragment numbers the user owns, counted from 1; a
 * slot's mask is hidden when one of those numbers matches the slot.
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
import com.hx.currency.R;
import com.hx.currency.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentAdapter extends RecyclerView.Adapter<FragmentAdapter.VH> {
    private final Context context;
    private final List<Integer> dataList; // 用户的全部的碎片数据,如果当前下标能在这里则显示有，否则无碎片
    private final String prizeIcon;// 碎片的图片
    /**
     * Sets the item count on its own, independent of how many numbers dataList holds.
     */
    private final int countFragment;

    public FragmentAdapter(Context context, List<Integer> fragmentNumbers, int countFragment, String prizeIcon) {
        this.context = context;
        this.dataList = fragmentNumbers == null ? new ArrayList<>() : fragmentNumbers;
        this.prizeIcon = prizeIcon;
        this.countFragment = countFragment;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxc_item_fragment"), parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // 通过imageLoader下载碎片图片并且显示到item 中
        HXCurrencySDK.getInstance().getImageLoader().loadImage(context,
                prizeIcon,
                holder.itemIcon,
                Utils.getDrawableByName(context, "hxc_bg_item_lucky"),
                Utils.getDrawableByName(context, "hxc_bg_item_lucky"));
        // 设置碎片名称
        holder.itemFragment.setText(String.format(Locale.getDefault(), "碎片%d", holder.getLayoutPosition() + 1));

        // Reset to visible on every bind so a recycled holder does not keep the unmasked state of
        // an earlier slot.
        holder.itemMask.setVisibility(View.VISIBLE); // 先无碎片数据
        for (Integer currentNumber : dataList) { // 遍历用户的碎片状态
            // Numbers are 1-based while positions are 0-based. With dataList [1, 3] and
            // countFragment 4, positions 0 and 2 are unmasked and 1 and 3 stay masked. Numbers
            // outside 1..countFragment match no slot, and duplicates just repeat the same hide.
            if (currentNumber - 1 == position) { // 表示有当前碎片数据
                holder.itemMask.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return countFragment;
    }

    public static class VH extends RecyclerView.ViewHolder {

        HXRoundImageView itemIcon;
        TextView itemFragment;
        View itemMask;

        public VH(@NonNull View itemView) {
            super(itemView);
            itemIcon = itemView.findViewById(R.id.item_icon);
            itemFragment = itemView.findViewById(R.id.item_fragment);
            itemMask = itemView.findViewById(R.id.item_mask);
        }
    }
}
