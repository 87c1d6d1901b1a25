/*
 * Gson model for a payment order reply. Gson fills the private fields by reflection. Only the
 * allowPay flag and its message have getters, so callers check isAllowPay before showing
 * getMessage.
 */
package vip;

public class PaymentRecord {

    /**
     * 唯一订单号
     */
    @com.google.gson.annotations.SerializedName("recordUuid")
    private String recordUuid;

    /**
     * 订单id
     */
    @com.google.gson.annotations.SerializedName("recordId")
    private long recordId;

    /**
     * 是否允许支付
     */
    @com.google.gson.annotations.SerializedName("allowPay")
    private boolean allowPay;

    /**
     * 当allowPay=false返回的提示信息
     */
    @com.google.gson.annotations.SerializedName("message")
    private String message;

    @com.google.gson.annotations.SerializedName("productId")
    private String productId;

    @com.google.gson.annotations.SerializedName("planId")
    private String planId;

    public final String getMessage() {
        return message;
    }

    public final boolean isAllowPay() {
        return allowPay;
    }
}
