/*
 * Extends BaseResp with one list, tl, of XSPublishRecord. setTl stores the given list itself and
 * getTl returns that same object, so a null or empty list passes through unchanged.
 */
package com.hx.currency.data.task.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.task.model.XSPublishRecord;

import java.util.List;

/**
 * 已发布的任务列表返回值
 */
public class XSPublishRecordResp extends BaseResp {

    /**
     * 发布的任务列表
     */
    private List<XSPublishRecord> tl;

    @Override
    public String toString() {
        return "XSPublishRecordResp{" +
                "tl=" + tl +
                '}';
    }

    public List<XSPublishRecord> getTl() {
        return tl;
    }

    public void setTl(List<XSPublishRecord> tl) {
        this.tl = tl;
    }
}
