package com.hx.currency.data.drama.model;

import java.util.List;

/**
 * DESCRIPTION :剧集推荐模块
 */
public class DramaModule {
    /**
     * dls : 推荐剧id
     * st : 状态 0-单行至七行剧的推荐位 1-推荐剧的 run 模块
     * ti : 标题
     */

    /**
     * dls : 推荐剧id
     */
    private List<Integer> dls;
    /**
     * st : 状态 0-单行至七行剧的推荐位 1-推荐剧的 run 模块
     */
    private int st;
    /**
     * ti : 标题
     */
    private String ti;

    /**
     * Returns the stored id list itself. It is null when never set, and its boxed Integer elements
     * may themselves be null.
     */
    public List<Integer> getDls() {
        return dls;
    }

    public void setDls(List<Integer> dls) {
        this.dls = dls;
    }

    /**
     * st starts at 0, so an unset module cannot be told apart from a recommendation-slot module.
     */
    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public String getTi() {
        return ti;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    @Override
    public String toString() {
        return "DramaModule{" +
                "ti='" + ti + '\'' +
                ", st=" + st +
                ", dls=" + dls +
                '}';
    }
}
