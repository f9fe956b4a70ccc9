/*
 * Carries seventy-seven private response values on top of BaseResp, each read by one getter and
 * written by one setter that move the value straight in or out with no checks, conversion or
 * copying. Nothing in the class calls anything else, so setters can run in any order and any
 * number of times, and the last write wins. A field never set keeps its Java default: 0 for int,
 * 0L for the long, 0.0 for double and null for String and the BehaviorRecord. toString turns every
 * field into one line of text.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.BehaviorRecord;

/**
 * Fields, getters and setters all follow the alphabetical order of the field name, which keeps
 * each field's three places easy to find. Every field declared in LoginResp also exists here with
 * the same name and type. The others, such as ahp, cty, dto or ylcs, are present only here, and
 * neither class extends the other.
 */
public class LoginInitResp extends BaseResp {

    /**
     * The whole-number fields are primitives, so a value of 0 cannot be told apart from one that
     * was never set; code that needs that difference cannot get it from these fields alone.
     */
    private int aa;
    /**
     * ahp is the only long field. Every other whole-number field is int and tops out at
     * 2147483647, so a larger value fits only here.
     */
    private long ahp;
    private int aht;
    private int arpo;
    private int ats;
    /**
     * avar is one of ten double fields, with bat, fcr, fvar, ise, rat, rga, rpc, rwa and sar.
     * toString prints them through Double.toString, so a stored 5 appears as 5.0.
     */
    private double avar;
    private int ba;
    private double bat;
    /**
     * String fields such as bd default to null. toString then prints bd='null', which looks the
     * same as a stored four-letter text null.
     */
    private String bd;
    private int bp;
    private int cats;
    private int cty;
    private String di;
    private int dm;
    /**
     * dto holds a BehaviorRecord by reference, so changes made to that object after setDto show
     * through this response and in its toString output.
     */
    private BehaviorRecord dto;
    private int ea;
    private String ed;
    private int fa;
    private double fcr;
    private double fvar;
    private int gd;
    private int gn;
    private int hau;
    private String hiu;
    private int hp;
    private int hpo;
    private int hq;
    private int hqs;
    private int hro;
    private int hrpo;
    private int hso;
    private int hto;
    private int hwo;
    private int ir;
    private int irf;
    private double ise;
    private int isgn;
    private int iss;
    private int lp;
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
    /**
     * pid is a String here, while LuckyResp declares a pid of type int, so passing a value between
     * the two needs an explicit conversion.
     */
    private String pid;
    private String qk;
    private String qq;
    private double rat;
    private double rga;
    private double rpc;
    private double rwa;
    private int sa;
    private double sar;
    private String sg;
    private String sgn;
    private int tb;
    private int tc;
    private String tp;
    private int ts;
    private int tt;
    private int type;
    private String uas;
    private String uau;
    private String uav;
    private int uhp;

    /**
     * 	用户编号
     */
    private String uid;
    private int uste;
    private int van;
    private int vat;
    private int vip;
    private int vt;
    private String wnn;
    private int ww;
    private String ylcs;
    private int zj;

    /**
     * Each getter returns its field as stored. For the primitive fields that is the value itself;
     * for Strings and dto it is the same reference that was set.
     */
    public int getAa() {
        return aa;
    }

    public long getAhp() {
        return ahp;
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

    public double getAvar() {
        return avar;
    }

    public int getBa() {
        return ba;
    }

    public double getBat() {
        return bat;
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

    public int getCty() {
        return cty;
    }

    public String getDi() {
        return di;
    }

    public int getDm() {
        return dm;
    }

    /**
     * Returns the held BehaviorRecord itself, or null when setDto was never called or was called
     * with null.
     */
    public BehaviorRecord getDto() {
        return dto;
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

    public double getFcr() {
        return fcr;
    }

    public double getFvar() {
        return fvar;
    }

    public int getGd() {
        return gd;
    }

    public int getGn() {
        return gn;
    }

    public int getHau() {
        return hau;
    }

    public String getHiu() {
        return hiu;
    }

    public int getHp() {
        return hp;
    }

    public int getHpo() {
        return hpo;
    }

    public int getHq() {
        return hq;
    }

    public int getHqs() {
        return hqs;
    }

    public int getHro() {
        return hro;
    }

    public int getHrpo() {
        return hrpo;
    }

    public int getHso() {
        return hso;
    }

    public int getHto() {
        return hto;
    }

    public int getHwo() {
        return hwo;
    }

    public int getIr() {
        return ir;
    }

    public int getIrf() {
        return irf;
    }

    public double getIse() {
        return ise;
    }

    public int getIsgn() {
        return isgn;
    }

    public int getIss() {
        return iss;
    }

    public int getLp() {
        return lp;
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

    public String getPid() {
        return pid;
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

    public double getRpc() {
        return rpc;
    }

    public double getRwa() {
        return rwa;
    }

    public int getSa() {
        return sa;
    }

    public double getSar() {
        return sar;
    }

    public String getSg() {
        return sg;
    }

    public String getSgn() {
        return sgn;
    }

    public int getTb() {
        return tb;
    }

    public int getTc() {
        return tc;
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

    public String getUas() {
        return uas;
    }

    public String getUau() {
        return uau;
    }

    public String getUav() {
        return uav;
    }

    public int getUhp() {
        return uhp;
    }

    public String getUid() {
        return uid;
    }

    public int getUste() {
        return uste;
    }

    public int getVan() {
        return van;
    }

    public int getVat() {
        return vat;
    }

    public int getVip() {
        return vip;
    }

    public int getVt() {
        return vt;
    }

    public String getWnn() {
        return wnn;
    }

    public int getWw() {
        return ww;
    }

    public String getYlcs() {
        return ylcs;
    }

    public int getZj() {
        return zj;
    }

    /**
     * Each setter overwrites its field with no range or null check, so a negative int, a NaN
     * double or a null String is kept exactly as passed.
     */
    public void setAa(int aa) {
        this.aa = aa;
    }

    /**
     * Takes a long, unlike every other whole-number setter; an int argument widens to long
     * automatically.
     */
    public void setAhp(long ahp) {
        this.ahp = ahp;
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

    /**
     * Accepts any double, and an int argument widens, so setAvar(2) stores 2.0 and toString later
     * shows avar=2.0.
     */
    public void setAvar(double avar) {
        this.avar = avar;
    }

    public void setBa(int ba) {
        this.ba = ba;
    }

    public void setBat(double bat) {
        this.bat = bat;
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

    public void setCty(int cty) {
        this.cty = cty;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public void setDm(int dm) {
        this.dm = dm;
    }

    /**
     * Stores the caller's object without copying it, so later edits by the caller show up here.
     */
    public void setDto(BehaviorRecord dto) {
        this.dto = dto;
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

    public void setFcr(double fcr) {
        this.fcr = fcr;
    }

    public void setFvar(double fvar) {
        this.fvar = fvar;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setHau(int hau) {
        this.hau = hau;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public void setHpo(int hpo) {
        this.hpo = hpo;
    }

    public void setHq(int hq) {
        this.hq = hq;
    }

    public void setHqs(int hqs) {
        this.hqs = hqs;
    }

    public void setHro(int hro) {
        this.hro = hro;
    }

    public void setHrpo(int hrpo) {
        this.hrpo = hrpo;
    }

    public void setHso(int hso) {
        this.hso = hso;
    }

    public void setHto(int hto) {
        this.hto = hto;
    }

    public void setHwo(int hwo) {
        this.hwo = hwo;
    }

    public void setIr(int ir) {
        this.ir = ir;
    }

    public void setIrf(int irf) {
        this.irf = irf;
    }

    public void setIse(double ise) {
        this.ise = ise;
    }

    public void setIsgn(int isgn) {
        this.isgn = isgn;
    }

    public void setIss(int iss) {
        this.iss = iss;
    }

    public void setLp(int lp) {
        this.lp = lp;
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

    public void setPid(String pid) {
        this.pid = pid;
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

    public void setRpc(double rpc) {
        this.rpc = rpc;
    }

    public void setRwa(double rwa) {
        this.rwa = rwa;
    }

    public void setSa(int sa) {
        this.sa = sa;
    }

    public void setSar(double sar) {
        this.sar = sar;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public void setSgn(String sgn) {
        this.sgn = sgn;
    }

    public void setTb(int tb) {
        this.tb = tb;
    }

    public void setTc(int tc) {
        this.tc = tc;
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

    public void setUas(String uas) {
        this.uas = uas;
    }

    public void setUau(String uau) {
        this.uau = uau;
    }

    public void setUav(String uav) {
        this.uav = uav;
    }

    public void setUhp(int uhp) {
        this.uhp = uhp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUste(int uste) {
        this.uste = uste;
    }

    public void setVan(int van) {
        this.van = van;
    }

    public void setVat(int vat) {
        this.vat = vat;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVt(int vt) {
        this.vt = vt;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }

    public void setWw(int ww) {
        this.ww = ww;
    }

    public void setYlcs(String ylcs) {
        this.ylcs = ylcs;
    }

    public void setZj(int zj) {
        this.zj = zj;
    }

    /**
     * The output names every field in an order that starts with uid, nn and wnn and ends with tp,
     * aht and ir, not the alphabetical declaration order. Anything that reads this text should
     * match fields by name rather than by position.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and all others, dto included, are not; dto
        // goes through its own toString. With uid "u1", gd 3 and everything else unset, the text
        // begins LoginInitResp{uid='u1', nn='null', wnn='null', hiu='null', gd=3, and so on.
        // Values from BaseResp do not appear because super.toString() is not called.
        return "LoginInitResp{uid='" + uid + "', nn='" + nn + "', wnn='" + wnn + "', hiu='" + hiu + "', gd=" + gd + ", bd='" + bd + "', phone='" + phone + "', oi='" + oi + "', gn=" + gn + ", type=" + type + ", ts=" + ts + ", vip=" + vip + ", ed='" + ed + "', orp=" + orp + ", rga=" + rga + ", sg='" + sg + "', sgn='" + sgn + "', isgn=" + isgn + ", ylcs='" + ylcs + "', ww=" + ww + ", pid='" + pid + "', cty=" + cty + ", dto=" + dto + ", bp=" + bp + ", rat=" + rat + ", otrp=" + otrp + ", otbp=" + otbp + ", ats=" + ats + ", cats=" + cats + ", hso=" + hso + ", hto=" + hto + ", hpo=" + hpo + ", hro=" + hro + ", hrpo=" + hrpo + ", hwo=" + hwo + ", dm=" + dm + ", tb=" + tb + ", zj=" + zj + ", lp=" + lp + ", hqs=" + hqs + ", uste=" + uste + ", irf=" + irf + ", vat=" + vat + ", fvar=" + fvar + ", avar=" + avar + ", sar=" + sar + ", ea=" + ea + ", ba=" + ba + ", pa=" + pa + ", aa=" + aa + ", fa=" + fa + ", sa=" + sa + ", iss=" + iss + ", ise=" + ise + ", rwa=" + rwa + ", arpo=" + arpo + ", tc=" + tc + ", fcr=" + fcr + ", rpc=" + rpc + ", vt=" + vt + ", di='" + di + "', bat=" + bat + ", van=" + van + ", hau=" + hau + ", uav='" + uav + "', uas='" + uas + "', uau='" + uau + "', hp=" + hp + ", ahp=" + ahp + ", uhp=" + uhp + ", qq='" + qq + "', qk='" + qk + "', hq=" + hq + ", tt=" + tt + ", tp='" + tp + "', aht=" + aht + ", ir=" + ir + "}";
    }
}
