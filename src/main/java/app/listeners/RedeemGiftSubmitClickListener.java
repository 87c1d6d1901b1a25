/*
 * Redeems a coupon by posting the selected goods per group, with the chosen address, to
 * VipApi.useCoupon. The request goes out only when the coupon's statusUse is 1, a selection list
 * exists and an address is chosen. The button is disabled while the request runs, which is
 * subscribed on the io scheduler. Results are observed on the main thread by two
 * ViewActionConsumer handlers.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.family.ui.ViewActionConsumer;
import app.network.api.VipApi;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.entity.GoodsEntity;
import com.garlador.client.ui.vip.RedeemGiftItemModel;
import com.garlador.client.ui.vip.RedeemGiftViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.util.DeviceIdProvider;

import vip.CallbackDispatcher;
import vip.GoodsGroup;

public final class RedeemGiftSubmitClickListener implements View.OnClickListener {

    public RedeemGiftViewModel redeemGiftViewModel;

    @Override
    public void onClick(View view) {
        RedeemGiftViewModel vm = redeemGiftViewModel;
        // couponDetails is dereferenced here without a check, so it must be loaded before this
        // button is clickable.
        if (vm.couponDetails.getStatusUse() != 1) {
            return;
        }
        List<RedeemGiftItemModel> selectedItems = vm.selectedItems;
        if (selectedItems == null) {
            return;
        }
        if (vm.dataCallback == null) {
            // Without an address, a toast asks for one and the button stays enabled.
            androidx.datastore.preferences.core.AppHelpers.showToast(view, R.string.gift_tips_please_add_address, Toast.LENGTH_SHORT);
            return;
        }

        // Disabling happens only after every check passes, so early returns leave the button
        // usable.
        view.setEnabled(false);

        // selectedCount is only the starting capacity; the list grows to the size of
        // selectedItems.
        List<GoodsGroup> priceOptions = new ArrayList<>(vm.selectedCount);

        for (RedeemGiftItemModel item : selectedItems) {
            GoodsGroup option = new GoodsGroup();
            option.group = item.coupon.getGroup();
            // Each group's id list starts as a copy of the coupon's own goods ids, then the user's
            // picks are appended. Coupon ids [1, 2] with selected goods 5 give [1, 2, 5].
            option.goodsIdList = new ArrayList<>(item.coupon.getGoodsIdList());
            for (GoodsEntity goods : item.selectedGoods) {
                option.goodsIdList.add(goods.getGoodsId());
            }
            priceOptions.add(option);
        }
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        long recordId = vm.couponDetails.getRecordId();
        long addressId = vm.dataCallback.id;
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        object.addProperty("recordId", Long.valueOf(recordId));
        object.addProperty("addressId", Long.valueOf(addressId));
        // Each GoodsGroup is serialized by Gson into "goodsSelect" as its group and goodsIdList.
        object.add("goodsSelect", JsonUtils2.gson.toJsonTree(priceOptions));
        // The request runs on the io scheduler, and codes 27 and 28 select the consumers' success
        // and error handling on the main thread.
        vm.addDisposable(((VipApi) dispatcher.data).useCoupon(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewActionConsumer(view, 27), new ViewActionConsumer(view, 28)));
    }
}
