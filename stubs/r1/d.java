/*
 * Stand-in for the Baidu OAuth SDK's result-intent helper (shrinker-named; com.baidu.oauth is served
 * by no registry): builds the intent the sign-in page returns when sign-in fails.
 */
package r1;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class d {
    private d() {
    }

    /**
     * An intent whose extra_oauth_result_json holds the failure code and message as JSON
     * ({"code": code, "msg": message}), the same extra that carries a successful answer.
     */
    public static Intent a(int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_json", json.toString());
        return intent;
    }
}
