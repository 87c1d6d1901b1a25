/*
 * Holds push registration data. validateRegister passes only when the stored appId and appToken
 * equal the given ones and both regId and regSecret are non-empty. isValid passes the object's own
 * appId and appToken, so in effect it tests just the two registration fields.
 */
package app.push.receiver;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger2;

public final class RegisterInfo {
    public final boolean isValid() {
        // Comparing the fields with themselves always matches, so only regId and regSecret decide
        // the result.
        return validateRegister(this.appId, this.appToken);
    }

    public final boolean validateRegister(String appId, String appToken) {
        // TextUtils.equals treats two nulls as equal, so a null stored appId matches a null
        // argument.
        boolean appIdMatches = TextUtils.equals(this.appId, appId);
        boolean appTokenMatches = TextUtils.equals(this.appToken, appToken);
        boolean hasRegId = true ^ TextUtils.isEmpty(this.regId);
        boolean hasRegSecret = !TextUtils.isEmpty(this.regSecret);
        boolean valid = appIdMatches && appTokenMatches && !TextUtils.isEmpty(this.regId) && !TextUtils.isEmpty(this.regSecret);
        if (!valid) {
            // Each check is logged as its own flag, so the log shows which condition failed.
            Logger2.verbose("register invalid, aid=" + appIdMatches + ";atn=" + appTokenMatches + ";rid=" + hasRegId + ";rse=" + hasRegSecret);
        }
        return valid;
    }

    public Context context;
    public String appId;
    public String appToken;
    public String appVersion;
    public String regSecret;
    public boolean paused;
    public boolean registered;
    public String regId;
    public String packageName;
    public int pushMode;
}
