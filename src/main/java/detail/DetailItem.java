package detail;

import android.os.Parcel;

/**
 * One detail row. model.ParcelCreator kind 1 builds it from a parcel and reads the fields in.
 */
public final class DetailItem {
    public String label;
    public float value;
    public boolean checked;
    public String extra;
    public int kind;
    public int count;

    public DetailItem(Parcel parcel) {
    }
}
