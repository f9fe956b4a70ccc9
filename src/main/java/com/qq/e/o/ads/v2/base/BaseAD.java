/*
 * Resolves an ad slot's configuration from the global config maps and hands it to a subclass,
 * waiting for SDK initialization first when needed. fetchADParams checks HXADConfig.INIT_STATE and
 * either calls loadAd at once or installs an init callback that calls it later. loadAd picks one
 * of three maps, builds the lookup key and passes the matched Aics, a timestamp and a derived
 * order id to handleAdInfo; each failure goes to handleAdReqError instead. addAll and addAll2 fill
 * a queue of JSON strings that poll drains one at a time.
 */
package com.qq.e.o.ads.v2.base;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.zt.encode.EncodeUtil;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

public abstract class BaseAD {
    private ArrayDeque<String> adQueue;
    public int componentType = 0;

    /**
     * State 2 loads at once and state 1 only waits for the callback. Any other state reads the
     * stored TInfo: an empty cid means init was never called, so it logs and returns without
     * calling handleAdReqError. Otherwise it re-runs initSDK with the stored aid, ch and cid and
     * waits.
     */
    public void fetchADParams(final Context context, final String str, final int i, final int i2, final int i3) {
        int initState = HXADConfig.INIT_STATE;
        if (initState == 2) {
            loadAd(context, str, i, i2, i3);
        } else {
            if (initState != 1) {
                TInfo tInfo = TInfoUtil.getTInfo(context);
                if ("".equals(tInfo.getCid())) {
                    ILog.e("广告SDK未调用初始化");
                    return;
                }
                ILog.e("广告SDK初始化失败，正在重新初始化");
                HXSdk.initSDK(context, tInfo.getAid(), tInfo.getCh(), tInfo.getCid());
            }
            // load the ad once initialization has completed
            final HXSdk.InitCallback previous = HXSdk.initCallback;
            HXSdk.initCallback = new HXSdk.InitCallback() {
                public void initComplete() {
                    ILog.e("广告SDK初始化完成");
                    // The field is cleared first, so this chain is dropped once it has run.
                    HXSdk.initCallback = null;
                    if (previous != null) {
                        previous.initComplete();
                    }
                    BaseAD.this.loadAd(context, str, i, i2, i3);
                }
            };
        }
    }

    private void loadAd(Context context, String str, int i, int i2, int i3) {
        // A nonzero global error code makes every load fail with that code and message.
        if (HXADConfig.ERR_CODE != 0) {
            handleAdReqError(HXADConfig.ERR_CODE, HXADConfig.ERR_MSG);
            return;
        }
        // A value of 2 for i3 selects gads, 1 selects nads, and any other value selects aics.
        Map<String, Aics> map = i3 == 2 ? HXADConfig.gadsNewMap : i3 == 1 ? HXADConfig.nadsNewMap : HXADConfig.aicsNewMap;
        if (map == null || map.isEmpty()) {
            ILog.e("广告配置为空");
            handleAdReqError(8, "没有广告配置");
            return;
        }
        // An empty key falls back to the key stored for this slot type.
        if (TextUtils.isEmpty(str)) {
            str = getAdKey(context, i, i2, i3);
        }
        // For type 4 the subtype is appended directly after the type. For example, str "abc", i 4
        // and i2 3 give "abc-43", while i 1 gives "abc-1".
        Aics aics = map.get((4 == i) ? str + "-" + i + i2 : str + "-" + i);
        // For type 4 the entry's iat must also equal i2. A mismatch is reported like a missing
        // entry, with code 8.
        if (aics == null || (i == 4 && aics.getIat() != i2)) {
            if (aics == null) {
                ILog.e("广告位没有配置：" + i);
            } else {
                ILog.e("广告位没有配置：" + i + ", " + aics.getIat());
            }
            handleAdReqError(8, "没有广告配置");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The order id is derived from the millisecond timestamp string, and the same timestamp
        // goes to handleAdInfo.
        String orderId = EncodeUtil.getOrderId(String.valueOf(currentTimeMillis));
        ILog.e("timestamp: " + currentTimeMillis);
        ILog.e("orderId: " + orderId);
        handleAdInfo(aics, currentTimeMillis, orderId);
    }

    /**
     * A value of 2 for i3 reads the gads key, 0 reads the aics key and anything else reads the
     * nads key. For type 4 the id is the digits of i and i2 joined and parsed, so i 4 and i2 3
     * give 43.
     */
    private String getAdKey(Context context, int i, int i2, int i3) {
        return 2 == i3 ? (4 == i) ? HXADConfig.getGadsKey(context, Integer.parseInt("" + i + "" + i2)) : HXADConfig.getGadsKey(context, i) : i3 == 0 ? (4 == i) ? HXADConfig.getAicsKey(context, Integer.parseInt("" + i + "" + i2)) : HXADConfig.getAicsKey(context, i) : (4 == i) ? HXADConfig.getNadsKey(context, Integer.parseInt("" + i + "" + i2)) : HXADConfig.getNadsKey(context, i);
    }

    /**
     * Flattens every AdInfo of every inner list into one queue entry each, in list order. Null or
     * empty acls leaves the existing queue untouched. Otherwise the queue is replaced, and an
     * exception stops filling but keeps the entries added so far.
     */
    public void addAll(Aics aics) {
        if (aics.getAcls() == null || aics.getAcls().isEmpty()) {
            ILog.i("ad resp error");
            return;
        }
        ILog.i("make ad add all aics.getAcls().size() =  " + aics.getAcls().size());
        // The capacity is only the outer list count. ArrayDeque grows past it as needed.
        this.adQueue = new ArrayDeque<>(aics.getAcls().size());
        try {
            for (List<AdInfo> list : aics.getAcls()) {
                for (AdInfo adInfo : list) {
                    String json = JsonUtil.toJSON(adInfo);
                    ILog.i("aiString : " + json);
                    this.adQueue.offer(json);
                }
            }
        } catch (Exception e) {
            ILog.p(e);
        }
    }

    /**
     * Unlike addAll, each inner list is serialized as a whole into a single queue entry.
     */
    public void addAll2(Aics aics) {
        if (aics.getAcls() == null || aics.getAcls().isEmpty()) {
            ILog.i("ad resp error");
            return;
        }
        ILog.i("make ad add all aics.getAcls().size() =  " + aics.getAcls().size());
        this.adQueue = new ArrayDeque<>(aics.getAcls().size());
        try {
            for (List<AdInfo> json : aics.getAcls()) {
                String json2 = JsonUtil.toJSON(json);
                ILog.i("aiString : " + json2);
                this.adQueue.offer(json2);
            }
        } catch (Exception e) {
            ILog.p(e);
        }
    }

    /**
     * Returns null before any queue has been built and also once the queue is empty.
     */
    public String poll() {
        ArrayDeque<String> arrayDeque = this.adQueue;
        if (arrayDeque == null) {
            return null;
        }
        return arrayDeque.poll();
    }

    /**
     * Empties the queue but keeps the instance, so poll keeps returning null until the next
     * addAll.
     */
    public void clear() {
        ArrayDeque<String> arrayDeque = this.adQueue;
        if (arrayDeque != null) {
            arrayDeque.clear();
        }
    }

    /**
     * Receives the matched config, the timestamp used for the order id, and the order id itself.
     */
    public abstract void handleAdInfo(Aics aics, long j, String str);

    /**
     * Receives code 8 for missing configuration, or the global ERR_CODE and ERR_MSG.
     */
    public abstract void handleAdReqError(int i, String str);
}
