/*
 * Holds a flat record with every field GameLog has plus aid, isn and aps, fourteen strings and two
 * ints in all. Each field has exactly one getter and one setter, and none of them validates or
 * transforms anything. A default instance therefore has null strings and zero ints until a caller
 * fills it. toString renders the whole record on one line.
 */
package com.qq.e.o.data.model;

public class TInfo {
    private String hm;
    private String ht;
    private String ov;
    private String ch;
    private String aid;

    private String ei;
    private String si;
    private String idfa;
    private String idfv;

    /**
     * nt and aps are primitives, so a record that never had them set reports 0 for each; a caller
     * cannot tell that apart from a real 0.
     */
    private int nt;
    private String pkg;
    private String apv;
    private String svm;
    /**
     * isn sits among the string fields and, like them, is stored and returned unchanged; it is
     * printed just before cid in toString.
     */
    private String isn;
    private String cid;
    private int aps;

    public String getAid() {
        return aid;
    }

    public int getAps() {
        return aps;
    }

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

    public String getIsn() {
        return isn;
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

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAps(int aps) {
        this.aps = aps;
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

    public void setIsn(String isn) {
        this.isn = isn;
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
     * Fields are printed in declaration order, with strings quoted and the two ints bare. For
     * example, a fresh instance prints hm='null' but nt=0 and aps=0.
     */
    @Override
    public String toString() {
        return "TInfo{" +
                "hm='" + hm + '\'' +
                ", ht='" + ht + '\'' +
                ", ov='" + ov + '\'' +
                ", ch='" + ch + '\'' +
                ", aid='" + aid + '\'' +
                ", ei='" + ei + '\'' +
                ", si='" + si + '\'' +
                ", idfa='" + idfa + '\'' +
                ", idfv='" + idfv + '\'' +
                ", nt=" + nt +
                ", pkg='" + pkg + '\'' +
                ", apv='" + apv + '\'' +
                ", svm='" + svm + '\'' +
                ", isn='" + isn + '\'' +
                ", cid='" + cid + '\'' +
                ", aps=" + aps +
                '}';
    }
}
