/*
 * Extends BaseResp with one list, tl, of XSTaskType, stored and returned by reference with no
 * copy. tl stays null until setTl is called with a list.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.task.model.XSTaskType;

import java.util.List;

/**
 * 任务类型返回值
 */
public class XSTaskTypeResp extends BaseResp {

    /**
     * 任务类型列表
     */
    private List<XSTaskType> tl;

    @Override
    public String toString() {
        return "XSTaskTypeResp{" +
                "tl=" + tl +
                '}';
    }

    public List<XSTaskType> getTl() {
        return tl;
    }

    public void setTl(List<XSTaskType> tl) {
        this.tl = tl;
    }
}
