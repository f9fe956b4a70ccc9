/*
 * Groups a type int and a name String with a List of Goods.
 */
package com.hx.currency.data.gold.model;

import androidx.annotation.NonNull;

import java.util.List;

public class GoodsType {
    //商品类型
    private int type;
    //类型名称
    private String tn;
    private List<Goods> gl;

    @NonNull
    @Override
    public String toString() {
        // gl prints through List.toString, which calls Goods.toString for each element.
        return "GoodsType{" +
            "type=" + type +
            ", tn='" + tn + '\'' +
            ", gl=" + gl +
            '}';
    }

    /**
     * Returns the stored list itself; callers that edit it change this GoodsType, and it is null
     * until setGl runs.
     */
    public List<Goods> getGl() {
        return gl;
    }

    public String getTn() {
        return tn;
    }

    public int getType() {
        return type;
    }

    public void setGl(List<Goods> gl) {
        this.gl = gl;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
