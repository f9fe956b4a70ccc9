/*
 * Invite configuration response that adds an invite count, a code, a value and a list of QAInvite
 * entries to BaseResp.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAInvite;

import java.util.List;

public class QAInviteConfigResp extends BaseResp {

    /**
     * 邀请人数
     */
    private int in;

    /**
     * 邀请码
     */
    private String ic;

    /**
     * 邀请值
     */
    private int ivc;

    /**
     * 邀请列表
     */
    private List<QAInvite> il;

    @Override
    public String toString() {
        // Prints ic single-quoted and il through the list's own toString; an unset list prints as
        // il=null.
        return "QAInviteConfigResp{" +
                "in=" + in +
                ", ic='" + ic + '\'' +
                ", ivc=" + ivc +
                ", il=" + il +
                '}';
    }

    public String getIc() {
        return ic;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that modifies it changes this
     * response.
     */
    public List<QAInvite> getIl() {
        return il;
    }

    public int getIn() {
        return in;
    }

    public int getIvc() {
        return ivc;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setIl(List<QAInvite> il) {
        this.il = il;
    }

    public void setIn(int in) {
        this.in = in;
    }

    public void setIvc(int ivc) {
        this.ivc = ivc;
    }

}
