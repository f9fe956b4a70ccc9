// Stand-in for Play services' safe-parcelable base (Y0.AtUtil_2): parcelables written as header and fields, no file descriptors.
package Y0;

import android.os.Parcelable;

public abstract class AtUtil_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
