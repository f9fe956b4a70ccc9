/*
 * Response wrapping a list of QAIncome entries.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAIncome;

import java.util.List;

public class QAIncomeConfigResp extends BaseResp {

    /**
     * The list is shared by reference through getIl and setIl, and it stays null if never set.
     */
    private List<QAIncome> il;

    @Override
    public String toString() {
        return "QAIncomeConfigResp{" +
                "il=" + il +
                '}';
    }

    public List<QAIncome> getIl() {
        return il;
    }

    public void setIl(List<QAIncome> il) {
        this.il = il;
    }

}
