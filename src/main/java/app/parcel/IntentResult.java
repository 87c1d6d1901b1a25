/*
 * Holds a result code, a request code and an optional Intent, and writes them into a parcel frame
 * with field ids 1, 2 and 3. ParcelCreator type 0 reads those same ids back and skips any other
 * id.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.analytics.ParcelWriter;

public final class IntentResult extends AbstractSafeParcelable {
    /**
     * Type 0 is the ParcelCreator branch that rebuilds this class.
     */
    public static final Parcelable.Creator<IntentResult> CREATOR = new ParcelCreator(0);
    public final int resultCode;
    public final int requestCode;
    public final Intent data;

    public IntentResult(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 marks the object header.
        int header = ParcelWriter.beginHeader(dest, 20293);
        int value = this.resultCode;
        // Field 1 carries resultCode as an int, matching the readInt for id 1 on the read side.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(value);
        value = this.requestCode;
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(value);
        ParcelWriter.writeParcelable(dest, 3, this.data, flags);
        // This closes the frame opened first, so the reader can stop at its end.
        ParcelWriter.finishHeader(dest, header);
    }
}
