/*
 * Paging adapter for sitting order rows compared by AldeVexDiffCallback; layout type 1 selects
 * item_pet_sitting_list and any other value selects item_pet_sitting_records_list, per the ids in
 * LayoutIdMap.
 */
package app.databinding3;

import com.garlador.client.core.SimplePaging3Adapter;

public final class AldeVexAdapter extends SimplePaging3Adapter {
    public final int layoutType;

    public AldeVexAdapter(int i) {
        super(new AldeVexDiffCallback());
        this.layoutType = i;
    }

    @Override // com.garlador.client.core.SimplePaging3Adapter
    public final int getLayoutResId(int i) {
        return this.layoutType == 1 ? 2131558835 : 2131558836;
    }
}
