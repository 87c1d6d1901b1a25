/*
 * Gson model for the VIP page. Its equals compares the title, the top content and both plans with
 * Objects.equals, and then three of the four string arrays through ArrayUtils.contentEquals.
 * vipTop takes no part in the comparison, so two pages that differ only there are equal.
 */
package vip;

import androidx.annotation.Nullable;

import app.analytics.ArrayUtils;

import billing.offer.OfferInfo;

import java.util.Objects;

/**
 * 会员页面数据
 */
public class VipPageData {
    /**
     * 标题
     */
    @com.google.gson.annotations.SerializedName("title")
    public String title;

    /**
     * 顶部文本内容
     */
    @com.google.gson.annotations.SerializedName("topContent")
    public String topContent;

    /**
     * 顶部图片
     */
    @com.google.gson.annotations.SerializedName("vipTop")
    public String[] vipTop;

    /**
     * 购买须知
     */
    @com.google.gson.annotations.SerializedName("buyIntroduce")
    public String[] buyIntroduce;

    /**
     * 会员介绍
     */
    @com.google.gson.annotations.SerializedName("vipBenefits")
    public String[] vipBenefits;

    /**
     * 会员介绍简图
     */
    @com.google.gson.annotations.SerializedName("vipDetail")
    public String[] vipDetail;

    /**
     * 月会员介绍
     */
    @com.google.gson.annotations.SerializedName("monthPlan")
    public OfferInfo monthPlan;

    /**
     * 年会员介绍
     */
    @com.google.gson.annotations.SerializedName("yearPlan")
    public OfferInfo yearPlan;

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == null) {
            return false;
        }

        // Because this is an instanceof test, a VipPageFullData can equal a plain VipPageData.
        // Only the fields declared here are compared.
        if (other instanceof VipPageData) {
            VipPageData vipPageData = (VipPageData) other;
            // Whether monthPlan and yearPlan count as equal depends on OfferInfo.equals.
            boolean result = Objects.equals(title, vipPageData.title) &&
                    Objects.equals(topContent, vipPageData.topContent) &&
                    Objects.equals(monthPlan, vipPageData.monthPlan) &&
                    Objects.equals(yearPlan, vipPageData.yearPlan);
            // The array checks run only when the cheaper field checks have already matched.
            if (result) {
                result = ArrayUtils.contentEquals(buyIntroduce, vipPageData.buyIntroduce) &&
                        ArrayUtils.contentEquals(vipBenefits, vipPageData.vipBenefits) &&
                        ArrayUtils.contentEquals(vipDetail, vipPageData.vipDetail);
            }

            return result;
        }
        return false;
    }
}
