/*
 * Extends BaseResp with a list of PhotoBackgroundTemplate objects, held by reference, so the
 * caller and this response share one list.
 */
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.beauty.model.PhotoBackgroundTemplate;

import java.util.List;

/**
 * 照片背景模板应答
 */
public class PhotoBackgroundTemplateResp extends BaseResp {
    /**
     * 照片背景模板列表
     */
    private List<PhotoBackgroundTemplate> pbtl;

    @Override
    public String toString() {
        // The list's toString supplies the element text, which comes from each
        // PhotoBackgroundTemplate's own toString.
        return "PhotoBackgroundTemplateResp{" +
                "pbtl="+pbtl+
                '}';
    }

    public List<PhotoBackgroundTemplate> getPbtl() {
        return pbtl;
    }

    public void setPbtl(List<PhotoBackgroundTemplate> pbtl) {
        this.pbtl = pbtl;
    }

}
