/*
 * Push-app configuration response on BaseResp with one string plus three lists typed QAPushApp,
 * QAPermission and QAPushAppExtra, each stored and returned by reference.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAPermission;
import com.hx.currency.data.qa.model.QAPushApp;
import com.hx.currency.data.qa.model.QAPushAppExtra;

import java.util.List;

public class QAPushAppConfigResp extends BaseResp {

    /**
     * Undocumented string; toString single-quotes it.
     */
    private String htm;
    private List<QAPushApp> pal;
    private List<QAPermission> pl;
    private List<QAPushAppExtra> ptl;

    @Override
    public String toString() {
        // Prints ptl before pl, unlike declaration order, and each list through its own toString,
        // so an unset list prints as null.
        return "QAPushAppConfigResp{" +
                "htm='" + htm + '\'' +
                ", pal=" + pal +
                ", ptl=" + ptl +
                ", pl=" + pl +
                '}';
    }

    public String getHtm() {
        return htm;
    }

    public List<QAPushApp> getPal() {
        return pal;
    }

    public List<QAPermission> getPl() {
        return pl;
    }

    public List<QAPushAppExtra> getPtl() {
        return ptl;
    }

    public void setHtm(String htm) {
        this.htm = htm;
    }

    public void setPal(List<QAPushApp> pal) {
        this.pal = pal;
    }

    public void setPl(List<QAPermission> pl) {
        this.pl = pl;
    }

    public void setPtl(List<QAPushAppExtra> ptl) {
        this.ptl = ptl;
    }

}
