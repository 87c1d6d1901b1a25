package com.garlador.client.data;

/**
 * A gift from a lottery spin, check-in or badge reward: what it is (id, name, image, type), where
 * it sits on the wheel (giftIndex of giftTotal), its record for redeeming, and its use state
 * (coupon code or shipping address once used).
 */
public class GiftInfo {
    public Integer giftId;
    public long recordId;
    public String giftName;
    public String giftImg;
    public Integer giftType;
    public Integer giftIndex;
    public int giftTotal;
    public String popupTitle;
    public String useTitle;
    public String ruleKey;
    public String couponCode;
    public String avatarFrameUrl;
    public boolean use;
    public FamilyTree.ShippingAddress address;
}
