/*
 * Static forwarders to the Play services SafeParcelReader, so callers depend on this class alone.
 * A caller first calls validateHeader and keeps the returned end position. It then reads each
 * field with the reader that matches the field's id, passing that field's header int, and passes
 * unknown ids to skipField. It finishes with ensureAtEnd at the saved end.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads the fields of a safe-parcel object (header 20293, then id/size-tagged fields), using the
 * Play services SafeParcelReader.
 */
public abstract class ParcelReader {

    /** Reads the object header and returns the end position of its data. */
    public static int validateHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /**
     * The field's data length in bytes, taken from its header.
     */
    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    /**
     * Moves past the field by its size without reading its data.
     */
    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * Fails unless the parcel's read position equals end.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
