/*
 * Holds one entry of six values: three ints, two doubles and a string, each exposed through a
 * direct getter and setter. No setter checks range or sign.
 */
package com.hx.currency.data.car.model;

public class CarPay {
    private int cid;
    private int peae;
    /**
     * plpe and pmy are binary doubles, so decimal values may not be exact; storing 0.1 + 0.2 here
     * holds 0.30000000000000004.
     */
    private double plpe;
    private double pmy;
    private String ptt;
    private int pyt;

    /**
     * Doubles print via Double.toString, so pmy=10 shows as pmy=10.0; fields appear as cid, ptt,
     * pmy, pyt, peae, plpe rather than in declaration order.
     */
    @Override
    public String toString() {
        return "CarPay{" +
                "cid=" + cid +
                ", ptt='" + ptt + '\'' +
                ", pmy=" + pmy +
                ", pyt=" + pyt +
                ", peae=" + peae +
                ", plpe=" + plpe +
                '}';
    }

    public int getCid() {
        return cid;
    }

    public int getPeae() {
        return peae;
    }

    public double getPlpe() {
        return plpe;
    }

    public double getPmy() {
        return pmy;
    }

    public String getPtt() {
        return ptt;
    }

    public int getPyt() {
        return pyt;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setPeae(int peae) {
        this.peae = peae;
    }

    public void setPlpe(double plpe) {
        this.plpe = plpe;
    }

    public void setPmy(double pmy) {
        this.pmy = pmy;
    }

    public void setPtt(String ptt) {
        this.ptt = ptt;
    }

    public void setPyt(int pyt) {
        this.pyt = pyt;
    }
}
