/*
 * Handles results for the redeem-gift screen, choosing the work by type: 0 takes fresh coupon
 * details, 1 a shipping address, and any other value a coupon that carries its address. For coupon
 * details it rebuilds the rows and then, by use status, either calls observeData or requests the
 * used-coupon record. That record comes back into a new consumer of type 2. Address results set
 * dataCallback and fire the same four property changes.
 */
package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.db.entity.CouponDetails;

import app.network.api.VipApi;
import app.util.DeviceIdProvider;
import app.dispatch.ResultConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.remote.ResponseMapper;
import vip.CallbackDispatcher;
import vip.CouponDetailsWithAddress;

public final class RedeemGiftResultConsumer implements Consumer<Object> {
    public final RedeemGiftViewModel viewModel;
    public final int type;

    public RedeemGiftResultConsumer(@NonNull RedeemGiftViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(@NonNull Object result) {
        switch (type) {
            case 0:
                // setCoupon runs before submitModels and before the status reads, so both the rows
                // and the checks see the new coupon.
                viewModel.setCoupon((CouponDetails) result);
                viewModel.submitModels();
                if (viewModel.couponDetails.getStatusUse() == 1) {
                    viewModel.observeData();
                } else if (viewModel.couponDetails.getStatusUse() == 2) {
                    CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
                    long recordId = viewModel.couponDetails.getRecordId();
                    JsonObject params = new JsonObject();
                    params.addProperty("uuid", DeviceIdProvider.getUuid());
                    params.addProperty("recordId", recordId);
                    viewModel.addDisposable(((VipApi) dispatcher.data).getUsedCoupons(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .flatMap(new ResponseMapper(18))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RedeemGiftResultConsumer(viewModel, 2), new ResultConsumer(20)));
                }
                // Set for every status, including right after the used-coupon request starts,
                // whose result lands later.
                viewModel.loading = true;
                break;
            case 1:
                viewModel.dataCallback = (FamilyTree.ShippingAddress) result;
                // Keep these four ids in step with the default branch, which fires the same set.
                viewModel.notifyChange(238);
                viewModel.notifyChange(285);
                viewModel.notifyChange(6);
                viewModel.notifyChange(174);
                break;
            default:
                CouponDetailsWithAddress coupon = (CouponDetailsWithAddress) result;
                // Rows are resubmitted only when setCoupon reports a change. The
                // address is applied either way.
                if (viewModel.setCoupon(coupon)) {
                    viewModel.submitModels();
                }
                viewModel.dataCallback = coupon.address;
                viewModel.notifyChange(238);
                viewModel.notifyChange(285);
                viewModel.notifyChange(6);
                viewModel.notifyChange(174);
                break;
        }
    }
}
