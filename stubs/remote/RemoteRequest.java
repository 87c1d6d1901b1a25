/*
 * Stand-in for the request parcel of a renamed Play services client (not served by any registry),
 * under the name its caller uses: DispatchingListener (type 5) writes it into the transaction parcel
 * after the callback binder. It carries its arguments as a Bundle.
 */
package remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteRequest implements Parcelable {
    public static final Parcelable.Creator<RemoteRequest> CREATOR = new Parcelable.Creator<RemoteRequest>() {
        @Override
        public RemoteRequest createFromParcel(Parcel in) {
            return new RemoteRequest(in.readBundle(RemoteRequest.class.getClassLoader()));
        }

        @Override
        public RemoteRequest[] newArray(int size) {
            return new RemoteRequest[size];
        }
    };

    public final Bundle args;

    public RemoteRequest(Bundle args) {
        this.args = args != null ? args : new Bundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(args);
    }
}
