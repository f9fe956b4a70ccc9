/*
 * Holds one user's profile and account values as a mutable bean, with one getter and one setter
 * per field and no other logic. Nothing is checked or given a default, so string fields stay null
 * and numeric fields stay 0 or 0.0 until they are set. toString turns all fields into a single
 * debug line.
 */
package com.hx.currency.data.gold.model;

public class UserInfo {

    private String birthday;
    private int gender;
    private int goldNumber;
    private String headImgUrl;
    private String nickName;
    private String openId;
    private String phone;
    /**
     * This is a double, so arithmetic and equality on it are subject to binary rounding; for
     * example, 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3.
     */
    private double redPackageAmount;
    private int redPackageOpen;
    private int todayState;
    private String uid;
    private int userType;
    private int vip;
    private String vipValid;
    private String wxNickName;

    /**
     * Prints all fifteen fields, but in a different order from their declarations. It labels
     * redPackageOpen as "orp" and redPackageAmount as "rga", so text searches over this output
     * must use those labels. String values are wrapped in single quotes, and an unset one appears
     * as 'null'. Numbers appear bare.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", nickName='" + nickName + '\'' +
                ", wxNickName='" + wxNickName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", phone='" + phone + '\'' +
                ", openId='" + openId + '\'' +
                ", goldNumber=" + goldNumber +
                ", userType=" + userType +
                ", todayState=" + todayState +
                ", vip=" + vip +
                ", vipValid='" + vipValid + '\'' +
                ", orp=" + redPackageOpen +
                ", rga=" + redPackageAmount +
                '}';
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getGoldNumber() {
        return goldNumber;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        return phone;
    }

    public double getRedPackageAmount() {
        return redPackageAmount;
    }

    public int getRedPackageOpen() {
        return redPackageOpen;
    }

    public int getTodayState() {
        return todayState;
    }

    public String getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public int getVip() {
        return vip;
    }

    public String getVipValid() {
        return vipValid;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    /**
     * Every setter stores its argument exactly as given, with no null, range or format check, so
     * any validation is up to the caller.
     */
    public void setBirthday(final String birthday) {
        this.birthday = birthday;
    }

    public void setGender(final int gender) {
        this.gender = gender;
    }

    public void setGoldNumber(final int goldNumber) {
        this.goldNumber = goldNumber;
    }

    public void setHeadImgUrl(final String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(final String openId) {
        this.openId = openId;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setRedPackageAmount(final double redPackageAmount) {
        this.redPackageAmount = redPackageAmount;
    }

    public void setRedPackageOpen(final int redPackageOpen) {
        this.redPackageOpen = redPackageOpen;
    }

    public void setTodayState(final int todayState) {
        this.todayState = todayState;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }

    public void setUserType(final int userType) {
        this.userType = userType;
    }

    public void setVip(final int vip) {
        this.vip = vip;
    }

    public void setVipValid(final String vipValid) {
        this.vipValid = vipValid;
    }

    public void setWxNickName(final String wxNickName) {
        this.wxNickName = wxNickName;
    }
}
