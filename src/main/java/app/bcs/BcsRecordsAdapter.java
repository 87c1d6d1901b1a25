/*
 * Paging adapter for BCS record rows; the caller supplies the diff callback, and every row
 * inflates the same record layout.
 */
package app.bcs;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.SimplePaging3Adapter;

public final class BcsRecordsAdapter extends SimplePaging3Adapter {

    public BcsRecordsAdapter(DiffUtil.ItemCallback diffUtil) {
        super(diffUtil);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        return R.layout.item_bcs_record_list;
    }
}
