/*
 * Backs the game list screen: each row is one Hxms group showing its title and a nested grid of
 * that group's games. Only row 0 hosts an ad; binding it asks HXADGameH5 for the ad type of
 * position 1, loads a banner or native ad into the row's container, and preloads full-screen and
 * reward ads, while every other row clears its container. refresh swaps in a new list of groups
 * and redraws.
 */
package com.qq.e.o.game;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.o.HXADManager;
import com.qq.e.o.data.model.GameInfo;
import com.qq.e.o.game.data.Hxms;
import com.qq.e.o.simpl.HxGridView;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class GameListAdapter extends BaseAdapter {

    private Context context;
    private List<Hxms> hxmsList;

    public GameListAdapter(Context context, List<Hxms> hxmsList) {
        this.context = context;
        this.hxmsList = hxmsList;
    }

    @Override
    public int getCount() {
        return hxmsList.size();
    }

    @Override
    public Object getItem(int position) {
        return hxmsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hx_item_game_list"), null);
            holder.title = convertView.findViewById(Utils.getIdByName(context, "tv_title"));
            holder.gameGrid = convertView.findViewById(Utils.getIdByName(context, "gv_game"));
            holder.adContainer = convertView.findViewById(Utils.getIdByName(context, "_fl_native_ad"));
            convertView.setTag(holder);
        }
        // Rows are recycled, so a view that held the ad can return for another position; clearing
        // the container keeps the ad only in the first row. Each rebind of row 0, including after
        // refresh, loads a new ad.
        if (i == 0) {
            loadAdIntoHolder(holder);
        } else {
            holder.adContainer.removeAllViews();
        }
        Hxms hxms = hxmsList.get(i);
        holder.title.setText(hxms.getMn());
        List<GameInfo> infos = hxms.getGs();
        // A new GameAdapter on every bind makes the grid show this group's games even when the row
        // view is recycled.
        GameAdapter adapter = new GameAdapter(context, infos);
        holder.gameGrid.setAdapter(adapter);
        return convertView;
    }

    public void refresh(List<Hxms> list) {
        // A null list is ignored and the current data kept; a non-null list is stored by
        // reference.
        if (list != null) {
            hxmsList = list;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder {
        TextView title;
        HxGridView gameGrid;
        FrameLayout adContainer;
    }

    private void loadAdIntoHolder(ViewHolder holder) {
        // Type 1 loads a banner and type 4 a native ad; any other value loads neither, but the
        // full-screen and reward preloads still run.
        int type = HXADGameH5.getInstance().getAdPosAndType(1);
        if (type == 1) {
            // context is cast to Activity here and below, so the adapter must be constructed with
            // an Activity.
            HXADManager.getInstance().loadBannerAD((Activity) context, holder.adContainer, 0, null, 2);
        } else if (type == 4) {
            HXADManager.getInstance().loadAndShowNativeAD((Activity) context, holder.adContainer, 2);
        }
        loadFullScreenAndRewardAd();
    }

    private void loadFullScreenAndRewardAd() {
        HXADGameH5.getInstance().loadFullScreenAD((Activity) context);
        HXADGameH5.getInstance().loadRewardAD((Activity) context);
    }
}
