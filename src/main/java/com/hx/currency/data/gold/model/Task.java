/*
 * Holder of four int and three String fields that implements Parcelable; writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR rebuilds a Task from a
 * Parcel. TaskType keeps Tasks in a list.
 */
package com.hx.currency.data.gold.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 任务
 */
public class Task implements Parcelable {
    //任务Id
    private int tid;
    //任务标题
    private String tt;
    //任务数量
    private int tcn;
    //任务描述
    private String tu;
    //任务奖励
    private int tr;
    //任务描述
    private String td;
    //任务情况
    private int ts;

    /**
     * Android finds this field by the exact name CREATOR, so it must stay public static final for
     * Task to be read back from a Parcel.
     */
    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "Task{" +
            "tid=" + tid +
            ", tt='" + tt + '\'' +
            ", tcn=" + tcn +
            ", tu='" + tu + '\'' +
            ", tr=" + tr +
            ", td='" + td + '\'' +
            ", ts=" + ts +
            '}';
    }

    /**
     * Lets a Task be built empty, with ints at 0 and Strings at null, then filled through setters.
     */
    public Task() {
    }

    /**
     * Reads tid, tt, tcn, tu, tr, td, ts in the order writeToParcel writes them; Parcel values are
     * positional, so reading tu before tcn would pair values with the wrong fields.
     */
    public Task(Parcel in) {
        tid = in.readInt();
        tt = in.readString();
        tcn = in.readInt();
        tu = in.readString();
        tr = in.readInt();
        td = in.readString();
        ts = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getTcn() {
        return tcn;
    }

    public String getTd() {
        return td;
    }

    public int getTid() {
        return tid;
    }

    public int getTr() {
        return tr;
    }

    public int getTs() {
        return ts;
    }

    public String getTt() {
        return tt;
    }

    public String getTu() {
        return tu;
    }

    public void setTcn(int tcn) {
        this.tcn = tcn;
    }

    public void setTd(String td) {
        this.td = td;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public void setTu(String tu) {
        this.tu = tu;
    }

    /**
     * Mirrors the Parcel constructor; the flags parameter i is not used, and any new field must be
     * written here and read at the same position there.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(tid);
        parcel.writeString(tt);
        parcel.writeInt(tcn);
        parcel.writeString(tu);
        parcel.writeInt(tr);
        parcel.writeString(td);
        parcel.writeInt(ts);
    }
}
