/*
 * Bundles one ad's two ints (adtype, actype), a ZTRewardVideo, a curl string and ten string lists,
 * and moves them across Android Parcels. Every list starts as an empty ArrayList and is also
 * public, so callers can reach it directly or through a getter, and both give the same list
 * object. writeToParcel and the Parcel constructor handle the fourteen values in one fixed order,
 * and CREATOR sends incoming parcels to that constructor.
 */
package com.qq.e.o.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ZTRewardVideoAdInfo implements Parcelable {
    /**
     * The accessors come before the field declarations. Each one only reads or replaces a field.
     */
    public int getActype() {
        return actype;
    }

    public int getAdtype() {
        return adtype;
    }

    /**
     * List getters return the stored list itself, not a copy, so adding to the result changes this
     * object and what a later writeToParcel sends.
     */
    public ArrayList<String> getClit() {
        return clit;
    }

    public String getCurl() {
        return curl;
    }

    public ArrayList<String> getDspt() {
        return dspt;
    }

    public ArrayList<String> getDwnt() {
        return dwnt;
    }

    public ArrayList<String> getInst() {
        return inst;
    }

    public ArrayList<String> getSist() {
        return sist;
    }

    public ArrayList<String> getStdt() {
        return stdt;
    }

    public ArrayList<String> getVct() {
        return vct;
    }

    public ArrayList<String> getVet() {
        return vet;
    }

    public ZTRewardVideo getVideo() {
        return video;
    }

    public ArrayList<String> getVkt() {
        return vkt;
    }

    public ArrayList<String> getVst() {
        return vst;
    }

    public void setActype(int actype) {
        this.actype = actype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    /**
     * List setters keep the caller's reference. Passing null replaces the default empty list with
     * null, and that null survives a parcel round trip.
     */
    public void setClit(ArrayList<String> clit) {
        this.clit = clit;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setDspt(ArrayList<String> dspt) {
        this.dspt = dspt;
    }

    public void setDwnt(ArrayList<String> dwnt) {
        this.dwnt = dwnt;
    }

    public void setInst(ArrayList<String> inst) {
        this.inst = inst;
    }

    public void setSist(ArrayList<String> sist) {
        this.sist = sist;
    }

    public void setStdt(ArrayList<String> stdt) {
        this.stdt = stdt;
    }

    public void setVct(ArrayList<String> vct) {
        this.vct = vct;
    }

    public void setVet(ArrayList<String> vet) {
        this.vet = vet;
    }

    public void setVideo(ZTRewardVideo video) {
        this.video = video;
    }

    public void setVkt(ArrayList<String> vkt) {
        this.vkt = vkt;
    }

    public void setVst(ArrayList<String> vst) {
        this.vst = vst;
    }

    private int adtype;
    private ZTRewardVideo video;
    /**
     * The lists start empty, so a default instance parcels as empty lists rather than nulls. A
     * parcel read replaces these initial lists with the ones it decodes.
     */
    public ArrayList<String> vst = new ArrayList<String>();
    public ArrayList<String> vct = new ArrayList<String>();
    public ArrayList<String> vkt = new ArrayList<String>();
    public ArrayList<String> vet = new ArrayList<String>();
    private int actype;
    private String curl;
    public ArrayList<String> stdt = new ArrayList<String>();
    public ArrayList<String> dwnt = new ArrayList<String>();
    public ArrayList<String> sist = new ArrayList<String>();
    public ArrayList<String> inst = new ArrayList<String>();
    public ArrayList<String> dspt = new ArrayList<String>();
    public ArrayList<String> clit = new ArrayList<String>();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field for field. writeParcelable also
     * records the video's class name, so a null video is written too and reads back as null.
     * writeStringList writes a length before the strings, with -1 standing for a null list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.adtype);
        dest.writeParcelable(this.video, flags);
        dest.writeStringList(this.vst);
        dest.writeStringList(this.vct);
        dest.writeStringList(this.vkt);
        dest.writeStringList(this.vet);
        dest.writeInt(this.actype);
        dest.writeString(this.curl);
        dest.writeStringList(this.stdt);
        dest.writeStringList(this.dwnt);
        dest.writeStringList(this.sist);
        dest.writeStringList(this.inst);
        dest.writeStringList(this.dspt);
        dest.writeStringList(this.clit);
    }

    public ZTRewardVideoAdInfo() {
    }

    /**
     * Reads follow the exact order of writeToParcel, and any change to one must be mirrored in the
     * other or later values shift. readParcelable uses ZTRewardVideo's class loader to find that
     * class and then its CREATOR. createStringArrayList returns a new list, or null where a null
     * list was written.
     */
    public ZTRewardVideoAdInfo(Parcel in) {
        this.adtype = in.readInt();
        this.video = in.readParcelable(ZTRewardVideo.class.getClassLoader());
        this.vst = in.createStringArrayList();
        this.vct = in.createStringArrayList();
        this.vkt = in.createStringArrayList();
        this.vet = in.createStringArrayList();
        this.actype = in.readInt();
        this.curl = in.readString();
        this.stdt = in.createStringArrayList();
        this.dwnt = in.createStringArrayList();
        this.sist = in.createStringArrayList();
        this.inst = in.createStringArrayList();
        this.dspt = in.createStringArrayList();
        this.clit = in.createStringArrayList();
    }

    /**
     * Android finds this field by its name, CREATOR, when unparceling. createFromParcel only
     * delegates to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ZTRewardVideoAdInfo> CREATOR = new Parcelable.Creator<ZTRewardVideoAdInfo>() {
        @Override
        public ZTRewardVideoAdInfo createFromParcel(Parcel source) {
            return new ZTRewardVideoAdInfo(source);
        }

        @Override
        public ZTRewardVideoAdInfo[] newArray(int size) {
            return new ZTRewardVideoAdInfo[size];
        }
    };
}
