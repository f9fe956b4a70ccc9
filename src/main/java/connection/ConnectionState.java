package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A connection outcome: version, code, the intent that resolves it and a message. It travels
 * field by field in parcel.ParcelReader's layout (fields 1 version, 2 code, 3 intent, 4 message).
 */
public final class ConnectionState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new model.ParcelCreator(2);

    public final int version;
    public final int code;
    public final PendingIntent intent;
    public final String message;

    public ConnectionState(int version, int code, PendingIntent intent, String message) {
        this.version = version;
        this.code = code;
        this.intent = intent;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectStart = begin(parcel, 0x4F45);
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(this.version);
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(this.code);
        if (this.intent != null) {
            int start = begin(parcel, 3);
            this.intent.writeToParcel(parcel, flags);
            end(parcel, start);
        }
        if (this.message != null) {
            int start = begin(parcel, 4);
            parcel.writeString(this.message);
            end(parcel, start);
        }
        end(parcel, objectStart);
    }

    // Writes a header with the size to follow (0xFFFF) and a size slot; returns where the data starts.
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
