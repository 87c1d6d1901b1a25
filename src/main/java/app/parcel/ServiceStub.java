/*
 * Answers incoming transactions by code. Each known code reads the parcelables it expects in a
 * fixed order and checks that no data is left over. It then writes a no-exception reply and
 * returns true. Only code 8 acts on its payload: the TripleParcelable is passed on as a
 * TaskRunnable posted through this object viewed as v_2. Any subclass that gets code 8 must
 * therefore be a v_2.
 */
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.v_2;

import B9.TaskRunnable;
import D2.BaseBinderStub;
import com.google.android.gms.common.ConnectionResult;
import ipc.proxy.ParcelCodec;

public abstract class ServiceStub extends BaseBinderStub {
    public ServiceStub(String descriptor, int code) {
        super(descriptor, code);
    }

    // Results not handled here are still read so the parcel is consumed.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // The read order within each case must match the order the sender wrote, because each read
        // moves the parcel position.
        switch (i) {
            case 3:
                ParcelCodec.readParcelable(parcel, ConnectionResult.CREATOR);
                ParcelCodec.readParcelable(parcel, IntentResult.CREATOR);
                ParcelCodec.enforceNoData(parcel);
                break;
            case 4:
                ParcelCodec.readParcelable(parcel, Status.CREATOR);
                ParcelCodec.enforceNoData(parcel);
                break;
            case 6:
                ParcelCodec.readParcelable(parcel, Status.CREATOR);
                ParcelCodec.enforceNoData(parcel);
                break;
            case 7:
                ParcelCodec.readParcelable(parcel, Status.CREATOR);
                ParcelCodec.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelCodec.enforceNoData(parcel);
                break;
            case 8: {
                TripleParcelable tripleParcelable = ParcelCodec.readParcelable(parcel, TripleParcelable.CREATOR);
                ParcelCodec.enforceNoData(parcel);
                // This cast throws ClassCastException for any subclass that is not a v_2.
                v_2 callbacks = (v_2) this;
                // The TaskRunnable with kind 11 carries both the callbacks object and the decoded
                // TripleParcelable.
                callbacks.f.post(new TaskRunnable(11, callbacks, tripleParcelable));
                break;
            }
            case 9:
                ParcelCodec.readParcelable(parcel, StringListParcel.CREATOR);
                ParcelCodec.enforceNoData(parcel);
                break;
            // Unknown codes return false and write no reply.
            default:
                return false;
        }
        // This is reached only after the chosen case has read and checked its whole payload.
        parcel2.writeNoException();
        return true;
    }
}
