/*
 * Four readiness states an ad can be in; the constants carry no data.
 */
package ads.codes;

public enum AdState {

    ADN_NO_READY_API,

    AD_IS_READY,

    AD_IS_EXPIRED,

    AD_IS_NOT_READY;

}
