/*
 * Rebuilds several parcelable types from a Parcel, choosing the type by the kind value fixed at
 * construction. Kinds 0, 1 and 5, and any kind outside 0 to 5, read their fields in a fixed order,
 * so each must match the order its writer used. Kinds 2 to 4 read a tagged layout in which every
 * field carries a header: known ids are read, and unknown ones are skipped. newArray uses the same
 * kind mapping, so the two switches must be changed together.
 */
package model;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.tallano.location.WzLocation;

import connection.ConnectionState;
import feature.VersionInfo;
import detail.DetailItem;
import entity.InfoRecord;
import parcel.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the built type: 0 LabeledPair, 1 DetailItem, 2 ConnectionState, 3 VersionInfo, 4
     * Status, 5 WzLocation, and any other value InfoRecord.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new LabeledPair(parcel);
            case 1: {
                // The DetailItem constructor consumes its own part of the parcel first, and the
                // six reads below continue from where it stopped, so their order is part of the
                // format.
                DetailItem item = new DetailItem(parcel);
                item.label = parcel.readString();
                item.value = parcel.readFloat();
                // Any stored int other than 1, including 0 or 2, reads as false.
                item.checked = parcel.readInt() == 1;
                item.extra = parcel.readString();
                item.kind = parcel.readInt();
                item.count = parcel.readInt();
                return item;
            }
            case 2: {
                // The returned position bounds the field loop below and is checked again by
                // ensureAtEnd afterwards.
                int end = ParcelReader.readObjectHeader(parcel);
                // Fields absent from the parcel keep these defaults: 0 for ints and null for
                // objects.
                int version = 0;
                PendingIntent intent = null;
                String message = null;
                int code = 0;
                // the field id is the low 16 bits of each header
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned id; for example, header
                    // 0x00040002 yields field 2.
                    char field = (char) header;
                    if (field == 1) {
                        // The 4-byte width of an int is passed along with the header before the
                        // value is read.
                        ParcelReader.enforceParcelSize(parcel, header, 4);
                        version = parcel.readInt();
                    } else if (field == 2) {
                        ParcelReader.enforceParcelSize(parcel, header, 4);
                        code = parcel.readInt();
                    } else if (field == 3) {
                        intent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        // Unknown ids are skipped by moving the position past the size their
                        // header reports, so parcels that carry extra fields still parse.
                        int skip = ParcelReader.readHeaderSize(parcel, header);
                        parcel.setDataPosition(parcel.dataPosition() + skip);
                    } else {
                        message = ParcelReader.readParcelString(parcel, header);
                    }
                }
                // After all fields are consumed, the final position is checked against the same
                // end bound.
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionState(version, code, intent, message);
            }
            case 3: {
                int end = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                String name = null;
                // The value -1 remains as the long version when field 3 is absent.
                long longVersion = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = ParcelReader.readParcelString(parcel, header);
                    } else if (field == 2) {
                        ParcelReader.enforceParcelSize(parcel, header, 4);
                        version = parcel.readInt();
                    } else if (field != 3) {
                        int skip = ParcelReader.readHeaderSize(parcel, header);
                        parcel.setDataPosition(parcel.dataPosition() + skip);
                    } else {
                        // Field 3 holds a long, so its width is given as 8 bytes.
                        ParcelReader.enforceParcelSize(parcel, header, 8);
                        longVersion = parcel.readLong();
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new VersionInfo(name, version, longVersion);
            }
            case 4: {
                int end = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                int code = 0;
                String message = null;
                PendingIntent intent = null;
                ConnectionState connectionState = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        ParcelReader.enforceParcelSize(parcel, header, 4);
                        code = parcel.readInt();
                    } else if (field == 2) {
                        message = ParcelReader.readParcelString(parcel, header);
                    } else if (field == 3) {
                        intent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 4) {
                        // Field 4 nests a whole ConnectionState, which is read through that type's
                        // own CREATOR.
                        connectionState = (ConnectionState) ParcelReader.readParcelable(parcel, header, ConnectionState.CREATOR);
                    } else if (field != 1000) {
                        int skip = ParcelReader.readHeaderSize(parcel, header);
                        parcel.setDataPosition(parcel.dataPosition() + skip);
                    } else {
                        ParcelReader.enforceParcelSize(parcel, header, 4);
                        version = parcel.readInt();
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(version, code, message, intent, connectionState);
            }
            case 5:
                // Kind 5 reads a platform Location with its standard creator and wraps it.
                return new WzLocation(Location.CREATOR.createFromParcel(parcel));
            default: {
                // Kinds outside 0 to 5 land here and read the InfoRecord fields in a fixed order:
                // five strings, then two ints, then three longs, then one byte.
                InfoRecord record = new InfoRecord();
                record.id = parcel.readString();
                record.name = parcel.readString();
                record.title = parcel.readString();
                record.description = parcel.readString();
                record.extraInfo = parcel.readString();
                record.type = parcel.readInt();
                record.status = parcel.readInt();
                record.createTime = parcel.readLong();
                record.updateTime = parcel.readLong();
                record.expireTime = parcel.readLong();
                // Any nonzero byte means enabled.
                record.enabled = parcel.readByte() != 0;
                return record;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must return arrays of the same type that createFromParcel builds for this kind.
        switch (kind) {
            case 0:
                return new LabeledPair[i];
            case 1:
                return new DetailItem[i];
            case 2:
                return new ConnectionState[i];
            case 3:
                return new VersionInfo[i];
            case 4:
                return new Status[i];
            case 5:
                return new WzLocation[i];
            default:
                return new InfoRecord[i];
        }
    }
}
