/*
 * Writes its three final fields into a parcel as numbered fields inside one object header. Each
 * nested parcelable is written with the flags passed to writeToParcel.
 */
package app.parcel;

import android.os.Parcelable;

import app.analytics.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.zav;

import com.google.android.gms.common.ConnectionResult;

/**
 * Parcelable holding an int key plus a ConnectionResult and a resolve-account response (zav), written as fields 1 to 3.
 */
public final class TripleParcelable extends AbstractSafeParcelable
{
    public final int key;
    public final ConnectionResult first;
    public final zav second;

    /**
     * Uses the same ParcelCreator class as PairParcelable, but is constructed with argument 3
     * where PairParcelable passes 2.
     */
    public static final Parcelable.Creator<TripleParcelable> CREATOR = new ParcelCreator(3);

    public TripleParcelable(final int key, final ConnectionResult first, final zav second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(final android.os.Parcel parcel, final int n) {
        // This result is held until finishHeader closes the object after field 3.
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.key);
        // The nested values take field numbers 2 and 3 and receive the caller's flags n unchanged.
        ParcelWriter.writeParcelable(parcel, 2, this.first, n);
        ParcelWriter.writeParcelable(parcel, 3, this.second, n);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
