/*
 * Stand-in for the GroMore (Pangle mediation) GDT banner adapter, which no registry serves. Only the
 * members the app's adapter code calls, written from its callers. No banner is ever served.
 */
package banner;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

/**
 * A received banner handed to the mediation layer: its view, and the mediation callback that
 * later hears its click, close and exposure events.
 */
public class AdRecord {
    public final int type;
    public View view;
    public Function<SparseArray<Object>, Object> callback;

    public AdRecord(int type) {
        this.type = type;
    }
}
