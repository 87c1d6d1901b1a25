/*
 * Retrofit calls for VIP orders: creating an order returns a PaymentRecord, and the order list
 * uses the ResponseDataV2 wrapper around OrderDetail. Both post a caller-built Gson JsonObject and
 * return an RxJava Single.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import vip.PaymentRecord;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VipOrderApi {

    @POST("v4/vip/buy/create")
    Single<ResponseData<PaymentRecord>> createVipOrder(@Body JsonObject data);

    @POST("v3/vip/order/list")
    Single<ResponseDataV2<OrderDetail>> getVipOrderList(@Body JsonObject data);
}
