package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.OldPhotoRepairReq;
import com.hx.currency.data.beauty.api.OldPhotoRepairResp;
import com.hx.currency.data.beauty.api.PaintClearReq;
import com.hx.currency.data.beauty.api.PaintClearResp;
import com.hx.currency.data.gold.api.LoginInitReq;
import com.hx.currency.data.gold.api.LoginInitResp;
import com.hx.currency.data.gold.api.LuckyExchangeReq;
import com.hx.currency.data.gold.api.LuckyReq;
import com.hx.currency.data.gold.api.LuckyResp;
import com.hx.currency.data.gold.api.ModifyInformationReq;
import com.hx.currency.data.gold.api.ModifyInformationResp;
import com.hx.currency.data.gold.api.OpenRedPackageReq;
import com.hx.currency.data.gold.api.OpenRedPackageResp;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.pdd.api.PddRedGetAmountReq;
import com.hx.currency.data.pdd.api.PddRedGetAmountResp;
import com.hx.currency.data.pdd.api.PddRedWithdrawalReq;
import com.hx.currency.data.push.PushConversionReq;
import com.hx.currency.data.push.PushDeviceTokenReq;
import com.hx.currency.data.qa.api.QAAddHpReq;
import com.hx.currency.data.qa.api.QAAddHpResp;
import com.hx.currency.data.qa.api.QAAnswerReportReq;
import com.hx.currency.data.qa.api.QAAnswerReportResp;
import com.hx.currency.data.qa.api.QAAnswerStatisticsReq;
import com.hx.currency.data.qa.api.QAAnswerStatisticsResp;
import com.hx.currency.data.qa.api.QABoxExchangeReq;
import com.hx.currency.data.qa.api.QABoxExchangeResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import java.util.List;

/**
 * Builds each request from the stored app code, terminal info, user id and mda, and sends it
 * through HXCurrencyHttpUtil. Selected response fields are written back to storage before the raw
 * body reaches the caller. Every method accepts a null listener, and then the result is simply
 * dropped.
 */
public class HXCurrencySDK {


    private static boolean initialized;
    private String appCode;
    private Context context;
    private SharedPreferences preferences;
    private TerminalInfo terminalInfo;
    private BehaviorRecord behaviorRecord;




    /**
     * Unlike the other requests, this one does not call initTerminalInfo first, so it sends the
     * terminalInfo field exactly as it stands. No user id is sent; the uid comes back in the
     * response instead.
     */
    public void loginInit(int loginType, String mobile, String smsCode, String authCode, String inviteCode, String htm,  final HttpUtil.HttpUtilCallback listener) {
        LoginInitReq req = new LoginInitReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setLt(loginType);
        // loginType 1 sends the mobile number and the SMS code. loginType 2 sends authCode in the
        // same code field. Any other value sends neither, so the unused arguments for each type
        // are ignored.
        if (loginType == 1) {
            req.setMb(mobile);
            req.setCode(smsCode);
        }
        if (loginType == 2) {
            req.setCode(authCode);
        }
        req.setPs(getParams());
        req.setBdid(getBdToken());
        req.setIc(inviteCode);
        req.setHtm(htm);

        HXCurrencyHttpUtil.sendLoginInitReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                // A body that does not parse gives null. In that case nothing is stored, but the
                // listener is still told onSuccess.
                LoginInitResp resp = JsonUtil.parseObject(body, LoginInitResp.class);
                if (resp != null) {
                    // uid and mda are stored even when errorCode is not 0, so the next request
                    // carries whatever the server returned here.
                    putUserId(HXCurrencySDK.this, resp.getUid());
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                    // Profile, gold, VIP and login state change only on errorCode 0. A rejected
                    // login leaves the earlier profile in place.
                    if (resp.getErrorCode() == 0) {
                        putNickName(HXCurrencySDK.this, resp.getNn());
                        putWxNickName(HXCurrencySDK.this, resp.getWnn());
                        putHeadImage(HXCurrencySDK.this, resp.getHiu());
                        putGender(HXCurrencySDK.this, resp.getGd());
                        putBirthday(HXCurrencySDK.this, resp.getBd());
                        putUserPhone(HXCurrencySDK.this, resp.getPhone());
                        putOpenId(HXCurrencySDK.this, resp.getOi());
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                        putUserType(HXCurrencySDK.this, resp.getType());
                        putTodayState(HXCurrencySDK.this, resp.getTs());
                        putIsVip(HXCurrencySDK.this, resp.getVip());
                        putVipValid(HXCurrencySDK.this, resp.getEd());
                        // This is the only place that sets the login state to 1. logout sets it
                        // back to 0.
                        putLoginState(HXCurrencySDK.this, 1);
                        putRpOpen(HXCurrencySDK.this, resp.getOrp());
                        putRpAmount(HXCurrencySDK.this, resp.getRga());

                        String pid = resp.getPid();
                        int cty = resp.getCty();
                        ILog.w("pid: " + pid);
                        ILog.w("cty: " + cty);
                        // Adopt the channel id sent by the server only when none is stored yet
                        if (pid != null && pid.contains("_")) {
                            if (getPid().isEmpty() && checkFirstInstall(HXCurrencySDK.this)) {
                                putPlanId(HXCurrencySDK.this, pid);
                                peekTerminalInfo(HXCurrencySDK.this).setCh(pid);
                                // A cty of 0 leaves the stored channel type and the terminal's cht
                                // as they were.
                                if (cty != 0) {
                                    putChannelTypeId(HXCurrencySDK.this, cty);
                                    peekTerminalInfo(HXCurrencySDK.this).setCht(cty);
                                }
                                putNotInstalled(HXCurrencySDK.this);
                            }
                        }
                        putUserId(HXCurrencySDK.this, resp.getDto() );
                    }
                }
                // onSuccess only means the HTTP call succeeded. The raw body is passed on even
                // when errorCode is not 0, so callers must check errorCode themselves.
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Only the login state is reset. The user id, mda and profile values stay stored, and later
     * requests still send the stored user id.
     */
    public void logout() {
        saveLoginState(0);
    }

    /**
     * Each request refreshes the terminal info from context first, and reads the stored mda at
     * build time. Two requests in flight therefore carry the same mda, and whichever answers last
     * decides what is stored.
     */
    public void lucky(String ec, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        LuckyReq req = new LuckyReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setEc(ec);

        HXCurrencyHttpUtil.sendLuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                LuckyResp resp = JsonUtil.parseObject(body, LuckyResp.class);
                if (resp != null) {
                    // Gold is updated only on errorCode 0. The mda below is stored whatever the
                    // errorCode, so the next call always sends the latest value the server
                    // returned.
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * A rid or pid of 0, and an empty string, mean "leave unset", so the field is left out of the
     * request. cn, cp, ca and cr must not be null, because isEmpty() is called on each of them.
     */
    public void luckyExchange(int rid, int pid, String cn, String cp, String ca, String cr, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        LuckyExchangeReq req = new LuckyExchangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        if (rid != 0) {
            req.setRid(rid);
        }
        if (pid != 0) {
            req.setPid(pid);
        }
        if (!cn.isEmpty()) {
            req.setCn(cn);
        }
        if (!cp.isEmpty()) {
            req.setCp(cp);
        }
        if (!ca.isEmpty()) {
            req.setCa(ca);
        }
        if (!cr.isEmpty()) {
            req.setCr(cr);
        }

        HXCurrencyHttpUtil.sendLuckyExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                // Only the mda is read back, so BaseResp is enough here. Any result fields stay in
                // the raw body for the caller to read.
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * A gd of 0 and empty strings leave those profile fields unset, so only the fields given are
     * changed. wxn, hi and bd must not be null, because isEmpty() is called on them.
     */
    public void modifyInformation(String wxn, String hi, int gd, String bd, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        ModifyInformationReq req = new ModifyInformationReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        if (!wxn.isEmpty()) {
            req.setWnn(wxn);
        }
        if (!hi.isEmpty()) {
            req.setHiu(hi);
        }
        if (gd != 0) {
            req.setGd(gd);
        }
        if (!bd.isEmpty()) {
            req.setBd(bd);
        }

        HXCurrencyHttpUtil.sendModifyInformationReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                ModifyInformationResp resp = JsonUtil.parseObject(body, ModifyInformationResp.class);
                if (resp != null) {
                    // The stored profile is copied from the response, not from the arguments, and
                    // only on errorCode 0. A rejected change leaves the stored profile untouched.
                    if (resp.getErrorCode() == 0) {
                        putWxNickName(HXCurrencySDK.this, resp.getWnn());
                        putHeadImage(HXCurrencySDK.this, resp.getHiu());
                        putGender(HXCurrencySDK.this, resp.getGd());
                        putBirthday(HXCurrencySDK.this, resp.getBd());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * ibl is sent as lib and fn as ic. Both lists and strings go out as given, with no empty
     * check.
     */
    public void oldPhotoRepair(List<String> ibl, String fn, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        OldPhotoRepairReq req = new OldPhotoRepairReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setLib(ibl);
        req.setIc(fn);

        HXCurrencyHttpUtil.sendOldPhotoRepairReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                OldPhotoRepairResp resp = JsonUtil.parseObject(body, OldPhotoRepairResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    public void openRedPackage(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        OpenRedPackageReq req = new OpenRedPackageReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());

        HXCurrencyHttpUtil.sendOpenRedPackageReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                OpenRedPackageResp resp = JsonUtil.parseObject(body, OpenRedPackageResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * Both lists are sent as given. The result fields are left in the raw body for the caller.
     */
    public void paintClear(List<String> ibl, List<String> iul,final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PaintClearReq req = new PaintClearReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(ibl);
        req.setIul(iul);

        HXCurrencyHttpUtil.sendPaintClearReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                PaintClearResp resp = JsonUtil.parseObject(body, PaintClearResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * id is sent as the request's rid.
     */
    public void pddRedGetAmount(int id, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PddRedGetAmountReq req = new PddRedGetAmountReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRid(id);

        HXCurrencyHttpUtil.sendPddRedGetAmountReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                PddRedGetAmountResp resp = JsonUtil.parseObject(body, PddRedGetAmountResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * id is sent as rid, unb as un and pn as pn, all as given with no empty check.
     */
    public void pddRedWithdrawal(int id, String unb, String pn, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PddRedWithdrawalReq req = new PddRedWithdrawalReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRid(id);
        req.setUn(unb);
        req.setPn(pn);

        HXCurrencyHttpUtil.sendPddRedWithdrawalReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * fun is sent as au and bid as bt. All values go out as given, including 0 and null.
     */
    public void pushConversion(String mid, int ct, double fun, String tk, String bid, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PushConversionReq req = new PushConversionReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setMid(mid);
        req.setCt(ct);
        req.setAu(fun);
        req.setBt(bid);
        req.setTk(tk);

        HXCurrencyHttpUtil.sendPushConversionReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * pt and tk are sent as given, with no empty check.
     */
    public void pushDeviceToken(int pt, String tk, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PushDeviceTokenReq req = new PushDeviceTokenReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPt(pt);
        req.setTk(tk);

        HXCurrencyHttpUtil.sendPushDeviceTokenReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    public void qaAddHp(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QAAddHpReq req = new QAAddHpReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());

        HXCurrencyHttpUtil.sendQAAddHpReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                QAAddHpResp resp = JsonUtil.parseObject(body, QAAddHpResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * ir and arte are sent as given. Of the response, only the mda is stored here.
     */
    public void qaAnswerReportReq(int ir, int arte, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QAAnswerReportReq req = new QAAnswerReportReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIr(ir);
        req.setArte(arte);

        HXCurrencyHttpUtil.sendQAAnswerReportReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                QAAnswerReportResp resp = JsonUtil.parseObject(body, QAAnswerReportResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * This takes the same arguments as qaAnswerReportReq but sends a statistics request. Of the
     * response, only the mda is stored here.
     */
    public void qaAnswerStatisticsReq(int ir, int arte, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QAAnswerStatisticsReq req = new QAAnswerStatisticsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIr(ir);
        req.setArte(arte);

        HXCurrencyHttpUtil.sendQAAnswerStatisticsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                QAAnswerStatisticsResp resp = JsonUtil.parseObject(body, QAAnswerStatisticsResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }

    /**
     * No arguments beyond the stored identity are sent. Any result comes back to the caller only
     * in the raw body.
     */
    public void qaBoxExchangeReq(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QABoxExchangeReq req = new QABoxExchangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());

        HXCurrencyHttpUtil.sendQABoxExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                if (listener != null) {
                    listener.onFailed(statusCode, error);
                }
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                QABoxExchangeResp resp = JsonUtil.parseObject(body, QABoxExchangeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode,body);
                }
            }
        });
    }
}
