package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.gold.api.RechargeConfigReq;
import com.hx.currency.data.gold.api.RechargeConfigResp;
import com.hx.currency.data.gold.api.RechargeRecordReq;
import com.hx.currency.data.gold.api.RechargeRecordResp;
import com.hx.currency.data.gold.api.RedPackageRecordReq;
import com.hx.currency.data.gold.api.RedPackageRecordResp;
import com.hx.currency.data.gold.api.RedPackageRoundsReq;
import com.hx.currency.data.gold.api.RedPackageRoundsResp;
import com.hx.currency.data.gold.api.SignConfigReq;
import com.hx.currency.data.gold.api.SignConfigResp;
import com.hx.currency.data.gold.api.StoreReq;
import com.hx.currency.data.gold.api.StoreResp;
import com.hx.currency.data.gold.api.TaskConfigReq;
import com.hx.currency.data.gold.api.TaskConfigResp;
import com.hx.currency.data.gold.api.TokenReq;
import com.hx.currency.data.gold.api.TokenResp;
import com.hx.currency.data.gold.api.UnionVipConfigReq;
import com.hx.currency.data.gold.api.UnionVipConfigResp;
import com.hx.currency.data.gold.api.VerifyCodeReq;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.gold.model.UserInfo;
import com.hx.currency.data.oss.api.StsReq;
import com.hx.currency.data.oss.api.StsResp;
import com.hx.currency.data.qa.api.QARedEnvelopeConfigReq;
import com.hx.currency.data.qa.api.QARedEnvelopeConfigResp;
import com.hx.currency.data.qa.api.QATokenReq;
import com.hx.currency.data.trygame.api.TGCurrentIncomeReq;
import com.hx.currency.data.trygame.api.TGCurrentIncomeResp;
import com.hx.currency.data.trygame.api.TGIncomeRecordReq;
import com.hx.currency.data.trygame.api.TGIncomeRecordResp;
import com.hx.currency.data.trygame.api.TGRemainIncomeReq;
import com.hx.currency.data.trygame.api.TGRemainIncomeResp;
import com.hx.currency.data.wallpaper.api.WallpaperReq;
import com.hx.currency.data.wallpaper.api.WallpaperResp;
import com.hx.currency.utils.TerminalInfoCollector;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

/**
 * Client for the currency backend. Every request follows one pattern: fill in the terminal info,
 * app code, magic data and usually the user id. Send it, save the magic data the reply returns,
 * then hand the raw reply to the caller. User fields come from SharedPreferences, and every getter
 * falls back to 0 or "" when no preferences are available.
 */
public class HXCurrencySDK {
    private static boolean initialized;
    private TerminalInfo terminalInfo;
    private SharedPreferences preferences;
    private BehaviorRecord behaviorRecord;
    private Context context;
    private String appCode;

    /**
     * Requests the QA red envelope config. Like the other requests, it sends the cached terminal
     * info, app code, magic data and user id, and passes the raw JSON body to the listener
     * unchanged.
     */
    public void getQaRedEnvelopeConfig(final HttpUtil.HttpUtilCallback listener) {
        // Collects the terminal info before it is copied into the request, so the request is not
        // built with a null device block.
        initTerminalInfo(context);
        QARedEnvelopeConfigReq req = new QARedEnvelopeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // The callback runs after the network call finishes. By then the stored magic data may
        // have been replaced by another reply, so each request carries whatever value was current
        // when it was built.
        HXCurrencyHttpUtil.sendQARedEnvelopeConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                // A body that does not parse gives null. The stored magic data then stays as it
                // was, but the listener still gets the raw body.
                QARedEnvelopeConfigResp response = JsonUtil.parseObject(raw, QARedEnvelopeConfigResp.class);
                if (response != null) {
                    // Saves the returned magic data before notifying the listener. Any request the
                    // listener starts from onSuccess will then send the new value. Swapping these
                    // two steps would make such follow-up requests send the old value.
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                // The listener is optional. With a null listener the request still runs and still
                // updates the stored magic data.
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                // Failures change no stored state. The magic data from the last good reply stays
                // in use.
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Requests a QA token. Unlike the other requests, this one does not call initTerminalInfo
     * first, so it sends whatever terminal info the instance already holds. It also sends no user
     * id.
     */
    public void getQaToken(final HttpUtil.HttpUtilCallback listener) {
        QATokenReq req = new QATokenReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        HXCurrencyHttpUtil.sendQATokenReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                BaseResp response = JsonUtil.parseObject(raw, BaseResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                    ILog.e("get qa token");
                    // The returned token is stored as the app code. Every later request reads it
                    // through getAppCode and sends it as its app code field. It is saved before
                    // the listener is notified, so calls made from onSuccess already use it.
                    HXCurrencySDK.putAppCode(HXCurrencySDK.this, response.getToken());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Reads the red package amount. The value is stored as a float and widened to double, so a
     * stored 0.1f comes back as 0.10000000149011612, not 0.1.
     */
    public double getRPAmount() {
        if (getPrefs() == null) {
            return 0;
        }
        return getPrefs().getFloat("rp_amount", 0);
    }

    /**
     * Red package open flag. It is 0 when preferences are unavailable or the key was never
     * written.
     */
    public int getRPOpen() {
        if (getPrefs() == null) {
            return 0;
        }
        return getPrefs().getInt("rp_open", 0);
    }

    public void getRechargeConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RechargeConfigReq req = new RechargeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // All the remaining request methods share the same flow as getQaRedEnvelopeConfig: save
        // the magic data, then forward the raw body. Only the request and response types differ.
        HXCurrencyHttpUtil.sendRechargeConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                RechargeConfigResp response = JsonUtil.parseObject(raw, RechargeConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getRechargeRecord(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RechargeRecordReq req = new RechargeRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRechargeRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                RechargeRecordResp response = JsonUtil.parseObject(raw, RechargeRecordResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getRedPackageRecord(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RedPackageRecordReq req = new RedPackageRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                RedPackageRecordResp response = JsonUtil.parseObject(raw, RedPackageRecordResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getRedPackageRounds(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RedPackageRoundsReq req = new RedPackageRoundsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageRoundsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                RedPackageRoundsResp response = JsonUtil.parseObject(raw, RedPackageRoundsResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getSignConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        SignConfigReq req = new SignConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendSignConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                SignConfigResp response = JsonUtil.parseObject(raw, SignConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Sends no user id, unlike most requests. The store config request carries only the terminal
     * info, app code and magic data.
     */
    public void getStoreConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        StoreReq req = new StoreReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        HXCurrencyHttpUtil.sendStoreReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                StoreResp response = JsonUtil.parseObject(raw, StoreResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Requests STS credentials. Only the magic data is read from the reply here. The credentials
     * themselves reach the caller inside the raw body.
     */
    public void getStsToken(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        StsReq req = new StsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendStsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                StsResp response = JsonUtil.parseObject(raw, StsResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getTGCurrentIncome(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TGCurrentIncomeReq req = new TGCurrentIncomeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendTGCurrentIncomeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TGCurrentIncomeResp response = JsonUtil.parseObject(raw, TGCurrentIncomeResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getTGIncomeRecord(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TGIncomeRecordReq req = new TGIncomeRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendTGIncomeRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TGIncomeRecordResp response = JsonUtil.parseObject(raw, TGIncomeRecordResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getTGRemainIncome(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TGRemainIncomeReq req = new TGRemainIncomeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendTGRemainIncomeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TGRemainIncomeResp response = JsonUtil.parseObject(raw, TGRemainIncomeResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getTaskConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TaskConfigReq req = new TaskConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendTaskConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TaskConfigResp response = JsonUtil.parseObject(raw, TaskConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Collects the terminal info on the first call and caches it. Later calls return the cached
     * object and ignore their context argument.
     */
    public TerminalInfo getTerminalInfo(Context context) {
        if (terminalInfo == null) {
            terminalInfo = TerminalInfoCollector.getTerminalInfo(context);
        }
        return terminalInfo;
    }

    /**
     * Sends no user id. A token reply updates only the stored magic data here. Unlike getQaToken,
     * it does not replace the stored app code.
     */
    public void getToken(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        TokenReq req = new TokenReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        HXCurrencyHttpUtil.sendTokenReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                TokenResp response = JsonUtil.parseObject(raw, TokenResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    public void getUnionVipConfig(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        UnionVipConfigReq req = new UnionVipConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendUnionVipConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                UnionVipConfigResp response = JsonUtil.parseObject(raw, UnionVipConfigResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * Returns "" both when preferences are unavailable and when no user id has been saved.
     * Requests built in either case send an empty user id.
     */
    public String getUserId() {
        if (getPrefs() == null) {
            return "";
        }
        return getPrefs().getString("user_id", "");
    }

    /**
     * Builds a new snapshot from the stored preferences on each call. Later changes to the
     * preferences do not show up in a UserInfo that was already returned. Each field uses its own
     * getter's default when preferences are missing.
     */
    public UserInfo getUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(getUserId());
        userInfo.setNickName(getNickName());
        userInfo.setWxNickName(getWxNickName());
        userInfo.setHeadImgUrl(getHeadImage());
        userInfo.setGender(getGender());
        userInfo.setBirthday(getBirthday());
        userInfo.setPhone(getUserPhone());
        userInfo.setOpenId(getOpenId());
        userInfo.setGoldNumber(getGoldNumber());
        userInfo.setUserType(getUserType());
        userInfo.setTodayState(getTodayState());
        userInfo.setVip(getVip());
        userInfo.setVipValid(getVipValid());
        userInfo.setRedPackageOpen(getRPOpen());
        // The amount has already been widened from float by getRPAmount, so its float precision
        // carries over here.
        userInfo.setRedPackageAmount(getRPAmount());
        return userInfo;
    }

    /**
     * User type. It is 0 when preferences are unavailable or the value was never saved.
     */
    public int getUserType() {
        if (getPrefs() == null) {
            return 0;
        }
        return getPrefs().getInt("user_type", 0);
    }

    /**
     * Requests a verification code for the given phone number. The number is sent as given, with
     * no check here. No user id is sent, so this works before any user id is saved.
     */
    public void getVerifyCode(String phone, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        VerifyCodeReq req = new VerifyCodeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setPhone(phone);
        HXCurrencyHttpUtil.sendVerifyCodeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                // The reply is parsed only as BaseResp, because the magic data is the only field
                // read here.
                BaseResp response = JsonUtil.parseObject(raw, BaseResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

    /**
     * VIP flag read from "is_vip". It is 0 when preferences are unavailable or the key is missing.
     */
    public int getVip() {
        if (getPrefs() == null) {
            return 0;
        }
        return getPrefs().getInt("is_vip", 0);
    }

    /**
     * Requests one page of wallpapers. The resource type, page index and page size are sent as
     * given, with no range check here.
     */
    public void getWallpapers(int resType, int pageIndex, int pageSize, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        WallpaperReq req = new WallpaperReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRt(resType);
        req.setPi(pageIndex);
        req.setPse(pageSize);
        HXCurrencyHttpUtil.sendWallpaperReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String raw) {
                WallpaperResp response = JsonUtil.parseObject(raw, WallpaperResp.class);
                if (response != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, response.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, raw);
                }
            }

            @Override
            public void onFailed(int code, Throwable cause) {
                if (listener != null) {
                    listener.onFailed(code, cause);
                }
            }
        });
    }

}
