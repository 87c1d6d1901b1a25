/*
 * Stand-in for the Baidu OAuth SDK's sign-in outcome (shrinker-named; com.baidu.oauth is served by
 * no registry): a result code b and a message read through a().
 */
package H;

public class b_2 {
    /** Result code; 0 means success. */
    public int b;
    private final String message;

    public b_2(int code, String message) {
        this.b = code;
        this.message = message;
    }

    /** The message that goes with the code. */
    public String a() {
        return message;
    }
}
