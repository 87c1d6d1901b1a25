package push;

import android.content.Context;
import android.util.Log;

import com.garlador.client.utils.AnalyticsHelper;
import com.umeng.message.IUmengRegisterCallback;

/**
 * Told the outcome of the push registration started at app start-up. The device token the push
 * service answers with is kept; a failure is logged.
 */
public final class PushRegisterCallback implements IUmengRegisterCallback {
    public final AnalyticsHelper helper;
    public final Context context;
    /** The device token of the last successful registration, or null. */
    public static volatile String deviceToken;

    public PushRegisterCallback(AnalyticsHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onSuccess(String deviceToken) {
        PushRegisterCallback.deviceToken = deviceToken;
        Log.i("PushRegister", "push registered, device token: " + deviceToken);
    }

    @Override
    public void onFailure(String code, String message) {
        Log.e("PushRegister", "push register failed: " + code + " " + message);
    }
}
