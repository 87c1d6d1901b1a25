/*
 * VipPageFullData subtype that adds the last order detail, annotated with "lastOrder" through
 * AlternateName. Two instances are equal only if both are OrderInfo, their lastOrder values are
 * equal, and the superclass equals also agrees.
 */
package orderinfo;

import app.annotations.AlternateName;

import vip.VipPageFullData;

import com.garlador.client.db.entity.OrderDetail;

import java.util.Objects;

public class OrderInfo extends VipPageFullData {

    @AlternateName("lastOrder")
    public OrderDetail lastOrder;


    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof OrderInfo) {
            OrderInfo orderInfo = (OrderInfo) obj;
            // lastOrder is compared with Objects.equals, so two nulls count as equal; super.equals
            // then decides the rest.
            return Objects.equals(this.lastOrder, orderInfo.lastOrder) && super.equals(obj);
        }
        return false;
    }
}
