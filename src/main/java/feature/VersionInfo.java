/*
 * Holds a name with final int and long version codes, writes them to a Parcel, and uses CREATOR as
 * its Parcelable factory. Equality, hashing, toString and the third parceled field all go through
 * getVersion, so the int code stands in whenever the long code is -1.
 */
package feature;

import C1.EdgeTag_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class VersionInfo extends Y0.AtUtil_2
{
    @NonNull
    public static final Parcelable.Creator<VersionInfo> CREATOR = new model.ParcelCreator(3);

    public final String name;
    public final int versionCode;
    public final long longVersionCode;

    public VersionInfo(String name, int versionCode, long longVersionCode)
    {
        this.name = name;
        this.versionCode = versionCode;
        this.longVersionCode = longVersionCode;
    }

    // A long version code of -1 means it is unset, so the int version code is used.
    public final long getVersion()
    {
        long version = this.longVersionCode;
        if (version == -1L) {
            return this.versionCode;
        }

        return version;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof VersionInfo)
        {
            VersionInfo versionInfo = (VersionInfo)obj;
            // Names match when both are null or equal, and versions are compared through
            // getVersion, so ("x", 9, 5) equals ("x", 5, -1) because both give 5.
            if ((this.name != null && this.name.equals(versionInfo.name) || this.name == null && versionInfo.name == null) && getVersion() == versionInfo.getVersion()) {

                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same name and effective version that equals compares, so equal objects get
        // equal hashes.
        return Arrays.hashCode(new Object[] { this.name, Long.valueOf(getVersion()) });
    }

    @Override
    public final String toString()
    {
        EdgeTag_2 toStringHelper = new EdgeTag_2(this);
        toStringHelper.b(this.name, "name");
        toStringHelper.b(Long.valueOf(getVersion()), "version");
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The position returned here is passed to k at the end, so those two calls enclose every
        // field write.
        int headerPosition = s.DeltaMask_2.i(parcel, 20293);
        s.DeltaMask_2.h(parcel, 1, this.name);
        s.DeltaMask_2.l(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        // Field 3 carries the effective version: for versionCode 7 and longVersionCode -1 it
        // writes 7.
        long version = getVersion();
        s.DeltaMask_2.l(parcel, 3, 8);
        parcel.writeLong(version);
        s.DeltaMask_2.k(parcel, headerPosition);
    }
}
