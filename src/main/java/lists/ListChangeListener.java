package lists;

import java.util.ArrayList;

/**
 * Told how a list changed: the entries that came in and the entries that went out.
 */
public interface ListChangeListener {
    void onDenied(ArrayList increase, ArrayList decrease);
}
