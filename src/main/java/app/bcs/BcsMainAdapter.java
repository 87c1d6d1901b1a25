/*
 * Binding list adapter for the BCS main screen; every row uses the same layout whatever the view
 * type, and diffing goes through BcsMainItemDiffCallback.
 */
package app.bcs;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;

public final class BcsMainAdapter extends BindEnableAdapter {

    public BcsMainAdapter() {
        super(new BcsMainItemDiffCallback());
    }

    @Override
    public final int  getLayoutId(int  viewType) {
        return R.layout.item_testing_bcs;
    }

}
