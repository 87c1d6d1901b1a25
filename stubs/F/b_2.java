/*
 * Stand-in for the Baidu OAuth SDK's sign-in callback (shrinker-named; com.baidu.oauth is served by
 * no registry): the web sign-in page reports its outcome here.
 */
package F;

public interface b_2 {
    /** The user signed in; result is an H.d carrying the answer's JSON. */
    void onSuccess(H.b_2 result);

    /** Sign-in failed or was refused; result carries the code and message. */
    void onFailure(H.b_2 result);
}
