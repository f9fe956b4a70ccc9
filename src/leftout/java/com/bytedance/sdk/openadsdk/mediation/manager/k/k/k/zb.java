/*
 * Implements MediationRewardManager by turning every interface call into a fresh SparseArray
 * request, passing it to the function held in k_4, and adapting the reply to the interface's
 * return type. Each method uses its own call code, from 270001 to 270007, together with the
 * expected result class. getBestEcpm, getCacheList, getShowEcpm and isReady put these two entries
 * into the map themselves, while destroy, getAdLoadInfo and getMultiBiddingEcpm hand them to
 * FatPoi.k.k. List replies are converted and wrapped item by item, and a null list is treated as
 * empty. The function is the only state, so the methods can be called in any order.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.k.k.k;

import android.util.SparseArray;

import com.lorradex.callback.DefaultCallbacks;
import com.lorradex.convert.ValueConverter;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Forwards each call to the bridge function: key -99999987 carries the call id,
// key -99999985 the expected result type.
public class zb implements MediationRewardManager {

    /**
     * Receives every request map. It is never null after construction, because the constructor
     * substitutes DefaultCallbacks.defaultFunction for a null argument, so no method checks it
     * before calling apply.
     */
    private final Function<SparseArray<Object>, Object> k_4;

    public zb(Function<SparseArray<Object>, Object> callback) {
        this.k_4 = callback == null ? DefaultCallbacks.defaultFunction : callback;
    }

    @Override
    public void destroy() {
        // The capacity of 1 is only an initial hint, and SparseArray grows if more entries are
        // stored.
        SparseArray<Object> params = new SparseArray<>(1);
        // Call code 270007 goes with Void.class as the result class, and the value that k_4.apply
        // returns on the next line is discarded.
        FatPoi.k.k(270007, params, -99999987, -99999985, Void.class);
        k_4.apply(params);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> params = new SparseArray<>(1);
        // Call code 270002 asks for the load-info list.
        FatPoi.k.k(270002, params, -99999987, -99999985, List.class);
        // This is an unchecked cast, so a reply that is not a List fails here with
        // ClassCastException.
        List<Object> returnValue = (List<Object>) k_4.apply(params);
        // A null reply becomes an empty list, so the loop below runs zero times and the method
        // returns an empty list instead of failing.
        if (returnValue == null) {
            returnValue = new ArrayList<>(0);
        }
        List<MediationAdLoadInfo> result = new ArrayList<>();
        for (Object item : returnValue) {
            // Each raw item goes through ValueConverter.convert and is wrapped in i, keeping the
            // reply's order, so a reply of three items gives three wrapped items.
            result.add(new i(ValueConverter.convert(item)));
        }
        return result;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        SparseArray<Object> params = new SparseArray<>(1);
        // Here the two entries are put directly. Their put order does not matter, because
        // SparseArray keeps its keys sorted.
        params.put(-99999985, Object.class);
        params.put(-99999987, 270004);
        // The converted reply is always wrapped in a new k, so this method itself never returns
        // null.
        return new k(ValueConverter.convert(k_4.apply(params)));
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        SparseArray<Object> params = new SparseArray<>(1);
        // Call code 270005 asks for the cached ecpm list.
        params.put(-99999987, 270005);
        params.put(-99999985, List.class);
        List<Object> returnValue = (List<Object>) k_4.apply(params);
        // A null reply yields an empty result list, the same as in getAdLoadInfo.
        if (returnValue == null) {
            returnValue = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> result = new ArrayList<>();
        for (Object item : returnValue) {
            result.add(new k(ValueConverter.convert(item)));
        }
        return result;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        SparseArray<Object> params = new SparseArray<>(1);
        // Call code 270003 asks for the multi-bidding ecpm list.
        FatPoi.k.k(270003, params, -99999987, -99999985, List.class);
        List<Object> returnValue = (List<Object>) k_4.apply(params);
        if (returnValue == null) {
            returnValue = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> result = new ArrayList<>();
        for (Object item : returnValue) {
            result.add(new k(ValueConverter.convert(item)));
        }
        return result;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        SparseArray<Object> params = new SparseArray<>(1);
        // Call code 270006 asks for the shown ecpm.
        params.put(-99999987, 270006);
        params.put(-99999985, Object.class);
        return new k(ValueConverter.convert(k_4.apply(params)));
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, 270001);
        // boolean.class names the primitive type as the expected result.
        params.put(-99999985, boolean.class);
        // The reply is cast to Boolean and unboxed, so a null or non-Boolean reply throws instead
        // of yielding false.
        return (Boolean) k_4.apply(params);
    }
}
