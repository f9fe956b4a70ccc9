/*
 * Collects UI and reward helpers: endlessly repeating rotate, scale and translate animations and
 * their clearing, and a rewarded-video flow that asks the server for a doubled coin reward only
 * after the ad has reported a reward. It also holds goods and lucky-draw exchange requests that
 * parse the server JSON and report through toasts and optional callbacks, 11-digit mobile-number
 * validation and masking, a foreground check, and random token generation. The double-reward flow
 * keeps its state in a single static flag shared by every call. All server calls go through
 * HXCurrencySDK with HttpUtil callbacks, and an errorCode of 0 means success.
 */
package com.hx.currency.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.camera.camera2.internal.D_2;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.api.DoubleReward2Resp;
import com.hx.currency.data.gold.api.ExchangeResp;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class HXUtils {
    public static void clearAnimation(ViewGroup viewGroup) {
        viewGroup.clearAnimation();
    }

    /**
     * The pivot values are fractions of the view's own size because of RELATIVE_TO_SELF, so 0.5f
     * and 0.5f rotate around the centre. The linear interpolator, RESTART mode and INFINITE repeat
     * give a steady spin that runs until clearAnimation is called.
     */
    public static void playRotateAnim(ImageView imageView, float fromRotate, float toRotate, float centerX, float centerY, long duration) {
        Animation rotate = new RotateAnimation(fromRotate, toRotate, Animation.RELATIVE_TO_SELF, centerX, Animation.RELATIVE_TO_SELF, centerY);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(rotate);
    }

    /**
     * REVERSE mode with INFINITE repeat makes the view pulse back and forth between the from and
     * to scales. setFillBefore applies the starting scale before the first frame.
     */
    public static void playScaleAnim(ImageView imageView, float fromXScale, float toXScale, float fromYScale, float toYScale, float pivotX, float pivotY, long duration) {
        Animation transAnim = new ScaleAnimation(
                fromXScale, toXScale, fromYScale, toYScale,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY
        );
        transAnim.setDuration(duration);
        transAnim.setFillBefore(true);
        transAnim.setRepeatMode(Animation.REVERSE);
        transAnim.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(transAnim);
    }

    /**
     * The deltas are fractions of the view's size: toXDelta 0.1f moves it right by 10% of its
     * width, then REVERSE slides it back, endlessly.
     */
    public static void playTranslateAnim(ImageView imageView, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, long duration) {
        Animation transAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta
        );
        transAnim.setDuration(duration);
        transAnim.setFillBefore(true);
        transAnim.setRepeatMode(Animation.REVERSE);
        transAnim.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(transAnim);
    }

    /**
     * Set to false before each ad is shown and to true only by onReward. onClosed reads it to
     * decide whether to claim the reward.
     */
    private static boolean canReward;

    public static void doubleReward(Context context, int scene, int gold, int alias) {
        doubleReward(context, scene, gold, alias, null);
    }

    /**
     * The scene only chooses the ad title here; for example, scene 3 gives the challenge-task
     * title and an unlisted value such as 9 gives the generic one. The context is cast to
     * Activity, so any other Context throws ClassCastException. The callback may be null.
     */
    public static void doubleReward(Context context, int scene, int gold, int alias, DoubleCallback callback) {
        String title;
        if (SCENE_SIGN == scene) {
            title = "签到翻倍奖励";
        } else if (SCENE_DAILY_TASK == scene) {
            title = "每日任务翻倍奖励";
        } else if (SCENE_CHALLENGE_TASK == scene) {
            title = "挑战任务翻倍奖励";
        } else if (SCENE_MISSION == scene) {
            title = "新手任务翻倍奖励";
        } else if (SCENE_LUCKY == scene) {
            title = "幸运抽奖翻倍奖励";
        } else if (SCENE_LUCKY_PHONE == scene) {
            title = "幸运抽手机翻倍奖励";
        } else {
            title = "翻倍奖励";
        }
        // 每次展示广告前清除上一次的奖励状态
        canReward = false;
        ADUtil.getInstance().showRewardVideoAD(
                title,
                D_2.HighNet(gold, ""),
                (Activity) context,
                new ADUtil.OnRewardVideoADListener() {
                    @Override
                    public void onShow(double price) {

                    }

                    @Override
                    public void onReward() {
                        canReward = true;
                    }

                    @Override
                    public void onClosed(String traceId) {
                        // If no reward event arrived before the ad closed, the failure is shown
                        // and reported, and no server request is made.
                        if (!canReward) {
                            ToastUtil.showShort(context, "翻倍领取失败: 广告加载失败或未看完广告");
                            if (null != callback) {
                                callback.onFailed("广告加载失败或未看完广告");
                            }
                            return;
                        }
                        // The claim sends the scene, the gold, the alias and the ad's traceId; the
                        // 0.0 and 0 arguments are fixed.
                        HXCurrencySDK.getInstance().doubleReward2(scene, gold, 0.0, 0, alias, traceId, new HttpUtil.HttpUtilCallback() {
                            @Override
                            public void onSuccess(int i, String body) {
                                DoubleReward2Resp doubleReward2Resp = JsonUtil.parseObject(body, DoubleReward2Resp.class);
                                if (null != doubleReward2Resp) {
                                    if (doubleReward2Resp.getErrorCode() == 0) {
                                        // The callback receives gn, while the toast shows dg;
                                        // these are two separate fields of the response.
                                        int dg = doubleReward2Resp.getDg();
                                        int gn = doubleReward2Resp.getGn();
                                        if (null != callback) {
                                            callback.onSuccess(gn);
                                        }
                                        ToastUtil.showShort(context, "成功领取" + dg + "金币");
                                    } else {
                                        ToastUtil.showShort(context, "翻倍领取失败: " + doubleReward2Resp.getErrorMessage());
                                        if (null != callback) {
                                            callback.onFailed(doubleReward2Resp.getErrorMessage());
                                        }
                                    }
                                } else {
                                    // A body that cannot be parsed gives the callback an empty
                                    // message.
                                    ToastUtil.showShort(context, "翻倍领取失败");
                                    if (null != callback) {
                                        callback.onFailed("");
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int i, Throwable throwable) {
                                ToastUtil.showShort(context, "翻倍领取失败: " + throwable.getMessage());
                                if (null != callback) {
                                    callback.onFailed(throwable.getMessage());
                                }
                            }
                        });
                    }

                    // These two hooks do nothing, so no toast or callback comes from them;
                    // outcomes are reported only from onClosed.
                    @Override
                    public void onFailed(int adCode, AdError error) {

                    }

                    @Override
                    public void onTimeout() {

                    }
                }
        );
    }

    /**
     * onSuccess receives the response's gn value; onFailed receives the server message, the
     * exception message, or "".
     */
    public interface DoubleCallback {
        void onSuccess(int gold);

        void onFailed(String message);
    }

    public interface VideoCallback {
        void onSuccess(int gold);

        void onFailed(String message);
    }

    /**
     * Compared in doubleReward to choose the ad title, and passed on to the server as the scene of
     * the claim.
     */
    public static final int SCENE_SIGN = 1; // 签到
    public static final int SCENE_DAILY_TASK = 2; // 每日任务
    public static final int SCENE_CHALLENGE_TASK = 3; // 挑战任务
    public static final int SCENE_MISSION = 4; // 新手任务
    public static final int SCENE_LUCKY = 5; // 幸运抽奖翻倍
    public static final int SCENE_LUCKY_PHONE = 6; // 手机抽奖翻倍

    public interface ExchangeCallback {
        void onSuccess();

        void onFailed(String message);
    }

    /**
     * The callback may be null. On success it is called before the toast. Transport failures reach
     * it with the "兑换失败: " prefix, and server errors reach it as the raw errorMessage.
     */
    public static void goodsExchange(Context context, int goodsId, String phone, String nickname, String wxRandCode, String receiver, ExchangeCallback callback) {
        HXCurrencySDK.getInstance().exchange(goodsId, phone, nickname, wxRandCode, receiver, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int i, String body) {
                ExchangeResp resp = JsonUtil.parseObject(body, ExchangeResp.class);
                if (null != resp) {
                    if (resp.getErrorCode() == 0) {
                        if (null != callback) {
                            callback.onSuccess();
                        }
                        ToastUtil.showShort(context, "兑换成功");
                    } else {
                        ToastUtil.showShort(context, "兑换失败: " + resp.getErrorMessage());
                        if (null != callback) {
                            callback.onFailed(resp.getErrorMessage());
                        }
                    }
                } else {
                    ToastUtil.showShort(context, "兑换失败");
                    if (null != callback) {
                        callback.onFailed("兑换失败");
                    }
                }
            }

            @Override
            public void onFailed(int i, Throwable throwable) {
                ToastUtil.showShort(context, "兑换失败: " + throwable.getMessage());
                if (null != callback) {
                    callback.onFailed("兑换失败: " + throwable.getMessage());
                }
            }
        });
    }

    /**
     * Reports only through toasts and takes no callback. The SDK call takes amount before goodsId
     * and nickname before phone, unlike this method's own parameter order.
     */
    public static void luckyExchange(Context context, int goodsId, int amount, String phone, String nickname, String wxRandCode, String receiver) {
        HXCurrencySDK.getInstance().luckyExchange(amount, goodsId, nickname, phone, wxRandCode, receiver, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int i, String body) {
                BaseResp baseResp = JsonUtil.parseObject(body, BaseResp.class);
                if (null != baseResp) {
                    if (baseResp.getErrorCode() == 0) {
                        ToastUtil.showShort(context, "兑换成功");
                    } else {
                        ToastUtil.showShort(context, "兑换失败: " + baseResp.getErrorMessage());
                    }
                } else {
                    ToastUtil.showShort(context, "兑换失败");
                }
            }

            @Override
            public void onFailed(int i, Throwable throwable) {
                ToastUtil.showShort(context, "兑换失败: " + throwable.getMessage());
            }
        });
    }

    public static boolean isPhoneNumber(String phone) {
        // A match needs exactly 11 digits: a 3-digit prefix from the listed groups followed by 8
        // digits. For example, "13812345678" matches, while "12012345678" fails because "120" is
        // not a listed prefix.
        final String REGEX_MOBILE = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        Pattern pattern = Pattern.compile(REGEX_MOBILE);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public static String hidePhoneNumber(String phone) {
        // Input that is not a valid number gives a fixed "*****", so the raw input is never
        // returned.
        if (!HXUtils.isPhoneNumber(phone)) {
            return "*****";
        }
        // Keeps the first 3 and last 4 digits: "13812345678" becomes "138****5678".
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * True only if a running process has this package's name and FOREGROUND importance. A null
     * process list counts as background.
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the ImageView overload, but moves a whole ViewGroup.
     */
    public static void playTranslateAnim(ViewGroup viewGroup, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, long duration) {
        Animation transAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta
        );
        transAnim.setDuration(duration);
        transAnim.setFillBefore(true);
        transAnim.setRepeatMode(Animation.REVERSE);
        transAnim.setRepeatCount(Animation.INFINITE);
        viewGroup.startAnimation(transAnim);
    }

    public static void clearAnimation(ImageView imageView) {
        imageView.clearAnimation();
    }

    /**
     * Builds a 27-character token: 5 random letters and digits in upper case, a 17-digit timestamp
     * in the default locale, and a zero-padded number below 99999, since nextInt excludes its
     * bound, so at most "99998".
     */
    public static String generateStr() {
        String token = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        DecimalFormat df = new DecimalFormat("00000");
        token += createRandomString(5).toUpperCase();
        token += sdf.format(new Date());
        token += df.format(ThreadLocalRandom.current().nextInt(99999));
        return token;
    }

    /**
     * 62 is the length of sources, so every character is picked uniformly from digits and both
     * letter cases. A ranLen of 0 or less gives "".
     */
    public static String createRandomString(int ranLen) {
        Random random = new Random();
        final String sources = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder result = new StringBuilder();
        for (int loop = 0; loop < ranLen; loop++) {
            result.append(sources.charAt(random.nextInt(62)));
        }
        return result.toString();
    }

}
