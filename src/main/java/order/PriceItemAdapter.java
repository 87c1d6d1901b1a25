/*
 * Shows price item rows in one fixed layout, diffed by PriceItemDiffCallback.
 */
package order;

import com.garlador.client.core.BindEnableAdapter;

/**
 * Adapter for price items.
 */
public final class PriceItemAdapter extends BindEnableAdapter {

    public PriceItemAdapter() {
        super(new PriceItemDiffCallback());
    }

    @Override
    public int getLayoutId(int viewType) {
        return 2131558826;
    }
}
