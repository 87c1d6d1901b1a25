/*
 * Writes a response's extras, features, result code and connection details into a Parcel as
 * numbered fields inside one outer header.
 */
package app.connect2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.ParcelWriter;
import com.google.android.gms.common.Feature;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

public final class ResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new ParcelCreator(10);
    public Bundle extras;
    public Feature[] features;
    public int resultCode;
    public ConnectionTelemetryConfiguration connectionInfo;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here is handed to finishHeader at the end, so every field write
        // must happen between these two calls.
        int startPosition = ParcelWriter.beginHeader(out, 20293);
        // Fields are written in ascending id order, 1 through 4.
        Bundle resultData = this.extras;
        // A null bundle writes nothing, which leaves field 1 absent from the parcel.
        if (resultData != null) {
            int idx = ParcelWriter.beginHeader(out, 1);
            out.writeBundle(resultData);
            ParcelWriter.finishHeader(out, idx);
        }
        ParcelWriter.writeTypedArray(out, 2, this.features, flags);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.resultCode);
        ParcelWriter.writeParcelable(out, 4, this.connectionInfo, flags);
        ParcelWriter.finishHeader(out, startPosition);
    }
}
