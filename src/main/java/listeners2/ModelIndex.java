/*
 * Immutable pair of a MainViewModel and an int index.
 */
package listeners2;

import com.garlador.client.ui.MainViewModel;

public final class ModelIndex {

    public final MainViewModel model;
    public final int index;

    public ModelIndex(MainViewModel model, int index) {
        this.index = index;
        this.model = model;
    }

}
