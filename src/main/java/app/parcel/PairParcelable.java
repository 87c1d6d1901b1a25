/*
 * Writes an int key and a zat value into a parcel as numbered fields inside an object header.
 * CREATOR supplies the reading side.
 */
package app.parcel;

import android.os.Parcelable;

import app.analytics.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.zat;

/**
 * Parcelable pair of an int key and a resolve-account request (zat), written as two numbered fields.
 */
public final class PairParcelable extends AbstractSafeParcelable
{
    public final int key;
    public final zat value;
    public static final Parcelable.Creator<PairParcelable> CREATOR = new ParcelCreator(2);

    public PairParcelable(final int key, final zat value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(final android.os.Parcel parcel, final int n) {
        // Keep the position returned here and hand it to finishHeader only after the last field
        // has been written.
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 is declared with size 4, which matches the four bytes of the int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.key);
        ParcelWriter.writeParcelable(parcel, 2, this.value, n);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
