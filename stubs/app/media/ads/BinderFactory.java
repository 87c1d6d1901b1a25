/*
 * Stand-in for the GroMore (Pangle mediation) Kuaishou adapter, which no registry serves. Only the
 * members the app's adapter code calls, written from its callers. The Kuaishou stand-in serves no
 * ads, so no ad is held and nothing is shown; events travel to the mediation ad as SparseArrays
 * (event code under -99999987, result class under -99999985).
 */
package app.media.ads;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;

import java.util.function.Function;

/**
 * Gets the view binder of a self-rendered layout from the mediation layer's binder function.
 */
public final class BinderFactory {
    private BinderFactory() {
    }

    /**
     * Asks function (event 8071) for its view binder. No function, or an answer of another type,
     * gives null.
     */
    public static MediationViewBinder create(Function function) {
        if (function == null) {
            return null;
        }
        SparseArray<Object> event = new SparseArray<>();
        event.put(-99999987, 8071);
        event.put(-99999985, MediationViewBinder.class);
        Object answer = function.apply(event);
        return answer instanceof MediationViewBinder ? (MediationViewBinder) answer : null;
    }
}
