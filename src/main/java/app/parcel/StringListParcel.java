/*
 * Carries a label and an optional list of strings. They are written as frame fields 2 and 1, which
 * ParcelCreator type 1 reads back into a new instance.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.analytics.ParcelWriter;

public final class StringListParcel extends AbstractSafeParcelable {
    /**
     * Type 1 is the ParcelCreator branch that rebuilds this class.
     */
    public static final Parcelable.Creator<StringListParcel> CREATOR = new ParcelCreator(1);
    public final ArrayList items;
    public final String label;

    public StringListParcel(String label, ArrayList items) {
        this.items = items;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 marks the object header.
        int header = ParcelWriter.beginHeader(dest, 20293);
        ArrayList arrayList = this.items;
        // A null list writes no field 1, so the reader leaves items null; a present but size-zero
        // field also reads back as null.
        if (arrayList != null) {
            // The sized sub-header lets the reader jump past the list by adding the size to the
            // start position.
            int listHeader = ParcelWriter.beginHeader(dest, 1);
            dest.writeStringList(arrayList);
            ParcelWriter.finishHeader(dest, listHeader);
        }
        ParcelWriter.writeString(dest, 2, this.label);
        ParcelWriter.finishHeader(dest, header);
    }
}
