package app.common.data;

import java.util.ArrayList;

/**
 * Contract for classes that provide a list of entries.
 */
public interface EntryProvider {
    /**
     * Raw ArrayList, so no element type is declared here.
     */
    ArrayList getEntries();
}
