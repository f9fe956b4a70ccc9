// Stand-in for Play services' safe-parcel writer (s.DeltaMask_2): one with the app's writer in util.CommonUtils.
package s;

import android.os.Parcel;

import util.CommonUtils;

public final class DeltaMask_2 {
    /** Starts an object or field header; returns the position its size is written back to. */
    public static int i(Parcel parcel, int fieldId) {
        return CommonUtils.writeHeader(parcel, fieldId);
    }

    public static void h(Parcel parcel, int fieldId, String value) {
        CommonUtils.writeStringField(parcel, fieldId, value);
    }

    /** A fixed-size field's header: the field id with its size in the high 16 bits. */
    public static void l(Parcel parcel, int fieldId, int size) {
        CommonUtils.writeCombinedShorts(parcel, fieldId, size);
    }

    public static void k(Parcel parcel, int position) {
        CommonUtils.finishHeader(parcel, position);
    }
}
