package com.hx.currency;

import android.content.Context;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.CurrencyConfig;
import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.TerminalInfo;
import com.hx.currency.data.beauty.api.FaceEffectReq;
import com.hx.currency.data.beauty.api.FaceEffectResp;
import com.hx.currency.data.beauty.api.FacePrettyReq;
import com.hx.currency.data.beauty.api.FacePrettyResp;
import com.hx.currency.data.car.api.CarInfoReq;
import com.hx.currency.data.car.api.CarInfoResp;
import com.hx.currency.data.car.api.CarPayConfigReq;
import com.hx.currency.data.car.api.CarPayConfigResp;
import com.hx.currency.data.car.api.CarPayRecordReq;
import com.hx.currency.data.car.api.CarPayRecordResp;
import com.hx.currency.data.car.api.CarPayResultReq;
import com.hx.currency.data.car.api.CarValuationDetailReq;
import com.hx.currency.data.car.api.CarValuationDetailResp;
import com.hx.currency.data.car.api.CarValuationRecordReq;
import com.hx.currency.data.car.api.CarValuationRecordResp;
import com.hx.currency.data.car.api.CarViolateSearchReq;
import com.hx.currency.data.car.api.CarViolateSearchResp;
import com.hx.currency.data.drama.api.DramaModuleReq;
import com.hx.currency.data.drama.api.DramaModuleResp;
import com.hx.currency.data.gold.api.AlipayConfigReq;
import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.hx.currency.data.gold.api.ExchangeRecordReq;
import com.hx.currency.data.gold.api.ExchangeRecordResp;
import com.hx.currency.data.gold.api.GoldRecordReq;
import com.hx.currency.data.gold.api.GoldRecordResp;
import com.hx.currency.data.gold.api.LuckyConfigReq;
import com.hx.currency.data.gold.api.LuckyConfigResp;
import com.hx.currency.data.gold.api.LuckyListReq;
import com.hx.currency.data.gold.api.LuckyListResp;
import com.hx.currency.data.gold.model.BehaviorRecord;
import com.hx.currency.data.huawei.api.HwProductIdsReq;
import com.hx.currency.data.huawei.api.HwProductIdsResp;
import com.hx.currency.data.log.api.AdWeightReq;
import com.hx.currency.data.log.api.AdWeightResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;

/**
 * Facade over the HTTP endpoints. Every request method follows the same sequence: refresh the
 * terminal info, stamp the request with app code, magic data and user id, then, on success, store
 * the magic data from the response before handing the raw JSON to the caller.
 */
public class HXCurrencySDK {
  private static boolean sInitialized;
  private TerminalInfo terminalInfo;
  private Context context;
  private CurrencyConfig config;
  private BehaviorRecord behaviorRecord;

  public BehaviorRecord getBehaviorRecord() {
    return behaviorRecord;
  }

  /**
   * Returns an empty string rather than null when no config is set, so request builders always get
   * a non-null app code.
   */
  public String getAppCode() {
    if (config == null) {
      return "";
    }
    return config.getAppCode();
  }

  /**
   * Same fallback as getAppCode: an empty string when no config is set.
   */
  public String getBdToken() {
    if (config == null) {
      return "";
    }
    return config.getBdToken();
  }

  public CurrencyConfig getConfig() {
    return config;
  }

  /**
   * Unlike the string getters, this returns null when no config is set, so callers must check for
   * null.
   */
  public IImageLoader getImageLoader() {
    if (config == null) {
      return null;
    }
    return config.getImageLoader();
  }

  /**
   * Callers get the unparsed response string in onSuccess. The typed parse here is used only to
   * pick up the magic data. A null resultCallback is allowed, and the request is still sent and
   * the magic data still stored.
   */
  public void faceEffect(String imageBase, String imageUrl, String effectType,
                         final HttpUtil.HttpUtilCallback resultCallback) {
    // Runs before the request is built so the terminal info attached below reflects the current
    // context on every call, not just the first.
    initTerminalInfo(context);

    FaceEffectReq req = new FaceEffectReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    // Read when the request is built, so it carries whatever the last successful response stored.
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setIb(imageBase);
    req.setIu(imageUrl);
    req.setType(effectType);

    HXCurrencyHttpUtil.sendFaceEffectReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        // Failures go straight through and leave the stored magic data untouched.
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        // If the body does not parse, resp is null. The stored magic data then stays as it was,
        // but the caller still gets onSuccess with the raw string.
        FaceEffectResp resp = JsonUtil.parseObject(result, FaceEffectResp.class);
        if (resp != null) {
          // Stored before the caller's callback runs, so any request started from inside that
          // callback already sends the new value.
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Same request/response sequence as faceEffect, sending only the image data.
   */
  public void facePretty(String imageBase, final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    FacePrettyReq req = new FacePrettyReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setIb(imageBase);

    HXCurrencyHttpUtil.sendFacePrettyReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        FacePrettyResp resp = JsonUtil.parseObject(result, FacePrettyResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Same sequence as faceEffect. exposureMoney is sent as a double, unchanged.
   */
  public void getAdWeight(double exposureMoney, String adSpace,
                          final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    AdWeightReq req = new AdWeightReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setEm(exposureMoney);
    req.setAs(adSpace);

    HXCurrencyHttpUtil.sendAdWeightReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        AdWeightResp resp = JsonUtil.parseObject(result, AdWeightResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  public void getAlipayConfig(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    AlipayConfigReq req = new AlipayConfigReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendAlipayConfigReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        AlipayConfigResp resp = JsonUtil.parseObject(result, AlipayConfigResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * pageNum is passed through as given, with no range check here.
   */
  public void getCarInfo(int pageNum,
                         final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarInfoReq req = new CarInfoReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setPnm(pageNum);

    HXCurrencyHttpUtil.sendCarInfoReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarInfoResp resp = JsonUtil.parseObject(result, CarInfoResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  public void getCarPayConfig(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarPayConfigReq req = new CarPayConfigReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendCarPayConfigReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarPayConfigResp resp = JsonUtil.parseObject(result, CarPayConfigResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * startTime and endTime are optional. A null leaves the matching request field at whatever the
   * request object starts with, instead of sending an explicit value.
   */
  public void getCarPayRecord(int pageNum, Integer startTime, Integer endTime,
                              final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarPayRecordReq req = new CarPayRecordReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setPnm(pageNum);
    if (startTime != null) {
      req.setSe(startTime);
    }
    if (endTime != null) {
      req.setTet(endTime);
    }

    HXCurrencyHttpUtil.sendCarPayRecordReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarPayRecordResp resp = JsonUtil.parseObject(result, CarPayRecordResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Unlike most methods here, this request carries no user id. The order is identified by orderRef
   * and orderNo instead.
   */
  public void getCarPayResult(String orderRef, int payType, String orderNo,
                              final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarPayResultReq req = new CarPayResultReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setOr(orderRef);
    req.setPte(payType);
    req.setOno(orderNo);

    HXCurrencyHttpUtil.sendCarPayResultReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        // Parsed as the base response type because only the magic data is read from it. The caller
        // interprets the rest of the raw string.
        BaseResp resp = JsonUtil.parseObject(result, BaseResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * carNumber is sent through setOn unchanged. The same field name is used by getCarViolateInfos.
   */
  public void getCarValuationDetail(String carNumber,
                                    final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarValuationDetailReq req = new CarValuationDetailReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setOn(carNumber);

    HXCurrencyHttpUtil.sendCarValuationDetailReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarValuationDetailResp resp = JsonUtil.parseObject(result, CarValuationDetailResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Same paging parameter as getCarInfo and getCarPayRecord, passed through unchecked.
   */
  public void getCarValuationRecord(int pageNum,
                                    final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarValuationRecordReq req = new CarValuationRecordReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setPnm(pageNum);

    HXCurrencyHttpUtil.sendCarValuationRecordReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarValuationRecordResp resp = JsonUtil.parseObject(result, CarValuationRecordResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  public void getCarViolateInfos(String carNumber, final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    CarViolateSearchReq req = new CarViolateSearchReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());
    req.setOn(carNumber);

    HXCurrencyHttpUtil.sendCarViolateSearchReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        CarViolateSearchResp resp = JsonUtil.parseObject(result, CarViolateSearchResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Each preference getter returns its default both when prefs are unavailable and when the key is
   * absent, so callers cannot tell the two cases apart.
   */
  public int getChTypeId() {
    // getPrefs() is called twice. The null check only protects the second call if both calls
    // return the same instance.
    if (getPrefs() == null) return 0;
    return getPrefs().getInt("channel_type_id", 0);
  }

  /**
   * Empty string when nothing is stored. A caller comparing this to today's date will treat that
   * as a date change.
   */
  public String getCurDate() {
    if (getPrefs() == null) {
      return "";
    }
    return getPrefs().getString("today", "");
  }

  public int getLoginState() {
    if (getPrefs() == null) {
      return 0;
    }
    return getPrefs().getInt("login_state", 0);
  }

  public int getGoldNumber() {
    if (getPrefs() == null) {
      return 0;
    }
    return getPrefs().getInt("gold_number", 0);
  }

  /**
   * Defaults to 5, not 0. The key is spelled with a hyphen, unlike the underscore keys above, and
   * any writer must use exactly this spelling.
   */
  public int getFreeTimes() {
    if (getPrefs() == null) {
      return 5;
    }
    return getPrefs().getInt("free-times", 5);
  }

  /**
   * Same sequence as faceEffect, with no extra parameters.
   */
  public void getDramaModule(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    DramaModuleReq req = new DramaModuleReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendDramaModuleReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        DramaModuleResp resp = JsonUtil.parseObject(result, DramaModuleResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  public void getExchangeRecord(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    ExchangeRecordReq req = new ExchangeRecordReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendExchangeRecordReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        ExchangeRecordResp resp = JsonUtil.parseObject(result, ExchangeRecordResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  public void getGoldRecord(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    GoldRecordReq req = new GoldRecordReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendGoldRecordReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        GoldRecordResp resp = JsonUtil.parseObject(result, GoldRecordResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  public void getHwProductIds(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    HwProductIdsReq req = new HwProductIdsReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendHwProductIdsReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        HwProductIdsResp resp = JsonUtil.parseObject(result, HwProductIdsResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  public void getLuckyConfig(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    LuckyConfigReq req = new LuckyConfigReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());
    req.setUid(getUserId());

    HXCurrencyHttpUtil.sendLuckyConfigReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        LuckyConfigResp resp = JsonUtil.parseObject(result, LuckyConfigResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

  /**
   * Like getCarPayResult, this request carries no user id, only terminal info, app code and magic
   * data.
   */
  public void getLuckyList(final HttpUtil.HttpUtilCallback resultCallback) {
    initTerminalInfo(context);

    LuckyListReq req = new LuckyListReq();
    req.setTerminalInfo(terminalInfo);
    req.setAc(getAppCode());
    req.setMda(getMagicData());

    HXCurrencyHttpUtil.sendLuckyListReq(req, new HttpUtil.HttpUtilCallback() {
      @Override
      public void onFailed(int statusCode, Throwable throwable) {
        if (resultCallback != null) {
          resultCallback.onFailed(statusCode, throwable);
        }
      }

      @Override
      public void onSuccess(int statusCode, String result) {
        LuckyListResp resp = JsonUtil.parseObject(result, LuckyListResp.class);
        if (resp != null) {
          putMagicData(HXCurrencySDK.this, resp.getMda());
        }

        if (resultCallback != null) {
          resultCallback.onSuccess(statusCode, result);
        }
      }
    });
  }

}
