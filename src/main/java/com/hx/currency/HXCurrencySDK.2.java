package com.hx.currency;

import android.content.Context;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.EmojiEditReq;
import com.hx.currency.data.beauty.api.EmojiEditResp;
import com.hx.currency.data.beauty.api.EmoticonEditReq;
import com.hx.currency.data.beauty.api.FaceAgeReq;
import com.hx.currency.data.beauty.api.FaceAgeResp;
import com.hx.currency.data.beauty.api.FaceAnimeReq;
import com.hx.currency.data.beauty.api.FaceAnimeResp;
import com.hx.currency.data.beauty.api.FaceChangeReq;
import com.hx.currency.data.beauty.api.FaceChangeResp;
import com.hx.currency.data.car.api.CarInfoEditReq;
import com.hx.currency.data.car.api.CarPayReq;
import com.hx.currency.data.car.api.CarPayResp;
import com.hx.currency.data.car.api.CarValuationDeleteReq;
import com.hx.currency.data.car.model.CarInfo;
import com.hx.currency.data.gold.api.AddGoldReq;
import com.hx.currency.data.gold.api.AddGoldResp;
import com.hx.currency.data.gold.api.AlipayBreakReq;
import com.hx.currency.data.gold.api.AlipayRefundReq;
import com.hx.currency.data.gold.api.BindReq;
import com.hx.currency.data.gold.api.BindResp;
import com.hx.currency.data.gold.api.DoubleReward2Req;
import com.hx.currency.data.gold.api.DoubleReward2Resp;
import com.hx.currency.data.gold.api.DoubleRewardReq;
import com.hx.currency.data.gold.api.DoubleRewardResp;
import com.hx.currency.data.gold.api.ExchangeReq;
import com.hx.currency.data.gold.api.ExchangeResp;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import java.util.List;

/**
 * Client for the currency service. Every request method runs the same steps. It refreshes the
 * terminal info, then attaches it with the app code, the cached magic data and the user ID. It
 * sends the request, and on a parsed response it stores the returned magic data before passing the
 * raw body to the caller's listener. The listener is optional: a null one is skipped for both
 * success and failure.
 */
public class HXCurrencySDK {
    static private boolean initialized = false;

    private String appCode;
    private Context context;

    private TerminalInfo terminalInfo;

    private BehaviorRecord behaviorRecord;

	/**
     * 描述：增加金币
     */
    public void addGold(int type, int gold, HttpUtil.HttpUtilCallback listener) {
        // This runs on every call, before setTerminalInfo reads the field, so each request carries
        // freshly gathered terminal details instead of whatever an earlier call left there.
        initTerminalInfo(context);
        AddGoldReq req = new AddGoldReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTp(type);
        req.setGd(gold);
        // The HTTP layer gets a wrapping callback, not the caller's listener, so local state is
        // updated before the listener sees the response. Inside the callbacks, HXCurrencySDK.this
        // is required because plain this would refer to the anonymous callback.
        HXCurrencyHttpUtil.sendAddGoldReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                // Transport failures pass straight through and leave the cached magic data and
                // gold count as they were.
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                AddGoldResp resp = JsonUtil.parseObject(responseBody, AddGoldResp.class);
                if (resp != null) {
                    // The cached gold count changes only when the server reports error code 0. A
                    // rejected request leaves the stored count untouched.
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    // Magic data is replaced from every parsed response, whatever its error code,
                    // so the next request echoes the value the server last returned. Without this,
                    // the following call would carry the previous value.
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                // onSuccess is forwarded even when the body fails to parse or carries a nonzero
                // error code. Callers must inspect responseBody themselves to tell a rejected
                // request from an accepted one.
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    public void alipayRefund(String orderNumber, String token, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        AlipayRefundReq req = new AlipayRefundReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setOn(orderNumber);
        req.setTk(token);
        HXCurrencyHttpUtil.sendAlipayRefundReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                // Only magic data is taken from the response. No cached balance or profile value
                // changes, whatever the outcome.
                BaseResp resp = JsonUtil.parseObject(responseBody, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    public void bind(int type, String mobile, String verifyCode, String qn, int cf, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        BindReq req = new BindReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setTp(type);
        // The mobile number is sent only for type 1, and qn only for type 4. For any other type
        // both arguments are ignored. verifyCode and cf are sent for every type.
        if (type == 1) {
            req.setMb(mobile);
        } else if (type == 4) {
            req.setQn(qn);
        }
        req.setCode(verifyCode);
        req.setCf(cf);
        HXCurrencyHttpUtil.sendBindReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BindResp resp = JsonUtil.parseObject(responseBody, BindResp.class);
                if (resp != null) {
                    // Here magic data is stored before the error check, so it is updated even when
                    // binding fails. The profile fields below are written only on error code 0.
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                    if (resp.getErrorCode() == 0) {
                        // store the bound account's profile locally
                        putNickname(HXCurrencySDK.this, resp.getNn());
                        putWnn(HXCurrencySDK.this, resp.getWnn());
                        putHeadImageUrl(HXCurrencySDK.this, resp.getHiu());
                        putGd(HXCurrencySDK.this, resp.getGd());
                        putBd(HXCurrencySDK.this, resp.getBd());
                        putPhone(HXCurrencySDK.this, resp.getPhone());
                        putOi(HXCurrencySDK.this, resp.getOi());
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                        putRga(HXCurrencySDK.this, resp.getType());
                        putVip(HXCurrencySDK.this, resp.getVip());
                        putEd(HXCurrencySDK.this, resp.getEd());
                        putOrp(HXCurrencySDK.this, resp.getOrp());
                        putRga(HXCurrencySDK.this, resp.getRga());
                    }
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：汽车估值编辑
     */
    public void carInfoEdit(CarInfo vo, int type, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        CarInfoEditReq req = new CarInfoEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // The CarInfo object is attached as given. Any change the caller makes to it before the
        // request is serialized may be sent.
        req.setVo(vo);
        req.setType(type);
        HXCurrencyHttpUtil.sendCarInfoEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：汽车估值支付
     */
    public void carPay(int carId, String token, int payType, String licenseEndDate, String carInsuranceCompany, String carType, String carFrameNumber1, String carFrameNumber2, String firstLicenseTime, String licensePlateNumber, String vin, int type, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        CarPayReq req = new CarPayReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setCid(carId);
        req.setTk(token);
        req.setPte(payType);
        req.setLpe(licenseEndDate);
        req.setCio(carInsuranceCompany);
        req.setCt(carType);
        req.setCfn(carFrameNumber1);
        req.setCen(carFrameNumber2);
        req.setFlt(firstLicenseTime);
        req.setLa(licensePlateNumber);
        req.setDm(vin);
        req.setTt(type);
        HXCurrencyHttpUtil.sendCarPayReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                // The body is parsed as CarPayResp, but only the magic data is read here. The
                // caller gets the raw body for any payment-specific fields.
                BaseResp resp = JsonUtil.parseObject(responseBody, CarPayResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * Logs out before the saved user ID is overwritten with an empty string.
     */
    public void clearUserId() {
        logout();
        saveUserId("");
    }

    /**
     * 描述：汽车估值删除
     */
    public void deleteCarValuation(List<Integer> carIds, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        CarValuationDeleteReq req = new CarValuationDeleteReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // The list of IDs is passed through as given, with no check for null, empty or duplicate
        // entries.
        req.setCid(carIds);
        HXCurrencyHttpUtil.sendCarValuationDeleteReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：奖励翻倍
     */
    public void doubleReward(int scene, int gold, double cash, int packageId, int taskId, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        DoubleRewardReq req = new DoubleRewardReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setSc(scene);
        req.setGd(gold);
        // taskId is sent only for scenes 2 and 3, cash only for scene 6, and packageId only for
        // scene 7. In other scenes those arguments are dropped. Scene and gold are always sent.
        if ((scene == 2) || (scene == 3)) {
            req.setTid(taskId);
        }
        if (scene == 6) {
            req.setCa(cash);
        }
        if (scene == 7) {
            req.setPpid(packageId);
        }
        HXCurrencyHttpUtil.sendDoubleRewardReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                DoubleRewardResp resp = JsonUtil.parseObject(responseBody, DoubleRewardResp.class);
                if (resp != null) {
                    // The gold count is stored only on error code 0. Magic data below is stored
                    // for every parsed response.
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：奖励翻倍2.0
     */
    public void doubleReward2(int scene, int gold, double cash, int packageId, int taskId, String orderId, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        DoubleReward2Req req = new DoubleReward2Req();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setSc(scene);
        req.setGd(gold);
        // The scene rules match doubleReward: taskId for scenes 2 and 3, cash for 6, packageId for
        // 7. orderId is sent for every scene.
        if ((scene == 2) || (scene == 3)) {
            req.setTid(taskId);
        }
        if (scene == 6) {
            req.setCa(cash);
        }
        if (scene == 7) {
            req.setPpid(packageId);
        }
        req.setOid(orderId);
        HXCurrencyHttpUtil.sendDoubleReward2Req(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                DoubleReward2Resp resp = JsonUtil.parseObject(responseBody, DoubleReward2Resp.class);
                if (resp != null) {
                    // As in doubleReward, the gold count is stored only when the server reports
                    // error code 0.
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：emoji编辑
     */
    public void emojiEdit(String imageBase, int scene, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        EmojiEditReq req = new EmojiEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(imageBase);
        req.setSc(scene);
        HXCurrencyHttpUtil.sendEmojiEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, EmojiEditResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：表情包编辑
     */
    public void emoticonEdit(List<String> imageBaseList, List<String> imageUrlList, String text, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        EmoticonEditReq req = new EmoticonEditReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(imageBaseList);
        req.setIul(imageUrlList);
        req.setTe(text);
        HXCurrencyHttpUtil.sendEmoticonEditReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, EmojiEditResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    /**
     * 描述：兑换商品
     */
    public void exchange(int goodId, String receiverName, String receiverPhone, String receiverAddress, String remark, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        ExchangeReq req = new ExchangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setGid(goodId);
        // Each receiver field is sent only when non-empty, so pass "" to omit one. All four
        // strings must be non-null, because isEmpty() on null throws a NullPointerException on the
        // calling thread before any request is sent.
        if(!receiverName.isEmpty()){
            req.setCn(receiverName);
        }
        if(!receiverPhone.isEmpty()){
            req.setCp(receiverPhone);
        }
        if(!receiverAddress.isEmpty()){
            req.setCa(receiverAddress);
        }
        if(!remark.isEmpty()){
            req.setCr(remark);
        }
        HXCurrencyHttpUtil.sendExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                ExchangeResp resp = JsonUtil.parseObject(responseBody, ExchangeResp.class);
                if (resp != null) {
                    // The returned gold count is stored only on error code 0. A failed exchange
                    // leaves the cached count unchanged.
                    if (resp.getErrorCode() == 0) {
                        putGoldNumber(HXCurrencySDK.this, resp.getGn());
                    }
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    public void faceAge(String imageBase, String imageUrl, List<String> ageImageList, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        FaceAgeReq req = new FaceAgeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(imageBase);
        req.setIu(imageUrl);
        req.setAil(ageImageList);
        HXCurrencyHttpUtil.sendFaceAgeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, FaceAgeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    public void faceAnime(String imageBase, String imageUrl, String animeStyle, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        FaceAnimeReq req = new FaceAnimeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIb(imageBase);
        req.setIu(imageUrl);
        req.setDge(animeStyle);
        HXCurrencyHttpUtil.sendFaceAnimeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, FaceAnimeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    public void faceChange(List<String> imageBaseList, List<String> imageUrlList, HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        FaceChangeReq req = new FaceChangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        req.setIbl(imageBaseList);
        req.setIul(imageUrlList);
        HXCurrencyHttpUtil.sendFaceChangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, FaceChangeResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

    public void breakAlipay(HttpUtil.HttpUtilCallback listener) {
        initTerminalInfo(context);
        AlipayBreakReq req = new AlipayBreakReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(getAppCode());
        req.setMda(getMagicData());
        req.setUid(getUserId());
        // Only the common identity fields are sent. The response updates magic data and nothing
        // else locally.
        HXCurrencyHttpUtil.sendAlipayBreakReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable ex) {
                if (listener != null) {
                    listener.onFailed(code, ex);
                }
            }

            @Override
            public void onSuccess(int code, String responseBody) {
                BaseResp resp = JsonUtil.parseObject(responseBody, BaseResp.class);
                if (resp != null) {
                    putMagicData(HXCurrencySDK.this, resp.getMda());
                }
                if (listener != null) {
                    listener.onSuccess(code, responseBody);
                }
            }
        });
    }

}
