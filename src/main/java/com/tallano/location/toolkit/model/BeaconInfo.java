/*
 * Records a beacon sighting as a MAC address, a timestamp and a list of signals. Equality and
 * hashing use only the MAC, so a set holds at most one entry per beacon, while sorting with
 * compareTo uses only the timestamp.
 */
package com.tallano.location.toolkit.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import common.BlueSignal;
import common.JsonConvertible;

public class BeaconInfo implements JsonConvertible, Serializable, Comparable<BeaconInfo>{

    public List<BlueSignal> blueList;
    public String mac;
    public long timeStamp;

    @Override
    public boolean equals(Object obj) {
        // Two beacons are equal only when this one has a non-empty MAC and the MACs match exactly.
        // Timestamps and signal lists are ignored.
        if (obj instanceof BeaconInfo) {
            if (!TextUtils.isEmpty(this.mac)) {
                return this.mac.equals(((BeaconInfo) obj).mac);
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.mac.hashCode();
    }

    /**
     * to Json object
     */
    @Override
    public JSONObject makeJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // blueList is not written; only mac and timeStamp appear in the JSON.
            jsonObject.putOpt("mac", this.mac);
            jsonObject.putOpt("timeStamp", this.timeStamp);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public List<BlueSignal> getBlueList() {
        return blueList;
    }

    public void setBlueList(List<BlueSignal> blueList) {
        this.blueList = blueList;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int compareTo(BeaconInfo another) {
        // Orders by ascending timeStamp; a tie yields 0.
        return this.timeStamp > another.timeStamp ? 1 : (this.timeStamp < another.timeStamp ? -1 : 0);
    }
}
