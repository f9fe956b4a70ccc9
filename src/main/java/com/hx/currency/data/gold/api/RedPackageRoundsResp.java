/*
 * Response combining one int, a list of RedPackageRounds and one RedPackageRecord. The same record
 * type also fills the list in RedPackageRecordResp.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.RedPackageRecord;
import com.hx.currency.data.gold.model.RedPackageRounds;

import java.util.List;

public class RedPackageRoundsResp extends BaseResp {
    /**
     * A primitive int that reads as 0 until set.
     */
    private int ptr;
    /**
     * The list and rpr are held by reference and stay null until their setters run.
     */
    private List<RedPackageRounds> rpdl;
    private RedPackageRecord rpr;

    @Override
    public String toString() {
        // rpr and each list element are printed through their own toString; null ones print as
        // null.
        return "RedPackageRoundsResp{" +
                "ptr=" + ptr +
                ", rpr=" + rpr +
                ", rpdl=" + rpdl +
                '}';
    }

    public int getPtr() {
        return ptr;
    }

    public List<RedPackageRounds> getRpdl() {
        return rpdl;
    }

    public RedPackageRecord getRpr() {
        return rpr;
    }

    public void setPtr(int ptr) {
        this.ptr = ptr;
    }

    public void setRpdl(List<RedPackageRounds> rpdl) {
        this.rpdl = rpdl;
    }

    public void setRpr(RedPackageRecord rpr) {
        this.rpr = rpr;
    }
}
