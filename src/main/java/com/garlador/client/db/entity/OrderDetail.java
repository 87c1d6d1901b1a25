/*
 * An order row plus its GoodsInOrderEntity rows, which Room fills by matching orderId.
 */
package com.garlador.client.db.entity;

import androidx.room.Relation;

import java.util.List;

public class OrderDetail extends OrderEntity {

    @Relation(
            parentColumn = "orderId",
            entityColumn = "orderId"
    )
    public List<GoodsInOrderEntity> goodsList;

}
