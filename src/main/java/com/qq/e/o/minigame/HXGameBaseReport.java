/*
 * Fills a GameLog with device, network, channel and package details, taken from the system and
 * from stored settings read through Utils.getString, and decides whether a user is new to a game
 * list or to one game. The new-user check keeps a marker file in app-private storage. Its file
 * name is built from the same three stored settings that buildGameLog uses for package, cid and
 * channel.
 */
package com.qq.e.o.minigame;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.o.data.model.GameLog;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.io.File;
import java.io.IOException;

/**
 * 基础上报类
 */
public abstract class HXGameBaseReport {

    /**
     * 构造GameLog
     */
    public static void buildGameLog(Context context, GameLog gameLog) {
        // The Build fields are read inside try; if that fails, hm and ht are set empty and ov
        // becomes "android" with no release number.
        try {
            gameLog.setHm(Build.PRODUCT);
            gameLog.setHt(Build.MODEL);
            gameLog.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            gameLog.setHm("");
            gameLog.setHt("");
            gameLog.setOv("android");
        }
        gameLog.setCh(Utils.getString(context, "YV92X2No"));
        gameLog.setEi(TInfoUtil.getPhoneImei(context));
        gameLog.setSi(TInfoUtil.getPhoneImsi(context));
        gameLog.setNt(TInfoUtil.getNetworkType(context));
        String pkg = Utils.getString(context, "YV92X2FwcF9wa2c=");
        // Falls back to this app's own package name when the stored setting is empty.
        gameLog.setPkg(TextUtils.isEmpty(pkg) ? context.getPackageName() : pkg);
        gameLog.setApv(TInfoUtil.getPackageVersionCode(context) + "");
        gameLog.setSvm("10.6.4.3");
        gameLog.setCid(Utils.getString(context, "YV92X2Nw"));
    }

    /**
     * 判断是否新用户
     */
    public static boolean isGameNewUser(Context context, int gameListOrDetail, int gameId) {
        final String prefix = Utils.getString(context, "YV92X2FwcF9wa2c=") + "_" + Utils.getString(context, "YV92X2Nw") + "_" + Utils.getString(context, "YV92X2No");
        final String flag;
        // A list check uses the key prefix + "game_list"; a detail check for gameId 7 uses prefix
        // + "game_7".
        if (gameListOrDetail == 1) {
            flag = prefix + "game_list";
        } else {
            flag = prefix + "game_" + gameId;
        }
        // The marker is filesDir/sys_<flag>.lock. If it exists the user counts as not new;
        // otherwise the first call creates it and returns the result of createNewFile, so later
        // calls return false.
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "sys_" + flag + ".lock");
        boolean b;
        if (file.exists()) {
            b = false;
        } else {
            try {
                b = file.createNewFile();
            } catch (IOException e) {
                // If the file cannot be created, the answer comes from TInfoUtil.isNewUser with
                // the same flag.
                b = TInfoUtil.isNewUser(context, flag);
                e.printStackTrace();
            }
        }
        return b;
    }
}
