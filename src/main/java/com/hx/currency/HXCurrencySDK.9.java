package com.hx.currency;

import android.content.Context;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.RealImgMakeImgReq;
import com.hx.currency.data.beauty.api.RealImgMakeImgResp;
import com.hx.currency.data.edu.api.QuestionApiReq;
import com.hx.currency.data.edu.api.QuestionApiResp;
import com.hx.currency.data.qa.api.QAClassifyReceiveReq;
import com.hx.currency.data.qa.api.QADoubleRewardReq;
import com.hx.currency.data.qa.api.QADoubleRewardResp;
import com.hx.currency.data.qa.api.QAIncomeReq;
import com.hx.currency.data.qa.api.QAIncomeResp;
import com.hx.currency.data.qa.api.QAInviteReceiveReq;
import com.hx.currency.data.qa.api.QALogoutReq;
import com.hx.currency.data.qa.api.QALuckyReq;
import com.hx.currency.data.qa.api.QALuckyResp;
import com.hx.currency.data.qa.api.QAOnlineReq;
import com.hx.currency.data.qa.api.QAOnlineResp;
import com.hx.currency.data.qa.api.QAOpenBoxReq;
import com.hx.currency.data.qa.api.QAOpenBoxResp;
import com.hx.currency.data.qa.api.QAPushAppDownloadReq;
import com.hx.currency.data.qa.api.QAPushAppReceiveReq;
import com.hx.currency.data.qa.api.QAPushAppReceiveResp;
import com.hx.currency.data.qa.api.QARankReq;
import com.hx.currency.data.qa.api.QARankResp;
import com.hx.currency.data.qa.api.QARedEnvelopeReceiveReq;
import com.hx.currency.data.qa.api.QATaskCompleteReq;
import com.hx.currency.data.qa.api.QATaskCompleteResp;
import com.hx.currency.data.qa.api.QAWatchVideoReq;
import com.hx.currency.data.qa.api.QAWatchVideoResp;
import com.hx.currency.data.qa.api.QAWithdrawReq;
import com.hx.currency.data.qa.api.QAWithdrawResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import java.util.List;

/**
 * Client facade. Each public method builds one request, fills in the shared fields, sends it
 * through HXCurrencyHttpUtil and passes the outcome to the caller's callback. Results arrive only
 * through the listener, never as a return value.
 */
public class HXCurrencySDK {
    private Context context;
    /**
     * Set by initTerminalInfo and then attached to every request. Each method calls
     * initTerminalInfo first, so this field is read only after that call.
     */
    private TerminalInfo terminalInfo;

    /**
     * 分类领取
     */
    public void qaClassifyReceive(int videoId, double watchAmount, final HttpUtil.HttpUtilCallback listener) {
        // Must run before setTerminalInfo below. Moved after it, the request would carry whatever
        // the previous call left in the field.
        initTerminalInfo(context);
        QAClassifyReceiveReq req = new QAClassifyReceiveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        // Every request sends the value from getMagicData, and every successful response hands its
        // mda to putMagicData. Requests sent after a success therefore carry whatever that call
        // leaves behind.
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setVid(videoId);
        req.setWa(watchAmount);
        // Only the claim-style calls send ps and bdid: this one, qaIncomeReq,
        // qaRedEnvelopeReceive, qaTaskComplete and qaWithdraw.
        req.setPs(getParams());
        req.setBdid(getBdToken());
        HXCurrencyHttpUtil.sendQAClassifyReceiveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                // Every method allows a null listener. The request is still sent, and on success
                // the mda step still runs.
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                // Parsed only to pick up mda. The listener gets the raw response text, not this
                // object, so callers must parse it themselves.
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                // If parsing yields null, putMagicData is skipped, but the listener is still told
                // of success with the same code and data.
                if (resp != null) {
                    // Runs before the listener is notified. A follow-up request made from inside
                    // onSuccess is therefore built after this call.
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 双倍奖励请求
     */
    public void qaDoubleRewardReq(int sc, int pid, int ot, double rat, double ep, String oid, final HttpUtil.HttpUtilCallback listener) {
        // Same flow as qaClassifyReceive, but without ps or bdid. All six arguments are copied
        // into the request as given.
        initTerminalInfo(context);
        QADoubleRewardReq req = new QADoubleRewardReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setSc(sc);
        req.setPid(pid);
        req.setOt(ot);
        req.setRat(rat);
        req.setEp(ep);
        req.setOid(oid);
        HXCurrencyHttpUtil.sendQADoubleRewardReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                // Parsed as QADoubleRewardResp, but only getMda is read. The type affects only how
                // the text is parsed.
                QADoubleRewardResp resp = JsonUtil.parseObject(data, QADoubleRewardResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 收益请求
     */
    public void qaIncomeReq(int iid, final HttpUtil.HttpUtilCallback listener) {
        // Same order as qaClassifyReceive: terminal info, the shared fields, ps and bdid, and iid
        // last.
        initTerminalInfo(context);
        QAIncomeReq req = new QAIncomeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPs(getParams());
        req.setBdid(getBdToken());
        req.setIid(iid);
        HXCurrencyHttpUtil.sendQAIncomeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAIncomeResp resp = JsonUtil.parseObject(data, QAIncomeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * 邀请领取
     */
    public void qaInviteReceive(int iid, final HttpUtil.HttpUtilCallback listener) {
        // Takes the same iid argument as qaIncomeReq but sends no ps or bdid, and reads the
        // response as BaseResp.
        initTerminalInfo(context);
        QAInviteReceiveReq req = new QAInviteReceiveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIid(iid);
        HXCurrencyHttpUtil.sendQAInviteReceiveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 注销
     */
    public void qaLogoutReq(final HttpUtil.HttpUtilCallback listener) {
        // Sends only the shared fields, with nothing specific to this endpoint.
        initTerminalInfo(context);
        QALogoutReq req = new QALogoutReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQALogoutReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 福气请求
     */
    public void qaLuckyReq(final HttpUtil.HttpUtilCallback listener) {
        // Same shape as qaLogoutReq, but the response is read as QALuckyResp for its mda.
        initTerminalInfo(context);
        QALuckyReq req = new QALuckyReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQALuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QALuckyResp resp = JsonUtil.parseObject(data, QALuckyResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * 在线请求
     */
    public void qaOnlineReq(int rt, final HttpUtil.HttpUtilCallback listener) {
        // rt is passed through as given; this method does no range check.
        initTerminalInfo(context);
        QAOnlineReq req = new QAOnlineReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRt(rt);
        HXCurrencyHttpUtil.sendQAOnlineReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAOnlineResp resp = JsonUtil.parseObject(data, QAOnlineResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * 开启宝箱
     */
    public void qaOpenBoxReq(final HttpUtil.HttpUtilCallback listener) {
        // Sends only the shared fields. The reply is parsed as QAOpenBoxResp solely to forward
        // mda.
        initTerminalInfo(context);
        QAOpenBoxReq req = new QAOpenBoxReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAOpenBoxReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAOpenBoxResp resp = JsonUtil.parseObject(data, QAOpenBoxResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 应用下载
     */
    public void qaPushAppDownload(int pid, String htm, final HttpUtil.HttpUtilCallback listener) {
        // pid and htm go into the request unchanged; this method does not check htm for null or
        // empty.
        initTerminalInfo(context);
        QAPushAppDownloadReq req = new QAPushAppDownloadReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPid(pid);
        req.setHtm(htm);
        HXCurrencyHttpUtil.sendQAPushAppDownloadReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 应用领取
     */
    public void qaPushAppReceive(int pid, int ty, final HttpUtil.HttpUtilCallback listener) {
        // ty is sent as given alongside pid; the response type is QAPushAppReceiveResp.
        initTerminalInfo(context);
        QAPushAppReceiveReq req = new QAPushAppReceiveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPid(pid);
        req.setTy(ty);
        HXCurrencyHttpUtil.sendQAPushAppReceiveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAPushAppReceiveResp resp = JsonUtil.parseObject(data, QAPushAppReceiveResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 排行榜
     */
    public void qaRankReq(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QARankReq req = new QARankReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        // The only method here that sends no uid. The request carries only terminal info, ac and
        // mda.
        req.setMda(getMagicData());
        HXCurrencyHttpUtil.sendQARankReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QARankResp resp = JsonUtil.parseObject(data, QARankResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 红包领取
     */
    public void qaRedEnvelopeReceive(int rid, double wa, final HttpUtil.HttpUtilCallback listener) {
        // wa is a double sent without rounding or a range check in this method.
        initTerminalInfo(context);
        QARedEnvelopeReceiveReq req = new QARedEnvelopeReceiveReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRid(rid);
        req.setWa(wa);
        req.setPs(getParams());
        req.setBdid(getBdToken());
        HXCurrencyHttpUtil.sendQARedEnvelopeReceiveReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                BaseResp resp = JsonUtil.parseObject(data, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 完成任务
     */
    public void qaTaskComplete(int tid, int tt, final HttpUtil.HttpUtilCallback listener) {
        // tid and tt are sent together with ps and bdid, the same set qaClassifyReceive uses.
        initTerminalInfo(context);
        QATaskCompleteReq req = new QATaskCompleteReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTid(tid);
        req.setTt(tt);
        req.setPs(getParams());
        req.setBdid(getBdToken());
        HXCurrencyHttpUtil.sendQATaskCompleteReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QATaskCompleteResp resp = JsonUtil.parseObject(data, QATaskCompleteResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * 看视频
     */
    public void qaWatchVideo(int rt, double ra, String oid, final HttpUtil.HttpUtilCallback listener) {
        // rt, ra and oid go into the request as given, with no ps or bdid.
        initTerminalInfo(context);
        QAWatchVideoReq req = new QAWatchVideoReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setRt(rt);
        req.setRa(ra);
        req.setOid(oid);
        HXCurrencyHttpUtil.sendQAWatchVideoReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAWatchVideoResp resp = JsonUtil.parseObject(data, QAWatchVideoResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }


    /**
     * 用户提款
     */
    public void qaWithdraw(int amid, int wt, double wa, int iok, final HttpUtil.HttpUtilCallback listener) {
        // amid, wt, wa and iok are copied into the request as given; this method checks none of
        // them. Along with ps and bdid, this is the widest set of fields any call here sends.
        initTerminalInfo(context);
        QAWithdrawReq req = new QAWithdrawReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setAmid(amid);
        req.setWt(wt);
        req.setWa(wa);
        req.setIok(iok);
        req.setPs(getParams());
        req.setBdid(getBdToken());
        HXCurrencyHttpUtil.sendQAWithdrawReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QAWithdrawResp resp = JsonUtil.parseObject(data, QAWithdrawResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * Sends the shared fields plus it and ib. The response is read as QuestionApiResp only for its
     * mda.
     */
    public void questionApi(int it, String ib, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        QuestionApiReq req = new QuestionApiReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIt(it);
        req.setIb(ib);
        HXCurrencyHttpUtil.sendQuestionApiReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                QuestionApiResp resp = JsonUtil.parseObject(data, QuestionApiResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }

    /**
     * Both lists, the prompt and the size are handed to the request setters as given; width and
     * height are not checked here. An empty or null list is passed along the same way.
     */
    public void realImgMakeImg(List<String> ibl, List<String> iul, String prompt, int width, int height, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        RealImgMakeImgReq req = new RealImgMakeImgReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(ibl);
        req.setIul(iul);
        req.setPrompt(prompt);
        req.setWidth(width);
        req.setHeight(height);
        HXCurrencyHttpUtil.sendRealImgMakeImgReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(code, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                RealImgMakeImgResp resp = JsonUtil.parseObject(data, RealImgMakeImgResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, data);
                }
            }
        });
    }
}
