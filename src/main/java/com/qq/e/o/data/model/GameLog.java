/*
 * Carries a flat record of twelve string fields and one int field, each reachable only through its
 * own getter and setter. Nothing here validates, copies or derives values: a setter keeps the
 * reference as given and a getter hands it back, so unset strings stay null. toString gathers
 * every field into one line for debugging output.
 */
package com.qq.e.o.data.model;

public class GameLog {
    private String hm;
    private String ht;
    private String ov;
    private String ch;

    private String ei;
    private String idfa;
    private String idfv;

    private String si;
    /**
     * As a primitive, nt cannot mark "not set": an instance never given a value reports 0, the
     * same as one explicitly set to 0.
     */
    private int nt;

    private String pkg;
    private String apv;
    private String svm;
    private String cid;

    public String getApv() {
        return apv;
    }

    public String getCh() {
        return ch;
    }

    public String getCid() {
        return cid;
    }

    public String getEi() {
        return ei;
    }

    public String getHm() {
        return hm;
    }

    public String getHt() {
        return ht;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getIdfv() {
        return idfv;
    }

    public int getNt() {
        return nt;
    }

    public String getOv() {
        return ov;
    }

    public String getPkg() {
        return pkg;
    }

    public String getSi() {
        return si;
    }

    public String getSvm() {
        return svm;
    }

    public void setApv(String apv) {
        this.apv = apv;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public void setHm(String hm) {
        this.hm = hm;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setIdfv(String idfv) {
        this.idfv = idfv;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }

    /**
     * Fields print in declaration order, not in the alphabetical order of the getters above. nt is
     * the only value printed without quotes, since it is an int, so an unset record shows nt=0
     * beside quoted 'null' strings.
     */
    @Override
    public String toString() {
        return "GameLog{" +
                "hm='" + hm + '\'' +
                ", ht='" + ht + '\'' +
                ", ov='" + ov + '\'' +
                ", ch='" + ch + '\'' +
                ", ei='" + ei + '\'' +
                ", idfa='" + idfa + '\'' +
                ", idfv='" + idfv + '\'' +
                ", si='" + si + '\'' +
                ", nt=" + nt +
                ", pkg='" + pkg + '\'' +
                ", apv='" + apv + '\'' +
                ", svm='" + svm + '\'' +
                ", cid='" + cid + '\'' +
                '}';
    }
}
