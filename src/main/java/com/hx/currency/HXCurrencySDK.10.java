package com.hx.currency;

import android.content.Context;
import android.text.TextUtils;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.SeeDream4CommitReq;
import com.hx.currency.data.beauty.api.SeeDream4CommitResp;
import com.hx.currency.data.beauty.api.SeeDream4TaskReq;
import com.hx.currency.data.beauty.api.SeeDream4TaskResp;
import com.hx.currency.data.car.api.CarValuationSaveReq;
import com.hx.currency.data.car.api.CarViolateSaveReq;
import com.hx.currency.data.car.model.CarValuation;
import com.hx.currency.data.car.model.CarViolate;
import com.hx.currency.data.drama.api.DramaDataLogReq;
import com.hx.currency.data.drama.model.DramaLogInfo;
import com.hx.currency.data.gold.api.RedPackageLuckyNewReq;
import com.hx.currency.data.gold.api.RedPackageLuckyNewResp;
import com.hx.currency.data.gold.api.RedPackageLuckyReq;
import com.hx.currency.data.gold.api.RedPackageLuckyResp;
import com.hx.currency.data.gold.api.RedPackageWatchVideoReq;
import com.hx.currency.data.gold.api.SignReq;
import com.hx.currency.data.gold.api.SignResp;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.log.api.AppAdLogReq;
import com.hx.currency.data.log.api.AppEventLogReq;
import com.hx.currency.data.log.api.AppUsageLogReq;
import com.hx.currency.data.log.api.PressureClickReq;
import com.hx.currency.data.log.api.UserBehaviorReq;
import com.hx.currency.data.qa.api.QAPiggyBankReq;
import com.hx.currency.data.qa.api.QAPiggyBankResp;
import com.hx.currency.data.scanner.api.ScanReq;
import com.hx.currency.data.scanner.api.ScanResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.Utils;
import com.zt.encode.EncodeUtil;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Each public call sends one request through HXCurrencyHttpUtil and reports back through the
 * HttpUtilCallback it was given. Server-returned mda and gold are saved through the static helpers
 * on this instance.
 */
public class HXCurrencySDK {

    static private boolean initialized = false;
    private Context context;
    private String appCode;
    private BehaviorRecord behaviorRecord;
    private TerminalInfo terminalInfo;


    /**
     * Every request method follows the same order. It refreshes terminal info, attaches it with
     * app code, magic data and user id, then sends. On success the mda from the response is stored
     * so the next request carries it. The listener may be null. If the body does not parse, no mda
     * is stored, but the raw body is still passed to onSuccess.
     */
    public void receivePiggyBank(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QAPiggyBankReq req = new QAPiggyBankReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAPiggyBankReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                // The parsed object is used only to take mda. The caller gets the raw body and
                // must parse it again.
                QAPiggyBankResp resp = JsonUtil.parseObject(body, QAPiggyBankResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    public void redPackageLucky(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RedPackageLuckyReq req = new RedPackageLuckyReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageLuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                // The gold number is updated only when errorCode is 0. mda is stored whatever the
                // error code, so a refused draw still advances the magic data.
                RedPackageLuckyResp resp = JsonUtil.parseObject(body, RedPackageLuckyResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    public void redPackageLuckyNew(final HttpUtil.HttpUtilCallback listener){
        initTerminalInfo(context);
        RedPackageLuckyNewReq req = new RedPackageLuckyNewReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageLuckyNewReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                // Same rule as redPackageLucky: gold only on errorCode 0, mda always.
                RedPackageLuckyNewResp resp = JsonUtil.parseObject(body, RedPackageLuckyNewResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    public void redPackageWatchVideo(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RedPackageWatchVideoReq req = new RedPackageWatchVideoReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageWatchVideoReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                // The response is read only as BaseResp, because nothing beyond mda is kept here.
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    public void reportUserBehavior(String ub, String vp, int ot, final HttpUtil.HttpUtilCallback listener) {
        // The request is created before initTerminalInfo runs. That order is harmless, because
        // terminalInfo is read only after the refresh.
        UserBehaviorReq req = new UserBehaviorReq();
        initTerminalInfo(context);
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setUb(ub);
        req.setVp(vp);
        req.setOt(ot);
        HXCurrencyHttpUtil.sendUserBehaviorReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * vo and on are passed through as given. No null check is made here.
     */
    public void saveCarValuation(CarValuation vo, String on, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        CarValuationSaveReq req = new CarValuationSaveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setVo(vo);
        req.setOn(on);
        HXCurrencyHttpUtil.sendCarValuationSaveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    public void saveCarViolateInfos(CarViolate vo, String on, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        CarViolateSaveReq req = new CarViolateSaveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // The violation record goes in the brv field, not vo, unlike saveCarValuation.
        req.setBrv(vo);
        req.setOn(on);
        HXCurrencyHttpUtil.sendCarViolateSaveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * ib, iu and st are passed through unchecked. Which of them the server needs is decided on its
     * side.
     */
    public void scan(String ib, String iu, int st, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        ScanReq req = new ScanReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(ib);
        req.setIu(iu);
        req.setSt(st);
        HXCurrencyHttpUtil.sendScanReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                ScanResp resp = JsonUtil.parseObject(body, ScanResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * The image list is set as given. A null or empty list is not rejected here.
     */
    public void seeDream4Commit(List<String> iul, String prompt, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        SeeDream4CommitReq req = new SeeDream4CommitReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIul(iul);
        req.setPrompt(prompt);
        HXCurrencyHttpUtil.sendSeeDream4CommitReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                SeeDream4CommitResp resp = JsonUtil.parseObject(body, SeeDream4CommitResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }


    public void seeDream4Task(String taskId, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        // terminalInfo is dereferenced directly for logging, so it must be non-null after
        // initTerminalInfo.
        ILog.e("seeDream4Task: " + terminalInfo.toString());
        SeeDream4TaskReq req = new SeeDream4TaskReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // taskId is passed through unchecked. It comes from an earlier seeDream4Commit response.
        req.setTid(taskId);
        HXCurrencyHttpUtil.sendSeeDream4TaskReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                SeeDream4TaskResp resp = JsonUtil.parseObject(body, SeeDream4TaskResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * Builds an ad log request. Terminal info is not attached to req here. For act 2 or 7 the
     * request waits for getQaToken and is then sent with sendAppAdLogVia. Every other act value
     * goes straight to sendAppAdLogReq with no token step.
     */
    public void sendAppAdLog(final int skid, final int adps, final String apid, final double ecpm,
                             final int act, final int hl, final String orid, final String erce,
                             final String ri, final long ot,
                             final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        final AppAdLogReq req = new AppAdLogReq();
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setSkid(skid);
        req.setAdps(adps);
        req.setApid(apid);
        req.setEcpm(ecpm);
        req.setAct(act);
        req.setOrid(orid);
        req.setErce(erce);
        req.setRi(ri);
        req.setHl(hl);
        req.setPs(getParams());
        req.setBdid(getBdToken());
        req.setOt(ot);
        // Only act values 2 and 7 take the token path. Adding a value here makes that log wait for
        // a token fetch.
        if (act == 2 || act == 7) {
            getQaToken(new HttpUtil.HttpUtilCallback() {
                @Override
                public void onSuccess(int code, String body) {
                    // ts and uuid are read once and reused. The terminal info fields and the
                    // encoded sd must carry the same values, and a second read would make them
                    // disagree.
                    long ts = System.currentTimeMillis();
                    String uuid = UUID.randomUUID().toString();
                    peekTerminalInfo(HXCurrencySDK.this).setTs(ts);
                    peekTerminalInfo(HXCurrencySDK.this).setUuid(uuid);
                    peekTerminalInfo(HXCurrencySDK.this).setDf(peekAppCode(HXCurrencySDK.this));

                    // Encoding runs only when app code, user id, orid and the peeked app code are
                    // all non-empty. Otherwise sd is set to an empty string, so sd always gets a
                    // value on this path.
                    if (!TextUtils.isEmpty(getAppCode()) && !TextUtils.isEmpty(getUserId())
                            && !TextUtils.isEmpty(orid) && !TextUtils.isEmpty(peekAppCode(HXCurrencySDK.this))
                    ) {
                        String sd = null;
                        // Any Throwable from encoding is caught and sd is cleared. An encoding
                        // failure therefore never stops the log from being sent.
                        try {
                            sd = EncodeUtil.getEncodeString(getAppCode(), getUserId(), ts + "", uuid, orid, peekAppCode(HXCurrencySDK.this));
                            peekTerminalInfo(HXCurrencySDK.this).setSd(sd);
                        } catch (Throwable e) {
                            peekTerminalInfo(HXCurrencySDK.this).setSd("");
                            e.printStackTrace();
                        }
                    } else {
                        peekTerminalInfo(HXCurrencySDK.this).setSd("");
                    }
                    sendAppAdLogVia(HXCurrencySDK.this, req, listener);
                }

                // A failed token fetch still sends the log. It goes without stamping ts, uuid, df
                // or sd.
                @Override
                public void onFailed(int code, Throwable e) {
                    sendAppAdLogVia(HXCurrencySDK.this, req, listener);
                }
            });
        } else {
            sendAppAdLogReq(req, listener);
        }
    }

    public void sendAppEventLog(String etid, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        AppEventLogReq req = new AppEventLogReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setEtid(etid);
        HXCurrencyHttpUtil.sendAppEventLogReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    public void sendAppUsageLog(String bte, String ete, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        AppUsageLogReq req = new AppUsageLogReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setBte(bte);
        req.setEte(ete);
        HXCurrencyHttpUtil.sendAppUsageLogReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * vo must be non-null. Its getters are called without a check, so null throws
     * NullPointerException before any request is sent.
     */
    public void sendDramaDataLog(DramaLogInfo vo, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        DramaDataLogReq req = new DramaDataLogReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setAct(vo.getAct());
        req.setAcv(vo.getAcv());
        req.setDpid(vo.getDpid());
        req.setDid(vo.getDid());
        req.setDn(vo.getDn());
        req.setDix(vo.getDix());
        req.setDit(vo.getDit());
        HXCurrencyHttpUtil.sendDramaDataLogReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * dt, ut, dr and dp are forwarded as given. No ordering between dt and ut is enforced here.
     */
    public void sendPressureClick(long dt, long ut, String dr, String dp, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        PressureClickReq req = new PressureClickReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setDt(dt);
        req.setUt(ut);
        req.setDr(dr);
        req.setDp(dp);
        HXCurrencyHttpUtil.sendPressureClickReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

    /**
     * Stores the date as a MEDIUM-style string under "today". The locale is fixed to CHINA so the
     * stored text does not change with the device locale, which keeps later comparisons of this
     * string consistent. Does nothing when getPrefs returns null.
     */
    public void setCurDate(Date today) {
        if (getPrefs() == null) {
            return;
        }

        // apply writes in the background. A read straight after sees the in-memory value, but the
        // write may not yet be on disk.
        getPrefs().edit().putString("today", DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA).format(today)).apply();
    }

    /**
     * Overwrites the stored "free-times" count. Any int, including zero or negative, is kept as
     * given. Does nothing when getPrefs returns null.
     */
    public void setFreeTimes(int times) {
        if (getPrefs() == null) {
            return;
        }

        getPrefs().edit().putInt("free-times", times).apply();
    }

    /**
     * context has no null check here, so calling this with a null context throws
     * NullPointerException. The application context is used so the stored value is not tied to an
     * activity's lifetime.
     */
    public void setGroMoreCh_ID(String channelId) {

        Utils.setString(context.getApplicationContext(), "YV92X2NoGromore", channelId);
    }


    /**
     * Same flow as redPackageLucky. The gold number is stored only when errorCode is 0, and mda is
     * stored on any parsed response.
     */
    public void sign(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        SignReq req = new SignReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendSignReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                if(listener != null) {
                    listener.onFailed(code, e);
                }
            }

            @Override
            public void onSuccess(int code, String body) {
                // The parsed SignResp is used only for gn and mda. The listener still receives the
                // unparsed body.
                SignResp resp = JsonUtil.parseObject(body, SignResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if(listener != null) {
                    listener.onSuccess(code, body);
                }
            }
        });
    }

}
