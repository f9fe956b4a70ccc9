package com.hx.currency.data;

import com.hx.currency.IImageLoader;

/**
 * Settings the app hands to HXCurrencySDK.initialize: its app code and device token, the image
 * loader for the store screens, the extra request parameters, and the channel / install data copied
 * onto the terminal info of every request.
 */
public class CurrencyConfig {
    private String appCode;
    private String bdToken;
    private IImageLoader imageLoader;
    private String params;
    private String installList;
    private String runningList;
    private String redListId;
    private String adConfig;
    private String cpId;
    private String chId;
    private int chType;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getBdToken() {
        return bdToken;
    }

    public void setBdToken(String bdToken) {
        this.bdToken = bdToken;
    }

    public IImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getInstallList() {
        return installList;
    }

    public void setInstallList(String installList) {
        this.installList = installList;
    }

    public String getRunningList() {
        return runningList;
    }

    public void setRunningList(String runningList) {
        this.runningList = runningList;
    }

    public String getRedListId() {
        return redListId;
    }

    public void setRedListId(String redListId) {
        this.redListId = redListId;
    }

    public String getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(String adConfig) {
        this.adConfig = adConfig;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getChId() {
        return chId;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }

    public int getChType() {
        return chType;
    }

    public void setChType(int chType) {
        this.chType = chType;
    }
}
