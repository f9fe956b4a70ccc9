/*
 * Groups a type int and a title String with a List of Task, laid out like GoodsType with tl in
 * place of gl.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

import java.util.List;

public class TaskType {
    //任务类型
    private int type;
    //任务标题
    private String tn;
    private List<Task> tl;

    @NonNull
    @Override
    public String toString() {
        return "TaskType{" +
            "type=" + type +
            ", tn='" + tn + '\'' +
            ", tl=" + tl +
            '}';
    }

    /**
     * Returns the stored list itself, so callers that edit it change this TaskType; it is null
     * until setTl is called.
     */
    public List<Task> getTl() {
        return tl;
    }

    public String getTn() {
        return tn;
    }

    public int getType() {
        return type;
    }

    public void setTl(List<Task> tl) {
        this.tl = tl;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
