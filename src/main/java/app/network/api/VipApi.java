package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.vip.data.VIPRecordData;

import vip.CouponDetailsWithAddress;
import vip.VipPageFullData;
import orderinfo.OrderInfo;

import io.reactivex.Single;

import java.util.List;

import rb.a_2;
import rb.o_2;

/**
 * All calls return Single and take a Gson JsonObject body; only the coupon list uses
 * ResponseDataV2.
 */
public interface VipApi {

    @o_2("v4/vip/info")
    Single<ResponseData<VipPageFullData>> getVipInfo(@a_2 JsonObject data);

    @o_2("v3/vip/buy/card/list")
    Single<ResponseData<List<VIPRecordData>>> getCardList(@a_2 JsonObject data);

    @o_2("v4/subscribe/bags/info")
    Single<ResponseData<OrderInfo>> getBagsInfo(@a_2 JsonObject data);

    /**
     * Coupon use returns a raw Gson JsonObject, so callers read its fields by name.
     */
    @o_2("v3/coupon/use")
    Single<ResponseData<JsonObject>> useCoupon(@a_2 JsonObject data);

    @o_2("v3/coupon/list")
    Single<ResponseDataV2<CouponDetails>> getCouponList(@a_2 JsonObject data);

    @o_2("v3/coupon/get/used")
    Single<ResponseData<CouponDetailsWithAddress>> getUsedCoupons(@a_2 JsonObject data);
}
