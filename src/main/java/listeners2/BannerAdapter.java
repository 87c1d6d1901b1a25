/*
 * Adapts banner item models for a list, taking each row's view type from the item's viewType field
 * and its layout from its position.
 */
package listeners2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.AdsBannerItemModel;
import com.garlador.client.ui.BasicBannerItemModel;

public final class BannerAdapter extends BindEnableAdapter {

    public BannerAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a BasicBannerItemModel, or the cast throws ClassCastException.
        BasicBannerItemModel model = (BasicBannerItemModel) getItem(position);
        return model.viewType;
    }

    @Override
    public int getLayoutId(int position) {
        // The layout depends only on the position, not on the view type: position 4 gets the ad
        // layout and every other position gets the plain banner layout.
        if (position == 4) {
            return R.layout.item_banner_ad_list;
        } else {
            return R.layout.item_banner_list;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindEnableAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.item instanceof AdsBannerItemModel) {
            return;
        }
    }

}
