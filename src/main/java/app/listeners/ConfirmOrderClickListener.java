/*
 * Lets the purchase go ahead only when orderGroups, the selected group, the selected goods and the
 * group's formatted price are all non-null; otherwise the click does nothing. With no earlier
 * order goods, it opens order confirmation directly. Otherwise it compares the selected goods'
 * properties with the first goods of the last order and shows a same-category toast instead of
 * ordering when no shared property differs.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.model.PetProp;
import com.garlador.client.ui.orders.ConfirmOrderActivity;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeViewModel;

import billing.offer.OfferInfo;
import vip.VipPageFullData;

import orderinfo.OrderInfo;

public final class ConfirmOrderClickListener implements View.OnClickListener {

    public PoopBagsSubscribeViewModel poopBagsSubscribeViewModel;

    @Override
    public void onClick(View view) {
        PoopBagsSubscribeViewModel vm = poopBagsSubscribeViewModel;
        if (vm.orderGroups != null) {
            VipPageFullData.VipPlan group = vm.selectedGroup;
            if (group != null) {
                if (vm.selectedGoods != null) {
                    String price = group.getFormattedPrice();
                    if (price != null) {
                        OrderInfo orderInfo = vm.vipInfo;
                        // A null vipInfo, lastOrder or goodsList, or an empty goodsList, all count
                        // as having no previous order.
                        if (orderInfo == null ||
                                orderInfo.lastOrder == null ||
                                orderInfo.lastOrder.goodsList == null || orderInfo.lastOrder.goodsList.isEmpty()) {
                            ConfirmOrderActivity.open(view, group,
                                    vm.selectedGoods.getGoodsId(),
                                    vm.selectedSkuId, vm.src);
                        } else {
                            // Only the first goods of the last order is compared; any further
                            // goods in that order are ignored.
                            PetProp[] lastBuy = orderInfo.lastOrder.goodsList.get(0).getProps();
                            if (lastBuy == null) {
                                // An item ordered without a matching SKU has no properties to compare.
                                lastBuy = new PetProp[0];
                            }

                            // Stays true while every property shared with the last order has the same value
                            boolean sameProps = true;

                            PetProp[] currentProps = vm.selectedGoods.getProps();

                            // Properties are matched by name, and a name on only one side is never
                            // compared. Current {size:L, color:red} against last {size:L} keeps
                            // sameProps true, so the toast shows. Current {size:M} against last
                            // {size:L} sets it false, so the order opens. An empty last-order
                            // array therefore always leads to the toast.
                            for (PetProp currentProp : currentProps) {
                                for (PetProp lastProp : lastBuy) {
                                    if (currentProp.getName().equals(lastProp.getName())
                                            && !currentProp.getStringValue().equals(lastProp.getStringValue())) {
                                        sameProps = false;
                                        break;
                                    }
                                }
                                if (!sameProps) {
                                    break;
                                }
                            }
                            // On a match, only the toast is shown and no confirmation screen
                            // opens.
                            if (sameProps) {
                                androidx.datastore.preferences.core.AppHelpers.showToast(view, R.string.tips_purchase_same_category, Toast.LENGTH_SHORT);
                            } else {
                                ConfirmOrderActivity.open(view, group,
                                        vm.selectedGoods.getGoodsId(),
                                        vm.selectedSkuId, vm.src);
                            }

                        }
                    }
                }
            }
        }
    }
}
