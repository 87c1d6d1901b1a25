/*
 * Adapter for WalkShareStyleItem rows on top of BindEnableAdapter; all rows use one layout, and
 * the ItemCallback passed to the constructor decides how updates are diffed.
 */
package app.walk.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.map.tencent.R;
import com.garlador.client.ui.walk.WalkShareStyleItem;

public final class WalkShareStyleAdapter extends BindEnableAdapter<WalkShareStyleItem, ViewDataBinding> {
    public WalkShareStyleAdapter(@NonNull DiffUtil.ItemCallback<WalkShareStyleItem> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_walk_share_style_list;
    }

}
