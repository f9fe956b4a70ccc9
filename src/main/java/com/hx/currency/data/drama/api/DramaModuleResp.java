/*
 * Response bean that adds a list of DramaModule entries to what BaseResp holds; the st value of
 * each entry tells the recommended modules apart from the run modules.
 */
package com.hx.currency.data.drama.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.drama.model.DramaModule;

import java.util.List;

/**
 * DESCRIPTION : 看剧模块信息 API
 */
public class DramaModuleResp extends BaseResp {

    public static final int CODE = 201137;

    /**
     * dml : 推荐模块List
     */

    /**
     * dml : 推荐模块List（status:0-推荐模块 status:1-run模块（排除被推荐模块以外的模块）
     */
    private List<DramaModule> dml;

    public List<DramaModule> getDml() {
        return dml;
    }

    public void setDml(List<DramaModule> dml) {
        this.dml = dml;
    }

    @Override
    public String toString() {
        return "DramaModuleResp{" +
                "dml=" + dml +
                '}';
    }
}
