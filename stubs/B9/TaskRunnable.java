/*
 * Plain stand-in for an internal part of Google Play services' client library (a shrinker-named
 * task that the sign-in callbacks post to their handler). Only what app.parcel.ServiceStub uses:
 * kind 11 hands a sign-in result to the callbacks' connection. Play services are not connected here.
 */
package B9;

import app.parcel.TripleParcelable;

import com.google.android.gms.common.api.internal.v_2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaskRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /** Kind 11: a successful sign-in brings the connection up; any other result is its failure. */
    @Override
    public void run() {
        v_2 callbacks = (v_2) target;
        TripleParcelable result = (TripleParcelable) value;
        if (result.first != null && result.first.isSuccess()) {
            callbacks.n.f();
        } else {
            callbacks.n.s(result.first);
        }
    }
}
