/*
 * Holds the three display strings of one price row; the confirm screen fills them from formatted
 * amounts and leaves originalPrice null for the shipping row.
 */
package com.garlador.client.ui.orders;

import com.garlador.client.core.BasicViewModel;

/**
 * 一个原有价格一个折扣后价格
 */
public class PriceItemModel extends BasicViewModel {
    public final String title;// 标题
    public final String price;// 折扣后价格  字符串
    public final String originalPrice;// 原有价格  字符串

    public PriceItemModel(String title, String price, String originalPrice) {
        this.title = title;
        this.price = price;
        this.originalPrice = originalPrice;
    }
}
