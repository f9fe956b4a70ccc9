/*
 * Holds one template detail: a string igu and two int ids, tdid and tid, with plain getters and
 * setters and no checks on the values stored.
 */
package com.hx.currency.data.beauty.model;

public class PhotoTemplateDetail {
    private String igu;
    private int tdid;
    private int tid;

    /**
     * With tdid=5, tid=2 and igu unset, this yields PhotoTemplateDetail{tdid=5, tid=2,
     * igu='null'}.
     */
    @Override
    public String toString() {
        return "PhotoTemplateDetail{" +
                "tdid=" + tdid +
                ", tid=" + tid +
                ", igu='" + igu + '\'' +
                '}';
    }

    public String getIgu() {
        return igu;
    }

    public int getTdid() {
        return tdid;
    }

    public int getTid() {
        return tid;
    }

    public void setIgu(String igu) {
        this.igu = igu;
    }

    public void setTdid(int tdid) {
        this.tdid = tdid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
