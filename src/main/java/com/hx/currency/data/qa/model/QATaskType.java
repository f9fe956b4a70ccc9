/*
 * Groups an int, a String and a list of QATask items, which makes the lists in QATaskConfigResp
 * two levels deep: groups, then tasks. Unlike QATask, this class is not Parcelable.
 */
package com.hx.currency.data.qa.model;

import java.util.List;

public class QATaskType {

    private int type;

    private String tn;

    /**
     * Null until setTl runs, and getTl returns the stored list itself rather than a copy, so code
     * iterating it must handle null.
     */
    private List<QATask> tl;


    @Override
    public String toString() {
        return "QATaskType{" +
                "type=" + type +
                ", tn='" + tn + '\'' +
                ", tl=" + tl +
                '}';
    }

    public List<QATask> getTl() {
        return tl;
    }

    public String getTn() {
        return tn;
    }

    public int getType() {
        return type;
    }

    public void setTl(List<QATask> tl) {
        this.tl = tl;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
