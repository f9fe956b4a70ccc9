/*
 * Carries a String and an int and can be passed through an Android Parcel. writeToParcel writes
 * the String and then the int, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.hx.currency.data.qa.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QARank implements Parcelable {

    private String nne;

    private int ats;


    /**
     * Kept because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public QARank() {
    }

    @Override
    public String toString() {
        return "QARank{" +
                "nne='" + nne + '\'' +
                ", ats=" + ats +
                '}';
    }

    /**
     * Reads must mirror writeToParcel exactly, since swapping them would make readString consume
     * the int's bytes and throw off the data.
     */
    public QARank(Parcel in) {
        nne = in.readString();
        ats = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    public int getAts() {
        return ats;
    }

    public String getNne() {
        return nne;
    }

    public void setAts(int ats) {
        this.ats = ats;
    }

    public void setNne(String nne) {
        this.nne = nne;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nne);
        dest.writeInt(ats);
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<QARank> CREATOR = new Creator<QARank>() {
        @Override
        public QARank createFromParcel(Parcel in) {
            return new QARank(in);
        }

        @Override
        public QARank[] newArray(int size) {
            return new QARank[size];
        }
    };
}
