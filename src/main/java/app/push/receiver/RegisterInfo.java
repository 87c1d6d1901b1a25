package app.push.receiver;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger2;

public final class RegisterInfo {
    /**
     * Passes the stored ids to the check, so the id comparisons always match. Only empty regId or
     * regSecret makes this false.
     */
    public final boolean isValid() {
        return validateRegister(this.appId, this.appToken);
    }

    /**
     * Returns true only when both ids match the stored ones and regId and regSecret are non-empty.
     * TextUtils.equals treats two nulls as equal. On failure, every check result is logged.
     */
    public final boolean validateRegister(String appId, String appToken) {
        boolean equals = TextUtils.equals(this.appId, appId);
        boolean equals2 = TextUtils.equals(this.appToken, appToken);
        boolean z = true ^ TextUtils.isEmpty(this.regId);
        boolean z2 = !TextUtils.isEmpty(this.regSecret);
        boolean z3 = equals && equals2 && !TextUtils.isEmpty(this.regId) && !TextUtils.isEmpty(this.regSecret);
        if (!z3) {
            Logger2.verbose("register invalid, aid=" + equals + ";atn=" + equals2 + ";rid=" + z + ";rse=" + z2);
        }
        return z3;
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
