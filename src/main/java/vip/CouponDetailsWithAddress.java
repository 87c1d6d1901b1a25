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
    @O2.c("address")
    public FamilyTree.ShippingAddress address;
}
