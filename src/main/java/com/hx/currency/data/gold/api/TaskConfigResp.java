/*
 * Response wrapping a list of TaskType entries, kept by reference with no copying.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.gold.model.TaskType;

import java.util.List;

public class TaskConfigResp extends BaseResp {
    /**
     * Null until set; the getter returns this same list object.
     */
    private List<TaskType> ttl;

    @Override
    public String toString() {
        return "TaskConfigResp{" +
                "ttl=" + ttl +
                '}';
    }

    public List<TaskType> getTtl() {
        return ttl;
    }

    public void setTtl(List<TaskType> ttl) {
        this.ttl = ttl;
    }
}
