/*
 * Reasons an ad load can fail, each with a fixed integer code; OTHER takes 10001, apart from the 1
 * to 4 range.
 */
package ads.codes;

public enum AdErrorCode {

    /**
     * 过滤低ecpm
     */
    LOW_PRICE(1),

    /**
     * 超时
     */
    TIME_OUT(2),

    /**
     * 没有广告填充
     */
    NO_AD(3),

    /**
     * 数据错误导致填充失败
     */
    AD_DATA_ERROR(4),


    OTHER(10001);

    public final int value;

    AdErrorCode(int value) {
        this.value = value;
    }


}
