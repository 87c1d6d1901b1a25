package nativead;

import android.util.SparseArray;

import ads.AdErrorWrapper;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Loads GDT native (self-rendered) ads for the mediation layer. Load results go to handler as a
 * SparseArray: the event code under -99999987, the ad under 50005 or the error under 50006.
 */
public final class AdLoader {
    public Function<SparseArray, Object> handler;

    /** Reports a failed load (code 60001) with the wrapped GDT error. */
    public static void handleNoAd(AdLoader loader, AdError adError) {
        if (loader.handler == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(-99999987, 60001);
        sparseArray.put(-99999985, null);
        sparseArray.put(50006, new AdErrorWrapper(adError));
        loader.handler.apply(sparseArray);
    }
}
