package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import vip.PaymentRecord;

import io.reactivex.Single;

import rb.a_2;
import rb.o_2;

/**
 * Order creation returns a PaymentRecord in ResponseData; the order list uses ResponseDataV2 of
 * OrderDetail.
 */
public interface VipOrderApi {

    @o_2("v4/vip/buy/create")
    Single<ResponseData<PaymentRecord>> createVipOrder(@a_2 JsonObject data);

    @o_2("v3/vip/order/list")
    Single<ResponseDataV2<OrderDetail>> getVipOrderList(@a_2 JsonObject data);
}
