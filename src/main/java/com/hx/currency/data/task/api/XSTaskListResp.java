/*
 * Extends BaseResp with one list, tl, of XSTask. The accessors pass the same list object in and
 * out without copying, and an unset tl prints as tl=null.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.task.model.XSTask;

import java.util.List;

/**
 * 获取任务列表返回值
 */
public class XSTaskListResp extends BaseResp {

    /**
     * 任务列表
     */
    private List<XSTask> tl;

    @Override
    public String toString() {
        return "XSTaskListResp{" +
                "tl=" + tl +
                '}';
    }

    public List<XSTask> getTl() {
        return tl;
    }

    public void setTl(List<XSTask> tl) {
        this.tl = tl;
    }
}
