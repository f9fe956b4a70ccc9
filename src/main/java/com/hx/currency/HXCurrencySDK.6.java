package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.HairEditReq;
import com.hx.currency.data.beauty.api.HairEditResp;
import com.hx.currency.data.beauty.api.HairStyleEditReq;
import com.hx.currency.data.beauty.api.HairStyleEditResp;
import com.hx.currency.data.beauty.api.HumanSegmentReq;
import com.hx.currency.data.beauty.api.HumanSegmentResp;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.huawei.api.HwOrderAndCallbackReq;
import com.hx.currency.data.huawei.api.HwUnsubscribeAndRefundReq;
import com.hx.currency.data.task.api.XSAuditDetailsReq;
import com.hx.currency.data.task.api.XSAuditDetailsResp;
import com.hx.currency.data.task.api.XSAuditRecordReq;
import com.hx.currency.data.task.api.XSAuditRecordResp;
import com.hx.currency.data.task.api.XSCashRecordReq;
import com.hx.currency.data.task.api.XSCashRecordResp;
import com.hx.currency.data.task.api.XSMessageCountReq;
import com.hx.currency.data.task.api.XSMessageCountResp;
import com.hx.currency.data.task.api.XSMessageReq;
import com.hx.currency.data.task.api.XSMessageResp;
import com.hx.currency.data.task.api.XSOrderRecordReq;
import com.hx.currency.data.task.api.XSOrderRecordResp;
import com.hx.currency.data.task.api.XSPublishRecordReq;
import com.hx.currency.data.task.api.XSPublishRecordResp;
import com.hx.currency.data.task.api.XSRechargeConfigReq;
import com.hx.currency.data.task.api.XSRechargeConfigResp;
import com.hx.currency.data.task.api.XSRechargeResultReq;
import com.hx.currency.data.task.api.XSRechargeResultResp;
import com.hx.currency.data.task.api.XSTaskDetailsReq;
import com.hx.currency.data.task.api.XSTaskDetailsResp;
import com.hx.currency.data.task.api.XSTaskListReq;
import com.hx.currency.data.task.api.XSTaskListResp;
import com.hx.currency.data.task.api.XSTaskTypeReq;
import com.hx.currency.data.task.api.XSTaskTypeResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import java.util.List;

/**
 * Every public method has the same shape. Refresh terminal info, then fill the request with the
 * app code, the current magic data and the user id, and send it. On success, store the magic data
 * the server returned before handing the raw body to the caller. Each response's magic data is
 * carried into the next request, so reordering these steps would send a stale value.
 */
public class HXCurrencySDK {

    private static boolean initialized;

    private Context context;

    private TerminalInfo terminalInfo;
    private String appCode;

    private BehaviorRecord behaviorRecord;

    private SharedPreferences preferences;

    public void getXSRechargeConfig(final HttpUtil.HttpUtilCallback listener) {
        // Must run before setTerminalInfo. The request reads the terminalInfo field, and this call
        // refreshes that field on every request.
        initTerminalInfo(context);
        XSRechargeConfigReq req = new XSRechargeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendXSRechargeConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    // Failures are passed on unchanged and nothing is stored. The magic data from
                    // the last successful response stays in use.
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                // If the body does not parse, resp is null. The stored magic data is then kept as
                // it is, and the listener is still told onSuccess with the raw body.
                XSRechargeConfigResp resp = JsonUtil.parseObject(responseString, XSRechargeConfigResp.class);
                if (resp != null) {
                    // Stored before the listener runs, so a request issued from inside the
                    // listener already carries the new value.
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                // The listener may be null. The response is still parsed and its magic data
                // stored, so a call with no listener still advances the value.
                if (listener != null) {
                    // The caller gets the unparsed JSON string, not resp, and must parse it again
                    // into the type it needs.
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Two round trips. requestDf runs first, and the recharge-result request is only built inside
     * its success callback, because the value given to setDf comes from that first response. If
     * requestDf fails, its code and error go straight to the listener and no recharge-result
     * request is sent. Either way the listener gets exactly one callback, from whichever step ends
     * the chain.
     */
    public void getXSRechargeResult(final String orderNo, final String payType, final HttpUtil.HttpUtilCallback listener) {
        requestDf(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String responseString) {
                HXCurrencySDK sdk = HXCurrencySDK.this;
                // Terminal info and magic data are read here, after requestDf has answered, not
                // when getXSRechargeResult was called. So the magic data sent is whatever was last
                // stored, including a value from a response that finished in between.
                HXCurrencySDK.initTerminalInfoOf(sdk, HXCurrencySDK.getContextOf(sdk));
                XSRechargeResultReq req = new XSRechargeResultReq();
                req.setTerminalInfo(HXCurrencySDK.peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(HXCurrencySDK.peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // Taken from the body of the requestDf response. The nested callback below shadows
                // responseString, so the listener only ever sees the recharge-result body, never
                // this one.
                req.setDf(HXCurrencySDK.parseXsTokenOf(HXCurrencySDK.this, responseString));
                req.setOno(orderNo);
                req.setPt(payType);
                HXCurrencyHttpUtil.sendXSRechargeResultReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onFailed(int code, Throwable error) {
                        if (listener != null) {
                            listener.onFailed(code, error);
                        }
                    }

                    @Override
                    public void onSuccess(int code, String responseString) {
                        XSRechargeResultResp resp = JsonUtil.parseObject(responseString, XSRechargeResultResp.class);
                        if (resp != null) {
                            HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                        }
                        if (listener != null) {
                            listener.onSuccess(code, responseString);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }
        });
    }

    /**
     * Fetches one audit entry. id is sent as given, with no range check here.
     */
    public void getXsAuditDetails(final int id, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSAuditDetailsReq req = new XSAuditDetailsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setId(id);
        HXCurrencyHttpUtil.sendXSAuditDetailsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSAuditDetailsResp resp = JsonUtil.parseObject(responseString, XSAuditDetailsResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Paged audit records. ts and page are forwarded without validation, so any limits on them are
     * left to the server.
     */
    public void getXsAuditRecord(final String ts, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSAuditRecordReq req = new XSAuditRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTs(ts);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSAuditRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSAuditRecordResp resp = JsonUtil.parseObject(responseString, XSAuditRecordResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Paged cash records. gw and page go into the request unchanged.
     */
    public void getXsCashRecord(final int gw, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSCashRecordReq req = new XSCashRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setGw(gw);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSCashRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSCashRecordResp resp = JsonUtil.parseObject(responseString, XSCashRecordResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Uses only the common fields. The count arrives inside the raw body handed to the listener.
     */
    public void getXsMessageCount(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSMessageCountReq req = new XSMessageCountReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendXSMessageCountReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSMessageCountResp resp = JsonUtil.parseObject(responseString, XSMessageCountResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Paged message list. page is forwarded as given.
     */
    public void getXsMessageList(final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSMessageReq req = new XSMessageReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSMessageReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSMessageResp resp = JsonUtil.parseObject(responseString, XSMessageResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Paged order records. Same parameter handling as getXsAuditRecord: ts and page are passed
     * through unchecked.
     */
    public void getXsOrderRecord(final String ts, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSOrderRecordReq req = new XSOrderRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTs(ts);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSOrderRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSOrderRecordResp resp = JsonUtil.parseObject(responseString, XSOrderRecordResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Paged publish records. bss is sent as given, null included.
     */
    public void getXsPublishRecord(final String bss, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSPublishRecordReq req = new XSPublishRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setBss(bss);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSPublishRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSPublishRecordResp resp = JsonUtil.parseObject(responseString, XSPublishRecordResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Fetches one task by id. Same flow as getXsAuditDetails, against the task endpoint.
     */
    public void getXsTaskDetails(final int id, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSTaskDetailsReq req = new XSTaskDetailsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setId(id);
        HXCurrencyHttpUtil.sendXSTaskDetailsReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSTaskDetailsResp resp = JsonUtil.parseObject(responseString, XSTaskDetailsResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * btl is handed to the request as the same list reference. A null or empty list is not
     * filtered out here, and changing the list before the send completes may affect what is sent.
     */
    public void getXsTaskList(final String ss, final List<String> btl, final int sr, final int page, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSTaskListReq req = new XSTaskListReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setBtl(btl);
        req.setSs(ss);
        req.setSr(sr);
        req.setPage(page);
        HXCurrencyHttpUtil.sendXSTaskListReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSTaskListResp resp = JsonUtil.parseObject(responseString, XSTaskListResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * Uses only the common fields.
     */
    public void getXsTaskType(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        XSTaskTypeReq req = new XSTaskTypeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendXSTaskTypeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                XSTaskTypeResp resp = JsonUtil.parseObject(responseString, XSTaskTypeResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * The easy flag is sent through setDr. ib and ht go into the request unchanged.
     */
    public void hairEdit(String ib, String ht, boolean easy, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HairEditReq req = new HairEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(ib);
        req.setHt(ht);
        req.setDr(easy);
        HXCurrencyHttpUtil.sendHairEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                HairEditResp resp = JsonUtil.parseObject(responseString, HairEditResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * ibl and iul are set as separate lists. Nothing here checks that they are non-empty or of
     * matching length.
     */
    public void hairStyleEdit(List<String> ibl, List<String> iul, int ht, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HairStyleEditReq req = new HairStyleEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(ibl);
        req.setIul(iul);
        req.setHt(ht);
        HXCurrencyHttpUtil.sendHairStyleEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                HairStyleEditResp resp = JsonUtil.parseObject(responseString, HairStyleEditResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * ib is forwarded as given. The result comes back in the raw body, and only the magic data is
     * taken from it here.
     */
    public void humanSegment(String ib, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HumanSegmentReq req = new HumanSegmentReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(ib);
        HXCurrencyHttpUtil.sendHumanSegmentReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                HumanSegmentResp resp = JsonUtil.parseObject(responseString, HumanSegmentResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * cstr, casr and ho are forwarded unchanged to the hw order endpoint.
     */
    public void hwOrderAndCallback(String cstr, String casr, String ho, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HwOrderAndCallbackReq req = new HwOrderAndCallbackReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setCstr(cstr);
        req.setCasr(casr);
        req.setHo(ho);
        HXCurrencyHttpUtil.sendHwOrderAndCallbackReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                // Only the common response fields are read, so BaseResp is enough to pick up the
                // magic data.
                BaseResp resp = JsonUtil.parseObject(responseString, BaseResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }

    /**
     * on is forwarded as given. The response is handled like hwOrderAndCallback, through BaseResp.
     */
    public void hwUnsubscribeAndRefund(String on, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        HwUnsubscribeAndRefundReq req = new HwUnsubscribeAndRefundReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setOn(on);
        HXCurrencyHttpUtil.sendHwUnsubscribeAndRefundReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }

            @Override
            public void onSuccess(int code, String responseString) {
                BaseResp resp = JsonUtil.parseObject(responseString, BaseResp.class);
                if (resp != null) {
                    HXCurrencySDK.putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseString);
                }
            }
        });
    }
}
