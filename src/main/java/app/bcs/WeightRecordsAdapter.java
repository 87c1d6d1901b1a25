/*
 * Paging adapter for weight record rows that diffs with WeightRecordDiffCallback and inflates one
 * fixed layout for every row.
 */
package app.bcs;

import com.garlador.client.R;
import com.garlador.client.core.SimplePaging3Adapter;

public final class WeightRecordsAdapter extends SimplePaging3Adapter {
    public WeightRecordsAdapter() {
        super(new WeightRecordDiffCallback());
    }

    @Override
    public final int getLayoutResId(int viewType) {
        return R.layout.item_weight_record_list;
    }
}
