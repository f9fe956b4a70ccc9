/*
 * Response holding one double ra on BaseResp.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;

public class QAPushAppReceiveResp extends BaseResp {

    private double ra;

    @Override
    public String toString() {
        // Prints only ra, for example ra=0.0 for a fresh object.
        return "QAPushAppReceiveResp{" +
                "ra=" + ra +
                '}';
    }

    public double getRa() {
        return ra;
    }

    public void setRa(double ra) {
        this.ra = ra;
    }

}
