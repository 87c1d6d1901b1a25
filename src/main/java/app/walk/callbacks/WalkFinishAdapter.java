/*
 * Adapter for WalkFinishItemView rows on top of BindEnableAdapter; every row uses the same layout,
 * and the ItemCallback passed to the constructor decides how list updates are diffed.
 */
package app.walk.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.map.tencent.R;
import com.garlador.client.ui.walk.WalkFinishItemView;

public final class WalkFinishAdapter extends BindEnableAdapter<WalkFinishItemView, ViewDataBinding> {
    public WalkFinishAdapter(@NonNull DiffUtil.ItemCallback<WalkFinishItemView> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_walk_finish_list;
    }
}
