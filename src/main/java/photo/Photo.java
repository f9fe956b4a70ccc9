/*
 * Holds one image's paths, dimensions, id, size, time and selection flag, and carries it between
 * Android components as a Parcelable. Equality and hashing go by the path compared without regard
 * to case, so two records whose paths differ only in letter case count as one, for example in hash
 * sets. CREATOR rebuilds an instance field by field in the exact order writeToParcel writes them.
 */
package photo;

import ad.bridge.TextMath;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class Photo implements Parcelable {
    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        /**
         * Reads the fields back in the order writeToParcel writes them.
         */
        @Override
        public Photo createFromParcel(Parcel parcel) {
            Photo photo = new Photo();
            photo.name = parcel.readString();
            photo.path = parcel.readString();
            photo.cropPath = parcel.readString();
            photo.compressPath = parcel.readString();
            photo.extraInfo = parcel.readString();
            photo.minWidth = parcel.readInt();
            photo.minHeight = parcel.readInt();
            photo.id = parcel.readLong();
            photo.size = parcel.readLong();
            photo.time = parcel.readLong();
            photo.checked = parcel.readByte() != 0;
            return photo;
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
    public boolean checked;
    public String compressPath;
    public String cropPath;
    public String extraInfo;
    public long id;
    public String name;
    public String path;
    public long size;
    public long time;
    public int minWidth;
    public int minHeight;

    public Photo() {
    }

    public Photo(String name, String path, long time, int minWidth, int minHeight, long id, long size, String extraInfo) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.extraInfo = extraInfo;
        this.id = id;
        this.size = size;
        // New photos start unchecked, and cropPath and compressPath are left null.
        this.checked = false;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        try {
            // Case is ignored here. An argument that is not a Photo raises ClassCastException,
            // which is logged before falling back to identity comparison.
            return this.path.equalsIgnoreCase(((Photo) obj).path);
        } catch (ClassCastException e) {
            Log.e("Photo", "equals: " + Log.getStackTraceString(e));
            return super.equals(obj);
        }
    }

    public final int hashCode() {
        if (this.path == null) {
            // A null path hashes to 0.
            return 0;
        }
        int h = 0;
        for (int k = 0; k < this.path.length(); k++) {
            // Each char is folded through upper case and then lower case, the same folding
            // equalsIgnoreCase applies, so paths that are equal under equals hash alike. For "Ab",
            // h = 97, then 31*97 + 98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.path.charAt(k)));
        }
        return h;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Photo{name='");
        sb.append(this.name);
        sb.append("', path='");
        sb.append(this.path);
        sb.append("', cropPath='");
        sb.append(this.cropPath);
        sb.append("', compressPath='");
        sb.append(this.compressPath);
        sb.append("', time=");
        sb.append(this.time);
        sb.append("', minWidth=");
        sb.append(this.minWidth);
        sb.append("', minHeight=");
        return TextMath.appendIntChar(sb, this.minHeight, '}');
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // This write order must match the read order in CREATOR, or fields are read back into the
        // wrong members.
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeString(this.cropPath);
        parcel.writeString(this.compressPath);
        parcel.writeString(this.extraInfo);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeLong(this.id);
        parcel.writeLong(this.size);
        parcel.writeLong(this.time);
        // The flag is stored as one byte, 1 for checked, and createFromParcel reads any nonzero
        // byte back as true.
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }
}
