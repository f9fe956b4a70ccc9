package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.gold.api.TaskCompleteReq;
import com.hx.currency.data.gold.api.TaskCompleteResp;
import com.hx.currency.data.gold.api.UnBindReq;
import com.hx.currency.data.gold.api.UnBindResp;
import com.hx.currency.data.gold.api.WatchVideoReq;
import com.hx.currency.data.gold.api.WatchVideoResp;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.task.api.XSCommitTaskReq;
import com.hx.currency.data.task.api.XSEditTaskReq;
import com.hx.currency.data.task.api.XSOrderAuditReq;
import com.hx.currency.data.task.api.XSProcessTaskReq;
import com.hx.currency.data.task.api.XSPublishTaskReq;
import com.hx.currency.data.task.api.XSPublishTaskResp;
import com.hx.currency.data.task.api.XSRechargeReq;
import com.hx.currency.data.task.api.XSRechargeResp;
import com.hx.currency.data.task.api.XSTaskSignUpReq;
import com.hx.currency.data.task.api.XSWithdrawalReq;
import com.hx.currency.data.task.api.XSWithdrawalResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;

/**
 * Client entry point for the gold and task calls. Each public call builds a request from the
 * stored app code, user id and magic data, sends it, and keeps server-returned state in the
 * preferences before the caller hears back.
 */
public class HXCurrencySDK {

    private TerminalInfo terminalInfo;
    private Context context;
    private SharedPreferences preferences;
    private String appCode;
    private BehaviorRecord behaviorRecord;
    private static boolean initialized = false;

    // Holds the lazily created singleton instance.
    public static final class SingletonHolder {
        static final HXCurrencySDK instance = new HXCurrencySDK();
    }

    /**
     * Reports a finished task worth goldNumber. The stored gold total changes only when the server
     * accepts the report with error code 0.
     */
    public void taskComplete(int taskId, int taskType, int goldNumber, final HttpUtil.HttpUtilCallback listener) {
        // The terminal info is refreshed before the request is built, so the request carries the
        // state current at send time.
        initTerminalInfo(context);

        TaskCompleteReq taskCompleteReq = new TaskCompleteReq();
        taskCompleteReq.setTerminalInfo(terminalInfo);
        taskCompleteReq.setAc(getAppCode());
        taskCompleteReq.setMda(getMagicData());
        taskCompleteReq.setUid(getUserId());
        taskCompleteReq.setTid(taskId);
        taskCompleteReq.setTt(taskType);
        taskCompleteReq.setRg(goldNumber);

        HXCurrencyHttpUtil.sendTaskCompleteReq(taskCompleteReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {

                // A response that fails to parse gives null. In that case nothing is stored, but
                // onSuccess still reaches the listener with the raw response.
                TaskCompleteResp taskCompleteResp = (TaskCompleteResp) JsonUtil.parseObject(response, TaskCompleteResp.class);

                if (taskCompleteResp != null) {
                    // A non-zero error code leaves the stored gold number alone. Callers must
                    // check the error code themselves, because onSuccess only means the HTTP
                    // exchange finished.
                    if (taskCompleteResp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, taskCompleteResp.getGn());
                    }

                    // Magic data is stored even on an error code. Every later request reads it
                    // back through getMagicData, so it is saved before the listener runs. A
                    // request started from inside the listener then carries the new value.
                    putMagicData(HXCurrencySDK.this, taskCompleteResp.getMda());
                }

                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }

    /**
     * Unbinds an account of the given type. The code argument is sent only when type is 1 and is
     * ignored otherwise.
     */
    public void unBind(int type, String code, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);

        UnBindReq unBindReq = new UnBindReq();
        unBindReq.setTerminalInfo(terminalInfo);
        unBindReq.setAc(getAppCode());
        unBindReq.setMda(getMagicData());
        unBindReq.setUid(getUserId());
        unBindReq.setTp(type);
        if (type == 1) {
            unBindReq.setCode(code);
        }

        HXCurrencyHttpUtil.sendUnBindReq(unBindReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                UnBindResp unBindResp = (UnBindResp) JsonUtil.parseObject(response, UnBindResp.class);

                if (unBindResp != null) {
                    // The user id and magic data are taken from any parsed response, including one
                    // with an error code. The rest of the profile below is overwritten only on
                    // success.
                    putUserId(HXCurrencySDK.this, unBindResp.getUid());
                    putMagicData(HXCurrencySDK.this, unBindResp.getMda());

                    // On success the whole cached profile is replaced from the response. This
                    // includes the gold number, VIP validity and the red-packet settings.
                    if (unBindResp.getErrorCode() == 0) {

                        putNickName(HXCurrencySDK.this, unBindResp.getNn());
                        putWxNickName(HXCurrencySDK.this, unBindResp.getWnn());
                        putHeadImage(HXCurrencySDK.this, unBindResp.getHiu());
                        putGender(HXCurrencySDK.this, unBindResp.getGd());
                        putBirthday(HXCurrencySDK.this, unBindResp.getBd());
                        putUserPhone(HXCurrencySDK.this, unBindResp.getPhone());
                        putOpenId(HXCurrencySDK.this, unBindResp.getOi());
                        putGoldNumber(HXCurrencySDK.this, unBindResp.getGn());
                        putUserType(HXCurrencySDK.this, unBindResp.getType());
                        putIsVip(HXCurrencySDK.this, unBindResp.getVip());
                        putVipValid(HXCurrencySDK.this, unBindResp.getEd());
                        putRpOpen(HXCurrencySDK.this, unBindResp.getOrp());
                        putRpAmount(HXCurrencySDK.this, unBindResp.getRga());
                    }
                }

                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }

    /**
     * This writes straight into the held terminalInfo, so terminalInfo must already be set. Each
     * request passes this same reference, so a later request sends the new value without another
     * call.
     */
    public void updateAcg(String acg) {

        terminalInfo.setAcg(acg);
    }

    /**
     * Reports a watched video. Only the magic data is kept from the response, and nothing else in
     * the stored state changes.
     */
    public void watchVideo(final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);

        WatchVideoReq watchVideoReq = new WatchVideoReq();
        watchVideoReq.setTerminalInfo(terminalInfo);
        watchVideoReq.setAc(getAppCode());
        watchVideoReq.setMda(getMagicData());
        watchVideoReq.setUid(getUserId());

        HXCurrencyHttpUtil.sendWatchVideoReq(watchVideoReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                WatchVideoResp watchVideoResp = (WatchVideoResp) JsonUtil.parseObject(response, WatchVideoResp.class);
                if (watchVideoResp != null) {
                    putMagicData(HXCurrencySDK.this, watchVideoResp.getMda());
                }

                if (listener != null) {
                    listener.onSuccess(statusCode, response);
                }
            }
        });
    }

    /**
     * Every xs call runs in two stages. The first stage obtains a response whose content becomes
     * the df token. The second stage sends the real request. If the first stage fails, the
     * listener gets that failure and the second request is never sent.
     */
    public void xsAuditOrder(final int id, final String ts, final String rd, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                // Terminal info and magic data are read inside the callback, not when the method
                // is entered. The request therefore reflects whatever the first stage stored.
                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSOrderAuditReq req = new XSOrderAuditReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The df token comes from the first stage's response, so it cannot be obtained
                // before that stage succeeds.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setTs(ts);
                req.setRd(rd);

                HXCurrencyHttpUtil.sendXSOrderAuditReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // Only the magic data is read from this response.
                        XSRechargeResp sdkResp = JsonUtil.parseObject(response, XSRechargeResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        // The listener is always called after the magic data is stored, so nested
                        // calls see the updated value.
                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            // A failure in the first stage is passed on unchanged, with the same status code and
            // throwable.
            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Commits task id with payload bs. The call follows the same two-stage token flow as the other
     * xs calls.
     */
    public void xsCommit(final int id, final String bs, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSCommitTaskReq req = new XSCommitTaskReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setBs(bs);

                HXCurrencyHttpUtil.sendXSCommitTaskReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // Only the shared BaseResp fields are read. The magic data is stored if
                        // present, and the raw response goes to the listener.
                        BaseResp sdkResp = JsonUtil.parseObject(response, BaseResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Edits an existing task id. The request carries the same fields as a publish, minus bt, bn
     * and bp.
     */
    public void xsEditTask(final int id, final String be, final String bd, final String br, final int tl, final int at,
                           final String bs, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSEditTaskReq req = new XSEditTaskReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The df token is parsed from this call's own first-stage response. Each xs call
                // fetches a new one, and none is shared between calls.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setBe(be);
                req.setBd(bd);
                req.setBr(br);
                req.setTl(tl);
                req.setAt(at);
                req.setBs(bs);

                HXCurrencyHttpUtil.sendXSEditTaskReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseResp sdkResp = JsonUtil.parseObject(response, BaseResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Moves task id forward with bss. The outcome is reported only through the listener.
     */
    public void xsProcessTask(final int id, final String bss, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSProcessTaskReq req = new XSProcessTaskReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setBss(bss);

                HXCurrencyHttpUtil.sendXSProcessTaskReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseResp sdkResp = JsonUtil.parseObject(response, BaseResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Publishes a new task. bp is passed as a double, so the value is sent at whatever precision
     * the caller supplies.
     */
    public void xsPublishTask(final String bt, final String be, final String bd, final String br, final int bn, final double bp, final int tl,
                              final int at, final String bs, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSPublishTaskReq req = new XSPublishTaskReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                // The token from the first stage is required here too. Without a successful first
                // stage nothing is published.
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setBt(bt);
                req.setBe(be);
                req.setBd(bd);
                req.setBr(br);
                req.setBn(bn);
                req.setBp(bp);
                req.setTl(tl);
                req.setAt(at);
                req.setBs(bs);

                HXCurrencyHttpUtil.sendXSPublishTaskReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // The listener gets the raw response. A caller that needs the publish
                        // result must parse it again.
                        XSPublishTaskResp sdkResp = JsonUtil.parseObject(response, XSPublishTaskResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Recharges task id with amount ra of kind pt. ra is a double and is passed on as it is.
     */
    public void xsRecharge(final int id, final String pt, final double ra, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSRechargeReq req = new XSRechargeReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);
                req.setPt(pt);
                req.setRa(ra);

                HXCurrencyHttpUtil.sendXSRechargeReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // Only the magic data is stored. Any balance change has to be read from
                        // the raw response by the caller.
                        XSRechargeResp sdkResp = JsonUtil.parseObject(response, XSRechargeResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Signs the user up for task id. The user id used is the one stored when the first stage
     * completes.
     */
    public void xsSignUp(final int id, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSTaskSignUpReq req = new XSTaskSignUpReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);

                HXCurrencyHttpUtil.sendXSTaskSignUpReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        BaseResp sdkResp = JsonUtil.parseObject(response, BaseResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }

    /**
     * Requests a withdrawal for id through the same two-stage flow. No local balance is changed
     * here.
     */
    public void xsWithdrawal(final int id, final HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                initTerminalInfoOf(HXCurrencySDK.this, getContextOf(HXCurrencySDK.this));

                XSWithdrawalReq req = new XSWithdrawalReq();
                req.setTerminalInfo(peekTerminalInfo(HXCurrencySDK.this));
                req.setAc(getAppCode());
                req.setMda(peekMagicData(HXCurrencySDK.this));
                req.setUid(getUserId());
                req.setDf(parseXsTokenOf(HXCurrencySDK.this, response));
                req.setId(id);

                HXCurrencyHttpUtil.sendXSWithdrawalReq(req, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // A parse failure leaves the stored magic data unchanged, and onSuccess
                        // still follows.
                        XSWithdrawalResp sdkResp = JsonUtil.parseObject(response, XSWithdrawalResp.class);
                        if (sdkResp != null) {
                            putMagicData(HXCurrencySDK.this, sdkResp.getMda());
                        }

                        if (listener != null) {
                            listener.onSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, Throwable throwable) {

                        if (listener != null) {
                            listener.onFailed(statusCode, throwable);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

                if (listener != null) {
                    listener.onFailed(statusCode, throwable);
                }
            }
        });
    }
}
