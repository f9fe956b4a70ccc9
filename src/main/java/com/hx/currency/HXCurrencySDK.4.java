package com.hx.currency;

import android.content.Context;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.CurrencyConfig;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.PhotoBackgroundTemplateReq;
import com.hx.currency.data.beauty.api.PhotoBackgroundTemplateResp;
import com.hx.currency.data.beauty.api.PhotoBackgroundTypeReq;
import com.hx.currency.data.beauty.api.PhotoBackgroundTypeResp;
import com.hx.currency.data.beauty.api.PhotoTemplateReq;
import com.hx.currency.data.beauty.api.PhotoTemplateResp;
import com.hx.currency.data.beauty.api.PhotoTypeReq;
import com.hx.currency.data.beauty.api.PhotoTypeResp;
import com.hx.currency.data.gold.api.LuckyRecordReq;
import com.hx.currency.data.gold.api.LuckyRecordResp;
import com.hx.currency.data.pdd.api.PddRedActivityConfigReq;
import com.hx.currency.data.pdd.api.PddRedActivityConfigResp;
import com.hx.currency.data.qa.api.QAClassifyConfigReq;
import com.hx.currency.data.qa.api.QAClassifyConfigResp;
import com.hx.currency.data.qa.api.QAIncomeConfigReq;
import com.hx.currency.data.qa.api.QAIncomeConfigResp;
import com.hx.currency.data.qa.api.QAInviteConfigReq;
import com.hx.currency.data.qa.api.QAInviteConfigResp;
import com.hx.currency.data.qa.api.QAInviteRecordReq;
import com.hx.currency.data.qa.api.QAInviteRecordResp;
import com.hx.currency.data.qa.api.QALuckyConfigReq;
import com.hx.currency.data.qa.api.QALuckyConfigResp;
import com.hx.currency.data.qa.api.QANewcomerPackReq;
import com.hx.currency.data.qa.api.QANewcomerPackResp;
import com.hx.currency.data.qa.api.QAPushAppConfigReq;
import com.hx.currency.data.qa.api.QAPushAppConfigResp;
import com.hx.currency.data.qa.api.QAPushAppRecordReq;
import com.hx.currency.data.qa.api.QAPushAppRecordResp;
import com.hx.currency.data.qa.api.QATaskConfigReq;
import com.hx.currency.data.qa.api.QATaskConfigResp;
import com.hx.currency.data.qa.api.QAWithdrawConfigReq;
import com.hx.currency.data.qa.api.QAWithdrawConfigResp;
import com.hx.currency.data.qa.api.QAWithdrawRecordReq;
import com.hx.currency.data.qa.api.QAWithdrawRecordResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;

/**
 * Client for the lucky-draw, Q&A, photo-beautify and Pdd red-packet config endpoints. Every
 * request method follows one order: refresh terminal info, fill ac, mda and uid, send, then on
 * success store the returned mda before forwarding the raw response. Keep this order when adding
 * an endpoint. A new endpoint that skips putMagicData leaves later requests sending the older mda.
 */
public class HXCurrencySDK {

    private static boolean initialized = false;

    /**
     * Passed to initTerminalInfo at the start of every request method.
     */
    private Context context;
    /**
     * Copied into each request right after initTerminalInfo runs.
     */
    private TerminalInfo terminalInfo;
    /**
     * When null, getParams returns an empty string instead of failing.
     */
    private CurrencyConfig config;


    /**
     * 金币配置-抽奖记录接口
     */
    public void getLuckyRecord(final HttpUtil.HttpUtilCallback listener) {
        // Must run before setTerminalInfo below, because the request takes the terminalInfo field
        // as it stands after this call.
        initTerminalInfo(context);
        LuckyRecordReq req = new LuckyRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        // The mda sent here is the one stored from the last successful, parseable response. If a
        // second request is sent before the first reply arrives, both requests carry the same
        // value.
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // The caller's listener is wrapped so the mda is captured before the caller sees the
        // result. A null listener is allowed: the request is still sent and the mda still stored.
        HXCurrencyHttpUtil.sendLuckyRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    // Failures are passed through unchanged and the stored mda is left as it was.
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // The response is parsed only to read mda. The caller still receives the raw JSON
                // string and must parse it again. If parsing yields null, the stored mda stays
                // unchanged but onSuccess is still delivered.
                BaseResp rsp = JsonUtil.parseObject(response, LuckyRecordResp.class);
                // 填充mda
                if (rsp != null) {
                    // Stores the mda so the next request sends it. The value is passed on exactly
                    // as returned, null included. Only a null response object skips this step.
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    // Runs after putMagicData, so the stored mda has already been handed over when
                    // the caller is notified.
                    listener.onSuccess(statusCode, response);
                }
            }
        });

    }


    /**
     * 问答配置-新人礼包接口
     */
    public void getNewcomerPack(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord. Only the request type, send method and response class
        // differ.
        initTerminalInfo(context);
        QANewcomerPackReq req = new QANewcomerPackReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQANewcomerPackReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // Parsed as QANewcomerPackResp only to read mda, as in getLuckyRecord.
                BaseResp rsp = JsonUtil.parseObject(response, QANewcomerPackResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * Returns an empty string rather than null when no config is set. Otherwise it returns
     * whatever config holds.
     */
    public String getParams() {
        if (config == null) {
            return "";
        }
        return config.getParams();
    }


    /**
     * 拼多多-红包配置接口
     */
    public void getPddRedActivityConfig(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        PddRedActivityConfigReq req = new PddRedActivityConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendPddRedActivityConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PddRedActivityConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });

    }


    /**
     * 美化-背景模板接口
     */
    public void getPhotoBackgroundTemplate(int bgId, int piz, int psz, final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, plus three endpoint-specific fields set after the common
        // ones.
        initTerminalInfo(context);
        PhotoBackgroundTemplateReq req = new PhotoBackgroundTemplateReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // bgId, piz and psz are copied into the request as given. No range or sign check is made
        // here.
        req.setBgid(bgId);
        req.setPiz(piz);
        req.setPsz(psz);
        HXCurrencyHttpUtil.sendPhotoBackgroundTemplateReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PhotoBackgroundTemplateResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 美化-背景分类接口
     */
    public void getPhotoBackgroundType(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        PhotoBackgroundTypeReq req = new PhotoBackgroundTypeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendPhotoBackgroundTypeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PhotoBackgroundTypeResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 美化-照片模板接口
     */
    public void getPhotoTemplate(int pty, int piz, int psz, final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getPhotoBackgroundTemplate, with pty in place of bgId.
        initTerminalInfo(context);
        PhotoTemplateReq req = new PhotoTemplateReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // pty, piz and psz are copied into the request as given, with no range check here.
        req.setPty(pty);
        req.setPiz(piz);
        req.setPsz(psz);
        HXCurrencyHttpUtil.sendPhotoTemplateReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PhotoTemplateResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 美化-照片分类接口
     */
    public void getPhotoType(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        PhotoTypeReq req = new PhotoTypeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendPhotoTypeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, PhotoTypeResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * Reads the plan id from preferences. An empty string covers both missing preferences and a
     * missing "plan_id" key, so callers cannot tell the two cases apart.
     */
    public String getPid() {
        if (getPrefs() == null) {
            return "";
        }
        return getPrefs().getString("plan_id", "");
    }


    /**
     * 问答配置-收益配置接口
     */
    public void getQAIncomeConfig(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QAIncomeConfigReq req = new QAIncomeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAIncomeConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAIncomeConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-抽奖配置接口
     */
    public void getQALuckyConfig(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QALuckyConfigReq req = new QALuckyConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQALuckyConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QALuckyConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-任务配置接口
     */
    public void getQATaskConfig(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QATaskConfigReq req = new QATaskConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQATaskConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QATaskConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-提现配置接口
     */
    public void getQAWithdrawConfig(int iok, final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, plus the single iok field.
        initTerminalInfo(context);
        QAWithdrawConfigReq req = new QAWithdrawConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // iok is copied into the request as given, with no check here.
        req.setIok(iok);
        HXCurrencyHttpUtil.sendQAWithdrawConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAWithdrawConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-提现记录接口
     */
    public void getQAWithdrawRecord(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QAWithdrawRecordReq req = new QAWithdrawRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAWithdrawRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAWithdrawRecordResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-题目类型接口
     */
    public void getQaClassifyConfig(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QAClassifyConfigReq req = new QAClassifyConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAClassifyConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAClassifyConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-邀请配置接口
     */
    public void getQaInviteConfig(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QAInviteConfigReq req = new QAInviteConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAInviteConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAInviteConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-邀请记录接口
     */
    public void getQaInviteRecord(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QAInviteRecordReq req = new QAInviteRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAInviteRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAInviteRecordResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-拉新APP配置接口
     */
    public void getQaPushAppConfig(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QAPushAppConfigReq req = new QAPushAppConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAPushAppConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAPushAppConfigResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


    /**
     * 问答配置-拉新APP记录接口
     */
    public void getQaPushAppRecord(final HttpUtil.HttpUtilCallback listener) {
        // Same flow as getLuckyRecord, with no extra request fields.
        initTerminalInfo(context);
        QAPushAppRecordReq req = new QAPushAppRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendQAPushAppRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {
                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp rsp = JsonUtil.parseObject(response, QAPushAppRecordResp.class);
                // 填充mda
                if (rsp != null) {
                    putMagicData(HXCurrencySDK.this, rsp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }


}
