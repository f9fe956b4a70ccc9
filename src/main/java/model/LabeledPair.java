package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a label with a pair of floats.
 */
public final class LabeledPair implements Parcelable {
    /**
     * Kind 0 of the shared creator builds instances through the Parcel constructor below.
     */
    public static final Parcelable.Creator<LabeledPair> CREATOR = new ParcelCreator(0);

    /**
     * The label for the float pair.
     */
    public final String label;

    /**
     * The first float.
     */
    public final float first;

    /**
     * The second float.
     */
    public final float second;

    public LabeledPair(String label, float first, float second) {
        this.label = label;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeFloat(this.first);
        parcel.writeFloat(this.second);
    }

    /**
     * Reads in the same order writeToParcel writes: label, first, second. Changing one order
     * without the other mixes up the floats.
     */
    public LabeledPair(Parcel parcel) {
        this.label = parcel.readString();
        this.first = parcel.readFloat();
        this.second = parcel.readFloat();
    }
}
