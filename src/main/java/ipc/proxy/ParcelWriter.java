package ipc.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes binder call arguments: a Parcelable as a presence flag (0 or 1) followed by its data,
 * and a callback binder as a strong binder.
 */
public abstract class ParcelWriter {

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
