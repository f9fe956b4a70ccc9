/*
 * Carries forty private response values on top of BaseResp, each with one getter and one setter
 * that copy the value in or out unchanged. The class makes no calls and has no checks, so setters
 * may run in any order. Unset fields keep Java defaults: 0 for int, 0.0 for double and null for
 * String. toString writes every field into one line of text.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

/**
 * Fields, getters and setters are kept in alphabetical order of field name. Each field also exists
 * in LoginInitResp with the same name and type, but neither class extends the other and no code
 * here copies values between them.
 */
public class LoginResp extends BaseResp {

    /**
     * As with every int field here, 0 is both the default and a possible real value, so an absent
     * value and a zero look alike.
     */
    private int aa;

    private int aht;

    private int arpo;

    private int ats;

    private int ba;

    private String bd;

    private int bp;

    private int cats;

    private int ea;

    private String ed;

    private int fa;

    private int gd;

    private int gn;

    private String hiu;

    private int hq;

    /**
     * ise is one of four double fields, with rat, rga and rwa. The rest of the numbers are int,
     * and unlike LoginInitResp there is no long field.
     */
    private double ise;

    private int iss;

    private String nn;

    private String oi;

    private int orp;

    private int otbp;

    private int otrp;

    private int pa;

    /**
     * 手机号码
     */
    private String phone;

    private String qk;

    private String qq;

    private double rat;

    private double rga;

    private double rwa;

    private int sa;

    private int tb;

    private String tp;

    private int ts;

    private int tt;

    private int type;

    /**
     * 用户编号
     */
    private String uid;

    private int uste;

    private int vip;

    private String wnn;

    private int zj;

    /**
     * Getters hand back the stored value; for String fields that is the same reference that was
     * set.
     */
    public int getAa() {
        return aa;
    }

    public int getAht() {
        return aht;
    }

    public int getArpo() {
        return arpo;
    }

    public int getAts() {
        return ats;
    }

    public int getBa() {
        return ba;
    }

    public String getBd() {
        return bd;
    }

    public int getBp() {
        return bp;
    }

    public int getCats() {
        return cats;
    }

    public int getEa() {
        return ea;
    }

    public String getEd() {
        return ed;
    }

    public int getFa() {
        return fa;
    }

    public int getGd() {
        return gd;
    }

    public int getGn() {
        return gn;
    }

    public String getHiu() {
        return hiu;
    }

    public int getHq() {
        return hq;
    }

    public double getIse() {
        return ise;
    }

    public int getIss() {
        return iss;
    }

    public String getNn() {
        return nn;
    }

    public String getOi() {
        return oi;
    }

    public int getOrp() {
        return orp;
    }

    public int getOtbp() {
        return otbp;
    }

    public int getOtrp() {
        return otrp;
    }

    public int getPa() {
        return pa;
    }

    public String getPhone() {
        return phone;
    }

    public String getQk() {
        return qk;
    }

    public String getQq() {
        return qq;
    }

    public double getRat() {
        return rat;
    }

    public double getRga() {
        return rga;
    }

    public double getRwa() {
        return rwa;
    }

    public int getSa() {
        return sa;
    }

    public int getTb() {
        return tb;
    }

    public String getTp() {
        return tp;
    }

    public int getTs() {
        return ts;
    }

    public int getTt() {
        return tt;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getUste() {
        return uste;
    }

    public int getVip() {
        return vip;
    }

    public String getWnn() {
        return wnn;
    }

    public int getZj() {
        return zj;
    }

    /**
     * Setters assign without validation, so out-of-range or null arguments are stored as given. A
     * null String later prints as 'null' in toString.
     */
    public void setAa(int aa) {
        this.aa = aa;
    }

    public void setAht(int aht) {
        this.aht = aht;
    }

    public void setArpo(int arpo) {
        this.arpo = arpo;
    }

    public void setAts(int ats) {
        this.ats = ats;
    }

    public void setBa(int ba) {
        this.ba = ba;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public void setBp(int bp) {
        this.bp = bp;
    }

    public void setCats(int cats) {
        this.cats = cats;
    }

    public void setEa(int ea) {
        this.ea = ea;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setFa(int fa) {
        this.fa = fa;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public void setHq(int hq) {
        this.hq = hq;
    }

    public void setIse(double ise) {
        this.ise = ise;
    }

    public void setIss(int iss) {
        this.iss = iss;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public void setOrp(int orp) {
        this.orp = orp;
    }

    public void setOtbp(int otbp) {
        this.otbp = otbp;
    }

    public void setOtrp(int otrp) {
        this.otrp = otrp;
    }

    public void setPa(int pa) {
        this.pa = pa;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQk(String qk) {
        this.qk = qk;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRat(double rat) {
        this.rat = rat;
    }

    public void setRga(double rga) {
        this.rga = rga;
    }

    public void setRwa(double rwa) {
        this.rwa = rwa;
    }

    public void setSa(int sa) {
        this.sa = sa;
    }

    public void setTb(int tb) {
        this.tb = tb;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public void setTt(int tt) {
        this.tt = tt;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUste(int uste) {
        this.uste = uste;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }

    public void setZj(int zj) {
        this.zj = zj;
    }

    /**
     * For shared fields, the order in this text differs from LoginInitResp: here uste comes before
     * tb and zj, while there it comes after them. Outputs of the two classes therefore do not line
     * up by position and should be compared by field name.
     */
    @Override
    public String toString() {
        // Uses the char literals '\'' and '}' in the concatenation. Because the left side is
        // already a String, each char is appended as one character, giving the same quoting as
        // LoginInitResp: uid "u1" and nn null start the text as LoginResp{uid='u1', nn='null', and
        // so on. BaseResp values are left out because super.toString() is not called.
        return "LoginResp{" + "uid='" + uid + '\'' + ", nn='" + nn + '\'' + ", wnn='" + wnn + '\'' + ", hiu='" + hiu + '\'' + ", gd=" + gd + ", bd='" + bd + '\'' + ", phone='" + phone + '\'' + ", oi='" + oi + '\'' + ", gn=" + gn + ", type=" + type + ", ts=" + ts + ", vip=" + vip + ", ed='" + ed + '\'' + ", orp=" + orp + ", rga=" + rga + ", bp=" + bp + ", rat=" + rat + ", otrp=" + otrp + ", otbp=" + otbp + ", ats=" + ats + ", cats=" + cats + ", ea=" + ea + ", ba=" + ba + ", pa=" + pa + ", aa=" + aa + ", fa=" + fa + ", sa=" + sa + ", iss=" + iss + ", ise=" + ise + ", rwa=" + rwa + ", arpo=" + arpo + ", uste=" + uste + ", tb=" + tb + ", zj=" + zj + ", qq='" + qq + '\'' + ", qk='" + qk + '\'' + ", hq=" + hq + ", tt=" + tt + ", tp='" + tp + '\'' + ", aht=" + aht + '}';
    }
}
