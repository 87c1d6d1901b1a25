/*
 * Routes system broadcasts by an int kind fixed at construction, with no target object. Kind 0
 * re-sends the incoming intent to PushMessageHandler. Kind 1 reacts to power disconnection on one
 * device brand by sending a timer intent to XMPushService. Kind 2 refreshes network status. Any
 * other kind refetches MultiTypeCallback data when the locale changes.
 */
package app.push.receiver;

import app.netstats.NetworkStatusUtils;
import app.ui.bridge.MultiTypeCallback;
import app.logging.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.push.service.XMPushService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

public final class SystemEventReceiver extends BroadcastReceiver {
    public SystemEventReceiver(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intent handlerIntent = new Intent(context, PushMessageHandler.class);
                // Copying all extras and the action lets the handler see the same broadcast
                // content while the intent now names PushMessageHandler explicitly.
                handlerIntent.putExtras(intent);
                handlerIntent.setAction(intent.getAction());
                PushMessageHandler.a(context, handlerIntent);
                return;
            case 1:
                // Devices of any other Build.BRAND ignore power events entirely.
                if ("XiaoAiTongXue".equals(Build.BRAND)) {
                    Logger2.warn("Power connection status changed. Receive action: " + intent.getAction());
                    if ("android.intent.action.ACTION_POWER_DISCONNECTED".equals(intent.getAction())) {
                        try {
                            Intent timerIntent = new Intent(context, XMPushService.class);
                            timerIntent.setAction("com.xiaomi.push.timer");
                            // The intent carries the handling time and a speaker_reset_ping_timing
                            // flag for the push service to read.
                            timerIntent.putExtra("time_stamp", System.currentTimeMillis());
                            timerIntent.putExtra("speaker_reset_ping_timing", true);
                            com.xiaomi.push.service.b_2.b(context).c(timerIntent);
                            return;
                        } catch (Exception e) {
                            Logger2.logThrowable(e);
                            return;
                        }
                    } else {
                        "android.intent.action.ACTION_POWER_CONNECTED".equals(intent.getAction());
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                NetworkStatusUtils.refreshStatus();
                return;
            default:
                // Objects.equals lets a null action fall through without throwing.
                if (Objects.equals(intent.getAction(), "android.intent.action.LOCALE_CHANGED")) {
                    MultiTypeCallback.getInstance();
                    // subscribe() with no arguments starts the fetch; items are delivered on the
                    // main thread and not otherwise handled.
                    MultiTypeCallback.fetchData().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    return;
                }
                return;
        }
    }

    /**
     * Selects the onReceive branch; values other than 0 to 2 take the locale branch.
     */
    public final int kind;
}
