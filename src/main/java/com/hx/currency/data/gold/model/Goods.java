/*
 * Holder of four int and four String fields that implements Parcelable so instances can be
 * flattened into a Parcel and rebuilt. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR is what rebuilds a Goods from that stream. GoodsType keeps
 * Goods in a list.
 */
package com.hx.currency.data.gold.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 金币商城商品
 */
public class Goods implements Parcelable {
    //商品Id
    private int gid;
    //商品名
    private String gn;
    //商品类型
    private int gt;
    //充值会用的货币兑换额度
    private int eg;
    //商品图标
    private String giu;
    //商品描述
    private String gd;
    //兑换比率
    private String gr;
    //热门
    private int hot;

    /**
     * Android looks this field up by the exact name CREATOR when unmarshalling, so it must stay
     * public static final for Goods to be read back from a Parcel.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "Goods{" +
            "gid=" + gid +
            ", gn='" + gn + '\'' +
            ", gt=" + gt +
            ", eg=" + eg +
            ", giu='" + giu + '\'' +
            ", gd='" + gd + '\'' +
            ", gr='" + gr + '\'' +
            ", hot=" + hot +
            '}';
    }

    /**
     * Lets callers build an empty Goods and fill it through setters; ints start at 0 and Strings
     * at null.
     */
    public Goods() {
    }

    /**
     * Reads gid, gn, gt, eg, giu, gd, gr, hot in exactly the order writeToParcel writes them;
     * Parcel values carry no field tags, so swapping two reads would pair values with the wrong
     * fields, for example putting eg's value into gt.
     */
    public Goods(Parcel in) {
        gid = in.readInt();
        gn = in.readString();
        gt = in.readInt();
        eg = in.readInt();
        giu = in.readString();
        gd = in.readString();
        gr = in.readString();
        hot = in.readInt();
    }

    public int getEg() {
        return eg;
    }

    public String getGd() {
        return gd;
    }

    public int getGid() {
        return gid;
    }

    public String getGiu() {
        return giu;
    }

    public String getGn() {
        return gn;
    }

    public String getGr() {
        return gr;
    }

    public int getGt() {
        return gt;
    }

    public int getHot() {
        return hot;
    }

    public void setEg(int eg) {
        this.eg = eg;
    }

    public void setGd(String gd) {
        this.gd = gd;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setGiu(String giu) {
        this.giu = giu;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGr(String gr) {
        this.gr = gr;
    }

    public void setGt(int gt) {
        this.gt = gt;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * The flags parameter i is not used; any new field must be written here and read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(gid);
        parcel.writeString(gn);
        parcel.writeInt(gt);
        parcel.writeInt(eg);
        parcel.writeString(giu);
        parcel.writeString(gd);
        parcel.writeString(gr);
        parcel.writeInt(hot);
    }
}
