package vip;

import com.garlador.client.data.FamilyTree;
import com.garlador.client.db.entity.CouponDetails;

/**
 * 带地址信息的优惠券详情
 */
public class CouponDetailsWithAddress extends CouponDetails {
    /**
     * 地址信息
     */
    @com.google.gson.annotations.SerializedName("address")
    public FamilyTree.ShippingAddress address;
}
