package app.util3;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.InitListener;

import app.logging.Logger2;

/**
 * Hears the result of the one-key (carrier) login SDK's start-up in MainActivity and logs it with
 * the app's package, so a failed start-up can be told apart from a working one; a successful
 * start-up makes the one-key login page available (OneKeyLoginState.ready).
 */
public final class OneKeyInitListener implements InitListener {

    public final Context context;

    public OneKeyInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void getInitStatus(int code, String result) {
        Logger2.log("OneKeyLogin", context.getPackageName() + " init code=" + code + ", result=" + result);
        OneKeyLoginState.ready = code == OneKeyLoginState.INIT_SUCCESS;
    }
}
