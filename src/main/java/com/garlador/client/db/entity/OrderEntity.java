/*
 * Room row for the Orders table, keyed by orderId, holding the order number, amount, status code
 * and creation time.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(
    tableName="Orders"
)
public class OrderEntity {
    /**
     * The amount is stored as text; nothing here does arithmetic on it.
     */
    private String amount;
    @PrimaryKey
    private long orderId;
    private String orderNo;
    private int status;
    private long timeCreate;


    public final String getAmount() {
        return this.amount;
    }

    public final long getOrderId() {
        return this.orderId;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimeCreate() {
        return this.timeCreate;
    }

    /**
     * Equal when orderId and status match. Amount, orderNo and timeCreate are ignored. The same
     * order read once with status 1 and once with status 2 gives two unequal values.
     */
    @Override
    public final boolean equals(Object o) {
        return o == null ? false : o instanceof OrderEntity && (((OrderEntity)o).orderId == this.orderId && ((OrderEntity)o).status == this.status) ? true : false;
    }

    public final void setAmount(final String amount) {
        this.amount = amount;
    }

    public final void setOrderId(final long orderId) {
        this.orderId = orderId;
    }

    public final void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public final void setStatus(final int status) {
        this.status = status;
    }

    public final void setTimeCreate(final long timeCreate) {
        this.timeCreate = timeCreate;
    }
}
