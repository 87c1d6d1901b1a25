/*
 * Full VIP page reply that adds a plan list, a combined plan and reviews. Call classifyPlans after
 * deserialization: for each plan it works out the price from the shipping fee and the goods, then
 * places the plan in monthPlan, yearPlan or togetherPlan by its type.
 */
package vip;

import billing.offer.OfferInfo;

import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.model.PriceInfo;
import com.garlador.client.ui.vip.data.VIPReviewData;

import java.util.List;

/**
 * 会员页面数据
 */
public class VipPageFullData extends VipPageData {
    /**
     * 套餐
     */
    @com.google.gson.annotations.SerializedName("planList")
    public VipPlan[] planList;

    /**
     * 组合套餐
     */
    @com.google.gson.annotations.SerializedName("togetherPlan")
    public VipPlan togetherPlan;

    /**
     * 评论列表
     */
    @com.google.gson.annotations.SerializedName("commentList")
    public List<VIPReviewData> commentList;

    /**
     * 套餐信息
     */
    public static class VipPlan extends OfferInfo {
        /**
         * 商品描述图片
         */
        @com.google.gson.annotations.SerializedName("introduceImage")
        public String[] introduceImage;

        /**
         * 商品顶部轮播图
         */
        @com.google.gson.annotations.SerializedName("topImage")
        public String[] topImage;

        /**
         * 商品图片
         */
        @com.google.gson.annotations.SerializedName("goodsImg")
        public String goodsImg;

        /**
         * 商品标题
         */
        @com.google.gson.annotations.SerializedName("goodsTitle")
        public String goodsTitle;

        /**
         * 商品列表
         */
        @com.google.gson.annotations.SerializedName("goodsList")
        public GoodsInOrderEntity[] goodsList;

        /**
         * 运费
         */
        @com.google.gson.annotations.SerializedName("shippingFee")
        public PriceInfo shippingFee;

        /**
         * 前端展示方式
         */
        @com.google.gson.annotations.SerializedName("showType")
        public int showType;
    }

    /**
     * 分类统计套餐
     */
    public final void classifyPlans() {
        // planList must not be null, or this loop throws NullPointerException.
        for (VipPlan vipPlan : planList) {
            GoodsInOrderEntity[] goodsList = vipPlan.goodsList;
            // A plan without goodsList keeps the prices it was deserialized with, but it is still
            // routed by type below.
            if (goodsList != null) {
                PriceInfo shippingFee = vipPlan.shippingFee;
                if (shippingFee != null) {
                    // A missing original fee (0) takes the current fee, so the original total is
                    // not too low.
                    if (shippingFee.originalPrice == 0) {
                        shippingFee.originalPrice = shippingFee.price;
                    }
                    // With a shipping fee, the deserialized plan prices are replaced by that fee
                    // before the goods are added. Without one, the goods are added to the
                    // deserialized prices. Example: fee 10 with original 0, goods (50, 80) and
                    // (30, 30), gives price 90 and originalPrice 120.
                    vipPlan.price = shippingFee.price;
                    vipPlan.originalPrice = shippingFee.originalPrice;
                }

                for (GoodsInOrderEntity goods : goodsList) {
                    PriceInfo goodsPrice = goods.getPrice();
                    if (goodsPrice == null) {
                        // Summing stops at the first goods item without a price, so goods after it
                        // are not counted even if they have a price.
                        break;
                    }

                    vipPlan.price += goodsPrice.price;
                    vipPlan.originalPrice += goodsPrice.originalPrice;
                }
            }

            // Type 1 goes to monthPlan, 2 to yearPlan and 3 to togetherPlan, replacing the
            // deserialized value. Other types are not placed. If two plans share a type, the later
            // one in the list wins.
            switch (vipPlan.type) {
                case 1:
                    monthPlan = vipPlan;
                    break;
                case 2:
                    yearPlan = vipPlan;
                    break;
                case 3:
                    togetherPlan = vipPlan;
                    break;
                default:
                    break;
            }
        }
    }
}
