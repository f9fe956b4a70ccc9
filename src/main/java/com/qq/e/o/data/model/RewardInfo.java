package com.qq.e.o.data.model;

/**
 * The reward check's answer for one reward video: errCode 0 (or 20000) means verified.
 */
public class RewardInfo {
    public int errCode;
    public String errMsg;

    public RewardInfo(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "RewardInfo{errCode=" + errCode + ", errMsg='" + errMsg + "'}";
    }
}
