package auth;

import app.activity.CallbackHub;
import app.ui.bridge.MultiTypeCallback;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

/**
 * Result listener of the one-key login page. The hub's target is the ThirdLoginActivity; the
 * result is handled as CallbackHub.getOneKeyLoginStatus does, with a MultiTypeCallback over that
 * activity, so 1000 logs in with the returned token and 1011 closes both pages.
 */
public final class LoginResultListener implements OneKeyLoginListener {
    public final CallbackHub hub;
    public final int kind;

    public LoginResultListener(CallbackHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void getOneKeyLoginStatus(int code, String result) {
        MultiTypeCallback callback = new MultiTypeCallback(this.hub.target, this.kind);
        new CallbackHub(callback, this.kind).getOneKeyLoginStatus(code, result);
    }
}
