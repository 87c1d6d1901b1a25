/*
 * Retrofit declarations for VIP membership: page info, the purchasable card list, subscription bag
 * info, and using, listing and looking up used coupons. Coupon listing uses the ResponseDataV2
 * wrapper around CouponDetails, the used-coupon call returns CouponDetailsWithAddress, and coupon
 * use returns only a raw JsonObject. Each call posts a caller-built Gson JsonObject and returns an
 * RxJava Single.
 */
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

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VipApi {

    @POST("v4/vip/info")
    Single<ResponseData<VipPageFullData>> getVipInfo(@Body JsonObject data);

    @POST("v3/vip/buy/card/list")
    Single<ResponseData<List<VIPRecordData>>> getCardList(@Body JsonObject data);

    @POST("v4/subscribe/bags/info")
    Single<ResponseData<OrderInfo>> getBagsInfo(@Body JsonObject data);

    @POST("v3/coupon/use")
    Single<ResponseData<JsonObject>> useCoupon(@Body JsonObject data);

    @POST("v3/coupon/list")
    Single<ResponseDataV2<CouponDetails>> getCouponList(@Body JsonObject data);

    @POST("v3/coupon/get/used")
    Single<ResponseData<CouponDetailsWithAddress>> getUsedCoupons(@Body JsonObject data);
}
