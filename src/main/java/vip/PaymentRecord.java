package vip;

/**
 * Only allowPay and message have getters. The other fields have no accessor in this class.
 */
public class PaymentRecord {

    /**
     * 唯一订单号
     */
    @O2.c("recordUuid")
    private String recordUuid;

    /**
     * 订单id
     */
    @O2.c("recordId")
    private long recordId;

    /**
     * 是否允许支付
     */
    @O2.c("allowPay")
    private boolean allowPay;

    /**
     * 当allowPay=false返回的提示信息
     */
    @O2.c("message")
    private String message;

    @O2.c("productId")
    private String productId;

    @O2.c("planId")
    private String planId;

    public final String getMessage() {
        return message;
    }

    public final boolean isAllowPay() {
        return allowPay;
    }
}
