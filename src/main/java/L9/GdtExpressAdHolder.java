package L9;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A GDT native express ad as the mediation layer holds it: eventListener is the mediation layer's event
 * listener, which receives each event of the ad (a SparseArray holding the event code under
 * -99999987) once the layer sets it.
 */
public final class GdtExpressAdHolder {
    public Function<SparseArray, Object> eventListener;
}
