/*
 * Adapter for WalkWeekReportItemView rows on top of BindEnableAdapter; all rows share one layout,
 * and diffing comes from the ItemCallback passed to the constructor.
 */
package app.walk.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.map.tencent.R;
import com.garlador.client.ui.walk.WalkWeekReportItemView;

public final class WalkWeekReportAdapter extends BindEnableAdapter<WalkWeekReportItemView, ViewDataBinding> {

    public WalkWeekReportAdapter(@NonNull DiffUtil.ItemCallback<WalkWeekReportItemView> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_walk_week_report;
    }
}
