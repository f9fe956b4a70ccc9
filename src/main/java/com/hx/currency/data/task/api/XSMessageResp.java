/*
 * Extends BaseResp with a single list, ml, of XSMessage that the accessors store and return by
 * reference. toString concatenates ml, so an unset list prints as ml=null.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.task.model.XSMessage;

import java.util.List;

public class XSMessageResp extends BaseResp {

    private List<XSMessage> ml;

    @Override
    public String toString() {
        return "XSMessageResp{" +
                "ml=" + ml +
                '}';
    }

    public List<XSMessage> getMl() {
        return ml;
    }

    public void setMl(List<XSMessage> ml) {
        this.ml = ml;
    }
}
