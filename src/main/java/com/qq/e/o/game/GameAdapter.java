/*
 * Binds a list of GameInfo to grid cells. Each cell shows an icon loaded asynchronously from the
 * game's image URL, the game's name, and a player count in units of ten thousand. Tapping a cell
 * first records the game as recently played through GameReport, then opens HXADActivityGame with
 * the game's url, id and script as the extras "url", "id" and "js".
 */
package com.qq.e.o.game;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.o.data.model.GameInfo;
import com.qq.e.o.tools.HXADTool;
import com.qq.e.o.utils.Utils;

import java.util.List;
import java.util.Locale;

public class GameAdapter extends BaseAdapter {
    private Context context;
    private List<GameInfo> gameInfos;

    public GameAdapter(Context context, List<GameInfo> mDatas) {
        this.context = context;
        this.gameInfos = mDatas;
    }

    @Override
    public int getCount() {
        // The list is kept by reference from the constructor, so changes to the caller's list show
        // up here on the next redraw.
        return gameInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return gameInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled cell already carries its ViewHolder as its tag; only a fresh inflation looks
        // up the three views, so the tag must be set whenever a view is inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hx_item_game"), viewGroup, false);
            holder.icon = convertView.findViewById(Utils.getIdByName(context, "iv_game_icon"));
            holder.nameView = convertView.findViewById(Utils.getIdByName(context, "tv_name"));
            holder.peopleView = convertView.findViewById(Utils.getIdByName(context, "tv_people"));
            convertView.setTag(holder);
        }
        final GameInfo info = gameInfos.get(i);
        String imageUrl = info.getGiu();
        String name = info.getGn();
        // Integer division truncates: 25999 players shows "2W人在玩", and any count under 10000 shows
        // "0W人在玩".
        String players = String.format(Locale.getDefault(), "%dW人在玩", info.getGun() / 10000);
        if (!TextUtils.isEmpty(imageUrl)) {
            HXADTool.URLImageBitmapAsync(context, holder.icon, imageUrl, true);
        } else {
            // Clears the icon so a recycled cell does not keep the previous game's image.
            holder.icon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(name)) {
            holder.nameView.setText(name);
        } else {
            // Blanks the name for the same reason, since a recycled cell still holds its old text.
            holder.nameView.setText("");
        }
        // The formatted string always contains literal text, so this branch always runs.
        if (!TextUtils.isEmpty(players)) {
            holder.peopleView.setText(players);
        }
        // A new listener is attached on every bind so the click uses this position's info rather
        // than whatever the recycled cell showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameReport.saveGameData(context, info);
                Intent intent = new Intent(context, HXADActivityGame.class);
                intent.putExtra("url", info.getGu());
                intent.putExtra("id", info.getGd());
                intent.putExtra("js", info.getGjs());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        ImageView icon;
        TextView nameView;
        TextView peopleView;
    }
}
