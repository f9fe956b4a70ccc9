/*
 * Keeps a short history of recently played games in SharedPreferences and sends game usage events.
 * Each history entry is a millisecond timestamp, then "@@", then the game id, and the TreeSet's
 * string ordering puts older entries first as long as timestamps have the same number of digits.
 * saveGameData moves or adds a game as newest and keeps at most three entries; loadGameData reads
 * them newest first and fills each one's details from the server game groups. Each report method
 * builds a request, fills shared fields with buildGameLog and sends it through HXADHttpUtil with a
 * null callback.
 */
package com.qq.e.o.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.api.GameAdDataRecReq;
import com.qq.e.o.data.api.GameDataRecReq;
import com.qq.e.o.data.api.GameListNewUserRecReq;
import com.qq.e.o.data.api.GameNewUserRecReq;
import com.qq.e.o.data.model.GameInfo;
import com.qq.e.o.game.data.Hxms;
import com.qq.e.o.minigame.HXGameBaseReport;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GameReport extends HXGameBaseReport {

    private static SharedPreferences getPreferences(Context context) {
        return Utils.getSPByName(context, Utils.getBase64String("aHhfbWluaV9nYW1l"));
    }

    /**
     * 最近玩过的游戏列表
     *
     * @param context  上下文
     * @param hxmsList 游戏分组列表
     * @return 最近玩过的游戏，没有记录时为null
     */
    public static List<GameInfo> loadGameData(Context context, List<Hxms> hxmsList) {
        ArrayList<GameInfo> result = new ArrayList<>();
        Set<String> gameDataSet = getPreferences(context).getStringSet(Utils.getBase64String("aHhfZ2FtZV9saXN0"), null);
        // A missing or empty history returns null, not an empty list; HXADActivityGameList omits
        // the recent group on null.
        if (gameDataSet != null && gameDataSet.size() > 0) {
            TreeSet<String> gameList = new TreeSet<>(gameDataSet);
            // Descending order gives newest first: entries "1000@@7" and "2000@@3" are read as
            // game 3, then game 7.
            Set<String> descendingSet = gameList.descendingSet();
            // Iterating an array copy lets removeGameData delete from gameList inside this loop
            // without disturbing the iteration.
            String[] gameArray = descendingSet.toArray(new String[0]);
            for (String game : gameArray) {
                GameInfo info = new GameInfo();
                try {
                    // "2000@@3" splits into "2000" and "3", giving id 3; an entry without "@@" or
                    // with a non-numeric id throws and is deleted from storage in the catch.
                    int gameId = Integer.parseInt(game.split("@@")[1]);
                    info.setGd(gameId);
                    // Every group is scanned, so if an id appears in several groups the last match
                    // supplies the details; an id found nowhere still yields a GameInfo with only
                    // its id set.
                    for (Hxms hxms : hxmsList) {
                        for (GameInfo g : hxms.getGs()) {
                            if (gameId == g.getGd()) {
                                info.setGn(g.getGn());
                                info.setGu(g.getGu());
                                info.setGiu(g.getGiu());
                                info.setGbu(g.getGbu());
                                info.setGun(g.getGun());
                                info.setGjs(g.getGjs());
                            }
                        }
                    }
                    result.add(info);
                } catch (Exception e) {
                    removeGameData(context, gameList, game);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * 游戏广告数据上报
     *
     * @param ctx      上下文
     * @param gameId   游戏id
     * @param aps      广告位置
     * @param act      广告样式
     * @param escodece oid
     */
    public static void reportGameAdDataRec(Context ctx, int gameId, int aps, int act, String escodece) {
        GameAdDataRecReq adDataRecReq = new GameAdDataRecReq();
        buildGameLog(ctx, adDataRecReq);
        adDataRecReq.setGd(gameId);
        adDataRecReq.setAps(aps);
        adDataRecReq.setAct(act);
        adDataRecReq.setOid(escodece);
        HXADHttpUtil.sendGameAdDataRecReqOld(adDataRecReq, null);
    }

    /**
     * 玩游戏数据上报
     *
     * @param ctx    上下文
     * @param gameId 游戏id
     * @param useTime 游戏总时长
     */
    public static void reportGameDataRec(Context ctx, int gameId, int useTime) {
        GameDataRecReq gameDataRec = new GameDataRecReq();
        buildGameLog(ctx, gameDataRec);
        gameDataRec.setGd(gameId);
        gameDataRec.setUt(useTime);
        HXADHttpUtil.sendGameDataRecReqOld(gameDataRec, null);
    }

    /**
     * 游戏列表页面新用户上报
     *
     * @param ctx 上下文
     */
    public static void reportGameListNewUser(Context ctx) {
        // The event is sent only when the inherited isGameNewUser check, called with 1 and id 0,
        // returns true.
        boolean isNew = isGameNewUser(ctx, 1, 0);
        if (isNew) {
            GameListNewUserRecReq gameListNewUserRec = new GameListNewUserRecReq();
            buildGameLog(ctx, gameListNewUserRec);
            HXADHttpUtil.sendGameListNewUserRecReqOld(gameListNewUserRec, null);
        }
    }

    /**
     * 游戏新用户上报
     *
     * @param ctx    上下文
     * @param gameId 游戏id
     */
    public static void reportGameNewUser(Context ctx, int gameId) {
        // Same check, called with 2 and the game id, so this event is decided per game.
        boolean isNew = isGameNewUser(ctx, 2, gameId);
        if (isNew) {
            GameNewUserRecReq gameNewUserRec = new GameNewUserRecReq();
            buildGameLog(ctx, gameNewUserRec);
            gameNewUserRec.setGd(gameId);

            HXADHttpUtil.sendGameNewUserRecReqOld(gameNewUserRec, null);
        }
    }

    public static void saveGameData(Context context, GameInfo gameInfo) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> gameList = preferences.getStringSet(Utils.getBase64String("aHhfZ2FtZV9saXN0"), null);
        TreeSet<String> gameSet;
        if (gameList == null) {
            gameSet = new TreeSet<>();
        } else {
            gameSet = new TreeSet<>(gameList);
            // Any existing entry for this game id is removed first, so replaying a game moves it
            // to newest instead of adding a second entry.
            Iterator<String> iterator = gameSet.iterator();
            while (iterator.hasNext()) {
                String game = iterator.next();
                int id = Integer.parseInt(game.split("@@")[1]);
                if (id == gameInfo.getGd()) {
                    iterator.remove();
                }
            }
            // The check runs after that removal: with {1000@@1, 2000@@2, 3000@@3}, saving game 2
            // removes 2000@@2, leaves two entries and polls nothing; saving game 4 polls 1000@@1,
            // the smallest timestamp.
            if (gameSet.size() >= 3) { // 只保留三个最近玩过的游戏
                gameSet.pollFirst();
            }
        }
        // The current time makes this entry sort last, which is what loadGameData reads as newest.
        gameSet.add(System.currentTimeMillis() + "@@" + gameInfo.getGd());

        editor.putStringSet(Utils.getBase64String("aHhfZ2FtZV9saXN0"), gameSet);
        editor.apply();
    }
    /**
     * Removes every string equal to gameData from the caller's set and writes that same set back,
     * so the caller's set changes too.
     */
    private static void removeGameData(Context context, TreeSet<String> gameList, String gameData) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        Iterator<String> iterator = gameList.iterator();
        while (iterator.hasNext()) {
            String game = iterator.next();
            if (game.equals(gameData)) {
                iterator.remove();
            }
        }
        editor.putStringSet(Utils.getBase64String("aHhfZ2FtZV9saXN0"), gameList);
        editor.apply();
    }

}
