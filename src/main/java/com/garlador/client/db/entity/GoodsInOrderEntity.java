/*
 * Records one goods line of an order in the GoodsInOrders table, keyed by the pair of orderId and
 * goodsId, so a goods id may repeat across orders but appears once per order. Price and props are
 * stored through type converters, while skuList is held only in memory.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.garlador.client.model.PetProp;
import com.garlador.client.model.PriceInfo;
import com.garlador.client.model.SkuInfo;

@Entity(tableName = "GoodsInOrders", primaryKeys = {"orderId", "goodsId"})
public class GoodsInOrderEntity {

    private String description;

    private long goodsId;

    private String goodsImg;

    private String goodsName;

    // Part of the composite key, so it is marked non-null for Room and must be set before the row
    // is inserted.
    @NonNull
    private Long orderId;
    private Long parentId;

    // PriceInfo itself is registered as the converter that turns the price into a column value and
    // back.
    @TypeConverters({PriceInfo.class})
    private PriceInfo price;

    @TypeConverters({PetProp.class})
    private PetProp[] props;

    // Ignored by Room, so it is never stored and stays null on entities loaded from the table.
    @Ignore
    private SkuInfo[] skuList;

    private int type;

    public final String getDescription() {
        return this.description;
    }

    public final long getGoodsId() {
        return this.goodsId;
    }

    public final String getGoodsImg() {
        return this.goodsImg;
    }

    public final String getGoodsName() {
        return this.goodsName;
    }

    public final Long getOrderId() {
        return this.orderId;
    }

    public final Long getParentId() {
        return this.parentId;
    }

    public final PriceInfo getPrice() {
        return this.price;
    }

    public final PetProp[] getProps() {
        return this.props;
    }

    public final SkuInfo[] getSkuList() {
        return this.skuList;
    }

    public final int getType() {
        return this.type;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public final void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public final void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public final void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public final void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public final void setPrice(PriceInfo price) {
        this.price = price;
    }

    public final void setProps(PetProp[] props) {
        this.props = props;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
