/*
 * Holds one reward video's description: a URL, a duration, an icon, a title, a description, an end
 * image, a comment count and a rating, and lets Android move it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order, and CREATOR calls that constructor when a parcel is unpacked.
 * Plain getters and setters give read and write access with no checks.
 */
package com.qq.e.o.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ZTRewardVideo implements Parcelable {
    private String video_url;
    private int video_duration;
    private String video_icon;
    private String video_title;
    private String video_desc;
    private String end_img;
    private int end_comments;
    private double end_rating;

    public int getEnd_comments() {
        return end_comments;
    }

    public String getEnd_img() {
        return end_img;
    }

    public double getEnd_rating() {
        return end_rating;
    }

    public String getVideo_desc() {
        return video_desc;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public String getVideo_icon() {
        return video_icon;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setEnd_comments(int end_comments) {
        this.end_comments = end_comments;
    }

    public void setEnd_img(String end_img) {
        this.end_img = end_img;
    }

    public void setEnd_rating(double end_rating) {
        this.end_rating = end_rating;
    }

    public void setVideo_desc(String video_desc) {
        this.video_desc = video_desc;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_icon(String video_icon) {
        this.video_icon = video_icon;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Numbers go through writeValue rather than writeInt or writeDouble, which writes a type tag
     * before the value. The reader must therefore use readValue at the same positions: a readInt
     * there would get the tag instead of the number. Strings may be null, since writeString
     * records null and readString gives it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.video_url);
        dest.writeValue(this.video_duration);
        dest.writeString(this.video_icon);
        dest.writeString(this.video_title);
        dest.writeString(this.video_desc);
        dest.writeString(this.end_img);
        dest.writeValue(this.end_comments);
        dest.writeValue(this.end_rating);
    }

    public ZTRewardVideo() {
    }

    /**
     * Reads must follow writeToParcel exactly. For example, swapping the video_icon and
     * video_title reads would swap those two fields silently. int.class.getClassLoader() is null,
     * which works here because readValue needs no loader for boxed Integer and Double. The casts
     * then unbox those values into the primitive fields.
     */
    public ZTRewardVideo(Parcel in) {
        this.video_url = in.readString();
        this.video_duration = (Integer) in.readValue(int.class.getClassLoader());
        this.video_icon = in.readString();
        this.video_title = in.readString();
        this.video_desc = in.readString();
        this.end_img = in.readString();
        this.end_comments = (Integer) in.readValue(int.class.getClassLoader());
        this.end_rating = (Double) in.readValue(double.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ZTRewardVideo> CREATOR = new Parcelable.Creator<ZTRewardVideo>() {
        @Override
        public ZTRewardVideo createFromParcel(Parcel source) {
            return new ZTRewardVideo(source);
        }

        @Override
        public ZTRewardVideo[] newArray(int size) {
            return new ZTRewardVideo[size];
        }
    };
}
