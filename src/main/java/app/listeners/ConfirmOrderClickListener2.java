/*
 * Starts checkout from the VIP and bags page. It needs a plan with a formatted price, bag goods
 * and a SKU list, and otherwise does nothing. Users with an auto-renewing VIP of subscribe type 3
 * or 4 get a toast instead. For everyone else it takes the first SKU whose properties fit the
 * selected options, stores its props on the goods and opens order confirmation.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.core.AppHelpers;

import com.garlador.client.data.VipInfo;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.model.PetProp;
import com.garlador.client.model.SkuInfo;
import com.garlador.client.ui.orders.ConfirmOrderActivity;
import com.garlador.client.ui.vip.VIPAndBagsViewModel;

import vip.VipPageFullData;

public final class ConfirmOrderClickListener2 implements View.OnClickListener {

    public VIPAndBagsViewModel viewModel;

    @Override
    public void onClick(View view) {
        VIPAndBagsViewModel viewModel = (VIPAndBagsViewModel) this.viewModel;
        VipPageFullData.VipPlan order = viewModel.order;
        if (order == null) return;

        if (order.getFormattedPrice() == null) return;

        GoodsInOrderEntity bagsGoods = viewModel.bagsGoods;
        if (bagsGoods == null) return;

        SkuInfo[] skuList = bagsGoods.getSkuList();
        if (skuList == null) return;

        VipInfo vipInfo = viewModel.vipInfo;
        // Only auto-renewing users with a positive level are checked. A null vipInfo or level 0
        // skips the block.
        if (vipInfo != null && vipInfo.vipLevel > 0 && vipInfo.autoRenew) {
            int vipSubscribeType = vipInfo.vipSubscribeType;

            if (vipSubscribeType == 3 || vipSubscribeType == 4) {
                AppHelpers.showToast(view, 2132018569, Toast.LENGTH_SHORT);
                return;
            }
        }

        // SKUs with null props are skipped. Example: with only color=red selected, props
        // [color=blue] fail. Props [color=red, size=S] match, because the size has no selection.
        // An empty props array also matches.
        for (SkuInfo sku : skuList) {
            PetProp[] props = sku.props;
            if (props == null) continue;

            boolean match = true;

            for (PetProp prop : props) {
                PetProp selected = (PetProp) viewModel.selectedOptions.get(prop.getName());

                // a property without a selection accepts this SKU as it is
                if (selected == null) {
                    break;
                }

                if (!selected.equals(prop)) {
                    match = false;
                    break;
                }
            }

            // The matched props are written onto the shared bagsGoods before the order screen
            // opens. If no SKU matches, the click does nothing.
            if (match) {
                viewModel.bagsGoods.setProps(props);
                ConfirmOrderActivity.open(view, order, viewModel.bagsGoods.getGoodsId(), sku.skuId, viewModel.src);
                return;
            }
        }
    }
}
