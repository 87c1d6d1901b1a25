/*
 * Stand-in for the Baidu OAuth SDK's sign-in result (shrinker-named; com.baidu.oauth is served by
 * no registry): the outcome code and message plus the JSON answer o of the sign-in page.
 */
package H;

import org.json.JSONObject;

public class d extends b_2 {
    /** The sign-in answer as JSON; empty when the sign-in failed. */
    public final JSONObject o;

    public d(int code, String message, JSONObject o) {
        super(code, message);
        this.o = o == null ? new JSONObject() : o;
    }
}
