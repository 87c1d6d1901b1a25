package app.ads;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * A loaded GDT native ad as handed to the mediation layer under key 50005: the GDT ad data, the
 * listener that receives its events (a SparseArray holding the event code) once the mediation
 * layer sets it, and the GDT callback bound to this payload. ready turns true once the ad may be
 * shown.
 */
public final class AdPayload {
    public boolean ready;
    public NativeUnifiedADData nativeData;
    public Object callback;
    public Function<SparseArray, Object> listener;

    /** Forwards a click on the ad (or its video) to the listener as event 60004. */
    public void handleClick() {
        if (listener != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            listener.apply(sparseArray);
        }
    }
}
