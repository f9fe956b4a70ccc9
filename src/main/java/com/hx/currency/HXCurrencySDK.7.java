package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.CurrencyConfig;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.ImageEnhanceReq;
import com.hx.currency.data.beauty.api.ImageEnhanceResp;
import com.hx.currency.data.beauty.api.ImageStyleConversionReq;
import com.hx.currency.data.beauty.api.ImageStyleConversionResp;
import com.hx.currency.data.beauty.api.ImageSuperResolutionReq;
import com.hx.currency.data.beauty.api.ImageSuperResolutionResp;
import com.hx.currency.data.beauty.api.IntelligentExpansionReq;
import com.hx.currency.data.beauty.api.IntelligentExpansionResp;
import com.hx.currency.data.beauty.api.IntelligentSegmentReq;
import com.hx.currency.data.beauty.api.LipColorReq;
import com.hx.currency.data.beauty.api.LipColorResp;
import com.hx.currency.data.beauty.api.LivePhotoReq;
import com.hx.currency.data.beauty.api.LivePhotoResp;
import com.hx.currency.data.gold.api.CallbackTaskReq;
import com.hx.currency.data.gold.api.InitReq;
import com.hx.currency.data.gold.api.InitResp;
import com.hx.currency.data.gold.api.LoginReq;
import com.hx.currency.data.gold.api.LoginResp;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.idphoto.api.IdPhotoApiReq;
import com.hx.currency.data.idphoto.api.IdPhotoApiResp;
import com.hx.currency.utils.TerminalInfoCollector;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.Utils;
import java.util.List;

/**
 * Client for the currency and image-processing endpoints. Every request carries the same terminal
 * info, app code, uid and the last magic data the server returned. Each response's mda is stored
 * again, so requests should go out one after another to keep that value current.
 */
public class HXCurrencySDK {

    private static boolean initialized;

    private Context context;
    private TerminalInfo terminalInfo;
    private SharedPreferences preferences;
    private String appCode;
    private CurrencyConfig config;
    private BehaviorRecord behaviorRecord;

    /**
     * Must run before any other method. The other methods use context, config and terminalInfo
     * from here, and config is dereferenced without a null check.
     */
    public void initialize(Context context, CurrencyConfig config) {
        this.context = context;
        this.config = config;
        // A missing image loader is only logged. Initialization still continues.
        if (getImageLoader() == null) {
            ILog.e("请先设置图片加载类");
        }
        // Assigned before the stored plan id and channel type are read below, since those are
        // stored values.
        preferences = Utils.getSPByName(context, "hx_currency");

        // Config values are copied onto the collected terminal info, so every later request
        // reports this install list, running list and channel.
        terminalInfo = getTerminalInfo(context);
        terminalInfo.setIl(config.getInstallList());
        terminalInfo.setRl(config.getRunningList());
        terminalInfo.setRn(config.getRedListId());
        terminalInfo.setAcg(config.getAdConfig());
        terminalInfo.setCid(config.getCpId());
        terminalInfo.setCh(config.getChId());
        terminalInfo.setCht(config.getChType());
        // a stored plan id overrides the configured channel
        if (!getPid().isEmpty()) {
            ILog.e("initialize: set cht");
            terminalInfo.setCh(getPid());
            // Zero counts as "no stored channel type", so the configured channel type stays in
            // place. A stored plan id still replaces the channel either way.
            if (getChTypeId() != 0) {
                terminalInfo.setCht(getChTypeId());
            }
        }
        // The OAID is read once, here. Any later change on HXADConfig is not picked up unless this
        // method runs again.
        terminalInfo.setOaid(HXADConfig.getOaId());

        // Runs after terminalInfo is assembled and takes the token and app code straight from
        // config, not from preferences.
        TerminalInfoCollector.initDeviceId(context, config.getBdToken(), config.getAppCode());
        ILog.e(terminalInfo.toString());
    }

    /**
     * hx sdk 初始化接口
     */
    public void initData(final HttpUtil.HttpUtilCallback listener) {
        // Unlike the other requests, this one does not refresh terminal info first. It sends the
        // object built in initialize as it stands.
        InitReq initReq = new InitReq();
        initReq.setTerminalInfo(terminalInfo);
        initReq.setAc(getAppCode());
        initReq.setMda(getMagicData());
        initReq.setUid(getUserId());
        initReq.setPs(getParams());
        initReq.setBdid(getBdToken());

        // Callers get onFailed only for transport failures. A reply with a non-zero error code
        // still arrives through onSuccess.
        HXCurrencyHttpUtil.sendInitReq(initReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (listener != null) {
                    listener.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                InitResp initResp = JsonUtil.parseObject(body, InitResp.class);
                // A body that fails to parse skips every store but is still passed to the
                // listener.
                if (initResp != null) {
                    // The uid and magic data are stored even when errorCode is non-zero, so an
                    // error reply can still replace them.
                    putUserId(initResp.getUid());
                    putMagicData(initResp.getMda());

                    // Profile, gold, VIP and red-packet fields are only overwritten on errorCode
                    // 0. An error reply leaves the previous values.
                    if (initResp.getErrorCode() == 0) {
                        putUserId(initResp.getUid());
                        putNickName(initResp.getNn());
                        putWxNickName(initResp.getWnn());
                        putHeadImage(initResp.getHiu());
                        putGender(initResp.getGd());
                        putBirthday(initResp.getBd());
                        putUserPhone(initResp.getPhone());
                        putOpenId(initResp.getOi());
                        putGoldNumber(initResp.getGn());
                        putUserType(initResp.getType());
                        putTodayState(initResp.getTs());
                        putIsVip(initResp.getVip());
                        putVipValid(initResp.getEd());
                        putRpOpen(initResp.getOrp());
                        putRpAmount(initResp.getRga());
                        // adopt the server's plan id and channel type when none is stored yet
                        String pid = initResp.getPid();
                        int cty = initResp.getCty();
                        ILog.w("pid: " + pid);
                        ILog.w("cty: " + cty);
                        // All four must hold. The id must contain an underscore, no plan id may be
                        // stored yet, and this must be the first install. A null pid or one
                        // without "_" leaves the channel from initialize unchanged.
                        if (pid != null && pid.contains("_")
                                && getPid().isEmpty() && checkFirstInstall()) {
                            putPlanId(pid);
                            terminalInfo.setCh(pid);
                            // A zero channel type from the server keeps the existing one, matching
                            // the rule in initialize.
                            if (cty != 0) {
                                putChannelTypeId(cty);
                                terminalInfo.setCht(cty);
                            }
                            // Runs together with putPlanId, so the stored plan id and the
                            // first-install flag change as a pair.
                            putNotInstalled();
                        }
                        putRpAmount(initResp.getDto());

                    }
                }

                // Called after all stores finish, so the listener sees the updated user data.
                if (listener != null) {
                    listener.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 图片增强
     */
    public void imageEnhance(List<String> iul, List<String> ibl, String rb, final HttpUtil.HttpUtilCallback
            hxCurrencyCallback) {
        // Terminal info is refreshed before each feature request. The request holds the shared
        // terminalInfo object rather than a snapshot.
        initTerminalInfo(context);

        ImageEnhanceReq imageEnhanceReq = new ImageEnhanceReq();
        imageEnhanceReq.setTerminalInfo(terminalInfo);
        imageEnhanceReq.setAc(getAppCode());
        imageEnhanceReq.setMda(getMagicData());
        imageEnhanceReq.setUid(getUserId());
        imageEnhanceReq.setIul(iul);
        imageEnhanceReq.setIul(ibl);
        imageEnhanceReq.setRb(rb);

        HXCurrencyHttpUtil.sendImageEnhanceReq(imageEnhanceReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                ImageEnhanceResp imageEnhanceResp = JsonUtil.parseObject(body, ImageEnhanceResp.class);
                if (imageEnhanceResp != null) {
                    // Only the magic data is kept from this response. It is sent back as mda on
                    // the next request.
                    putMagicData(imageEnhanceResp.getMda());
                }
                // Forwarded whatever the body says, including unparseable or error replies.
                // Callers must inspect the body themselves.
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 口红试色
     */
    public void lipColorTest(String ib, String iu, List<String> lil, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        LipColorReq lipColorReq = new LipColorReq();
        lipColorReq.setTerminalInfo(terminalInfo);
        lipColorReq.setAc(getAppCode());
        lipColorReq.setMda(getMagicData());
        lipColorReq.setUid(getUserId());
        lipColorReq.setIb(ib);
        lipColorReq.setIu(iu);
        lipColorReq.setLil(lil);

        HXCurrencyHttpUtil.sendLipColorReq(lipColorReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                LipColorResp lipColorResp = JsonUtil.parseObject(body, LipColorResp.class);
                if (lipColorResp != null) {
                    putMagicData(lipColorResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 图片风格转换
     */
    public void imageStyleConversion(List<String> ibl, List<String> iul, String rk,
                                     String srk, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        ImageStyleConversionReq imageStyleConversionReq = new ImageStyleConversionReq();
        imageStyleConversionReq.setTerminalInfo(terminalInfo);
        imageStyleConversionReq.setAc(getAppCode());
        imageStyleConversionReq.setMda(getMagicData());
        imageStyleConversionReq.setUid(getUserId());
        imageStyleConversionReq.setIbl(ibl);
        imageStyleConversionReq.setIul(iul);
        imageStyleConversionReq.setRk(rk);
        imageStyleConversionReq.setSrk(srk);

        HXCurrencyHttpUtil.sendImageStyleConversionReq(imageStyleConversionReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                ImageStyleConversionResp imageStyleConversionResp = JsonUtil.parseObject(body, ImageStyleConversionResp.class);
                if (imageStyleConversionResp != null) {
                    putMagicData(imageStyleConversionResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 图片超分辨率
     */
    public void imageSuperResolution(List<String> ibl, List<String> iul, String mq, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        ImageSuperResolutionReq imageSuperResolutionReq = new ImageSuperResolutionReq();
        imageSuperResolutionReq.setTerminalInfo(terminalInfo);
        imageSuperResolutionReq.setAc(getAppCode());
        imageSuperResolutionReq.setMda(getMagicData());
        imageSuperResolutionReq.setUid(getUserId());
        imageSuperResolutionReq.setIbl(ibl);
        imageSuperResolutionReq.setIul(iul);
        imageSuperResolutionReq.setMq((mq));

        HXCurrencyHttpUtil.sendImageSuperResolutionReq(imageSuperResolutionReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                ImageSuperResolutionResp imageSuperResolutionResp = JsonUtil.parseObject(body, ImageSuperResolutionResp.class);
                if (imageSuperResolutionResp != null) {
                    putMagicData(imageSuperResolutionResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 人像抠图
     */
    public void intelligentSegment(List<String> ibl, List<String> iul, int mea, int rf, int rm, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        IntelligentSegmentReq intelligentSegmentReq = new IntelligentSegmentReq();
        intelligentSegmentReq.setTerminalInfo(terminalInfo);
        intelligentSegmentReq.setAc(getAppCode());
        intelligentSegmentReq.setMda(getMagicData());
        intelligentSegmentReq.setUid(getUserId());

        intelligentSegmentReq.setIbl(ibl);
        intelligentSegmentReq.setIul(iul);
        intelligentSegmentReq.setMe(mea);
        intelligentSegmentReq.setRf(rf);
        intelligentSegmentReq.setRm(rm);
        HXCurrencyHttpUtil.sendIntelligentSegmentReq(intelligentSegmentReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                IntelligentExpansionResp intelligentExpansionResp = JsonUtil.parseObject(body, IntelligentExpansionResp.class);
                if (intelligentExpansionResp != null) {
                    putMagicData(intelligentExpansionResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 智能扩图
     */
    public void intelligentExpansion(List<String> ibl, List<String> iul, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        IntelligentExpansionReq intelligentExpansionReq = new IntelligentExpansionReq();
        intelligentExpansionReq.setTerminalInfo(terminalInfo);
        intelligentExpansionReq.setAc(getAppCode());
        intelligentExpansionReq.setMda(getMagicData());
        intelligentExpansionReq.setUid(getUserId());
        intelligentExpansionReq.setIbl(ibl);
        intelligentExpansionReq.setIul(iul);

        HXCurrencyHttpUtil.sendIntelligentExpansionReq(intelligentExpansionReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                IntelligentExpansionResp intelligentExpansionResp = JsonUtil.parseObject(body, IntelligentExpansionResp.class);
                if (intelligentExpansionResp != null) {
                    putMagicData(intelligentExpansionResp.getMda());
                }

                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 生成动图
     */
    public void livePhoto(String ibl, int tp, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        LivePhotoReq livePhotoReq = new LivePhotoReq();
        livePhotoReq.setTerminalInfo(terminalInfo);
        livePhotoReq.setAc(getAppCode());
        livePhotoReq.setMda(getMagicData());
        livePhotoReq.setUid(getUserId());
        livePhotoReq.setIb(ibl);
        livePhotoReq.setType(tp);

        HXCurrencyHttpUtil.sendLivePhotoReq(livePhotoReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                LivePhotoResp livePhotoResp = JsonUtil.parseObject(body, LivePhotoResp.class);
                if (livePhotoResp != null) {
                    putMagicData(livePhotoResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });

    }

    /**
     * 证件照
     */
    public void idPhotoApi(int ty, String dt, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        IdPhotoApiReq req = new IdPhotoApiReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setType(ty);
        req.setDt(dt);

        HXCurrencyHttpUtil.sendIdPhotoApiReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                IdPhotoApiResp idPhotoApiResp = JsonUtil.parseObject(body, IdPhotoApiResp.class);
                if (idPhotoApiResp != null) {
                    putMagicData(idPhotoApiResp.getMda());
                }

                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 登录接口
     *
     * @param lt 登录类型，1 时发送 mb 与 co，2 时发送 cod
     */
    public void login(int lt, String mb, String co, String cod, String ic, String htm, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        LoginReq loginReq = new LoginReq();
        loginReq.setTerminalInfo(terminalInfo);
        loginReq.setAc(getAppCode());
        loginReq.setMda(getMagicData());
        loginReq.setUid(getUserId());
        loginReq.setLt(lt);

        // With lt 1, co goes out as the code together with mb.
        if (lt == 1) {
            loginReq.setMb(mb);
            loginReq.setCode(co);
        }
        // With lt 2, cod goes out as the code. Any other lt sends neither a phone number nor a
        // code.
        if (lt == 2) {
            loginReq.setCode(cod);
        }

        loginReq.setPs(getParams());
        loginReq.setBdid(getBdToken());

        loginReq.setIc(ic);
        loginReq.setHtm(htm);

        HXCurrencyHttpUtil.sendLoginReq(loginReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                LoginResp loginResp = JsonUtil.parseObject(body, LoginResp.class);
                // As in initData, uid and magic data are saved before errorCode is checked.
                if (loginResp != null) {
                    putUserId(loginResp.getUid());
                    putMagicData(loginResp.getMda());

                    if (loginResp.getErrorCode() == 0) {
                        putNickName(loginResp.getNn());
                        putWxNickName(loginResp.getWnn());
                        putHeadImage(loginResp.getHiu());
                        putGender(loginResp.getGd());
                        putBirthday(loginResp.getBd());
                        putUserPhone(loginResp.getPhone());
                        putOpenId(loginResp.getOi());
                        putGoldNumber(loginResp.getGn());
                        putUserType(loginResp.getType());
                        putTodayState(loginResp.getTs());
                        putIsVip(loginResp.getVip());
                        putVipValid(loginResp.getEd());
                        // Login state is set to 1 only on errorCode 0. A failed login leaves the
                        // stored state unchanged.
                        putLoginState(1);
                        putRpOpen(loginResp.getOrp());
                        putRpAmount(loginResp.getRga());
                    }
                }

                // Reached whether or not the body parsed, so the callback also sees server-side
                // login errors.
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }

    /**
     * 任务回调上报
     */
    public void jlCallbackTask(int sn, int cn, int lp, int ec, String cstr, String casr, final HttpUtil.HttpUtilCallback hxCurrencyCallback) {
        initTerminalInfo(context);

        CallbackTaskReq callbackTaskReq = new CallbackTaskReq();
        callbackTaskReq.setTerminalInfo(terminalInfo);
        callbackTaskReq.setAc(getAppCode());
        callbackTaskReq.setMda(getMagicData());
        callbackTaskReq.setUid(getUserId());
        callbackTaskReq.setSn(sn);
        callbackTaskReq.setCn(cn);
        callbackTaskReq.setLp(lp);
        // The ec argument is sent as the ecpm field.
        callbackTaskReq.setEcpm(ec);
        callbackTaskReq.setCstr(cstr);
        callbackTaskReq.setCasr(casr);

        HXCurrencyHttpUtil.sendCallbackTaskReq(callbackTaskReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int responseCode, Throwable t) {
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onFailed(responseCode, t);
                }
            }

            @Override
            public void onSuccess(int responseCode, String body) {
                // Parsed only as BaseResp, because nothing beyond the magic data is stored from a
                // task callback.
                BaseResp baseResp = JsonUtil.parseObject(body, BaseResp.class);
                if (baseResp != null) {
                    putMagicData(baseResp.getMda());
                }
                if (hxCurrencyCallback != null) {
                    hxCurrencyCallback.onSuccess(responseCode, body);
                }
            }
        });
    }
}
