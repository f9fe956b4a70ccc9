/*
 * Pairs an int tyid with a string tyn; setters store values as given, so a null tyn or a negative
 * tyid is accepted.
 */
package com.hx.currency.data.beauty.model;

public class PhotoType {
    private int tyid;
    private String tyn;

    /**
     * For tyid=3 and tyn="x" the result is PhotoType{tyid=3, tyn='x'}.
     */
    @Override
    public String toString() {
        return "PhotoType{" +
                "tyid=" + tyid +
                ", tyn='" + tyn + '\'' +
                '}';
    }

    public int getTyid() {
        return tyid;
    }

    public String getTyn() {
        return tyn;
    }

    public void setTyid(int tyid) {
        this.tyid = tyid;
    }

    public void setTyn(String tyn) {
        this.tyn = tyn;
    }
}
