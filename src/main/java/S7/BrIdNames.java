package S7;

import android.util.SparseArray;

/**
 * The ruler view module's table from a binding variable id to its name. The module declares no
 * variables of its own, so only id 0, _all, is present.
 */
@SuppressWarnings("unchecked")
public abstract class BrIdNames {

    public static final SparseArray names = new SparseArray(1);

    static {
        names.put(0, "_all");
    }
}
