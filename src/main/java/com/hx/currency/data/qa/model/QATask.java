/*
 * Holds five int fields, three String fields and one double, and implements Parcelable so the
 * object can travel through an Android Parcel. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * QATaskType keeps lists of these objects.
 */
package com.hx.currency.data.qa.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QATask implements Parcelable {

    private int tid;

    private String tt;

    private int tcn;

    private String tu;

    private double tr;

    private String td;

    private int ts;

    private int tct;

    private int trt;


    /**
     * Kept explicitly because declaring the Parcel constructor removes Java's implicit no-argument
     * one.
     */
    public QATask() {
    }

    @Override
    public String toString() {
        return "QATask{" +
                "tid=" + tid +
                ", tt='" + tt + '\'' +
                ", tcn=" + tcn +
                ", tu='" + tu + '\'' +
                ", tr=" + tr +
                ", td='" + td + '\'' +
                ", ts=" + ts +
                ", tct=" + tct +
                ", trt=" + trt +
                '}';
    }

    /**
     * Read order must match writeToParcel field for field. Reading tr before tu, for example,
     * would make readDouble consume String bytes and shift every later value.
     */
    public QATask(Parcel in) {
        tid = in.readInt();
        tt = in.readString();
        tcn = in.readInt();
        tu = in.readString();
        // The only double in the sequence, so changing its type means changing this readDouble and
        // the matching writeDouble together.
        tr = in.readDouble();
        td = in.readString();
        ts = in.readInt();
        tct = in.readInt();
        trt = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written data contains no file descriptors.
        return 0;
    }

    public int getTcn() {
        return tcn;
    }

    public int getTct() {
        return tct;
    }

    public String getTd() {
        return td;
    }

    public int getTid() {
        return tid;
    }

    public double getTr() {
        return tr;
    }

    public int getTrt() {
        return trt;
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

    public void setTct(int tct) {
        this.tct = tct;
    }

    public void setTd(String td) {
        this.td = td;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTr(double tr) {
        this.tr = tr;
    }

    public void setTrt(int trt) {
        this.trt = trt;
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
     * Adding a field means appending a write here and the matching read at the same position in
     * the Parcel constructor, since missing either side corrupts every value after it. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tid);
        dest.writeString(tt);
        dest.writeInt(tcn);
        dest.writeString(tu);
        dest.writeDouble(tr);
        dest.writeString(td);
        dest.writeInt(ts);
        dest.writeInt(tct);
        dest.writeInt(trt);
    }

    /**
     * Android finds this field by name during unparcelling, and newArray builds typed arrays, so
     * newArray(4) returns four null slots.
     */
    public static final Creator<QATask> CREATOR = new Creator<QATask>() {
        @Override
        public QATask createFromParcel(Parcel in) {
            return new QATask(in);
        }

        @Override
        public QATask[] newArray(int size) {
            return new QATask[size];
        }
    };
}
