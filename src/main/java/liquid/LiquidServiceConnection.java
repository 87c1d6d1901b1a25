/*
 * Tracks the binding to a remote download service on behalf of LiquidApiManager. On connect it
 * turns the delivered binder into a LiquidApi, stores it in the manager's api field and then calls
 * LiquidApiManager.initApi. On binding death, null binding or disconnect it sets that field back
 * to null. The manager is shared state, so any reader of manager.api must expect null between a
 * loss and the next successful connect.
 */
package liquid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.analytics.ErrorLog;
import liquidapi.LiquidApi;
import liquidapi.LiquidApiProxy;

public final class LiquidServiceConnection implements ServiceConnection {
    public final LiquidApiManager service;
    public final Context context;

    public LiquidServiceConnection(LiquidApiManager service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        service.api = null;
        if (ErrorLog.enabled) {
            ErrorLog.log("mcssdk---", "bindLiquidApiService onBindingDied " + componentName);
        }
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        service.api = null;
        if (ErrorLog.enabled) {
            ErrorLog.log("mcssdk---", "bindLiquidApiService onNullBinding " + componentName);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        LiquidApiManager manager = this.service;
        // Any exception from wrapping the binder or from initApi is logged only when
        // ErrorLog.enabled and is otherwise swallowed, so manager.api may already be set even when
        // initApi failed.
        try {
            LiquidApi api;
            // A null binder stores null as the api, and initApi is still called with it.
            if (iBinder == null) api = null;
            else {
                // Use the local implementation when the service runs in this process, otherwise wrap the binder
                final IInterface anyInterface = iBinder.queryLocalInterface("com.heytap.mcs.liquid.service.download.ILiquidApiService");
                if (anyInterface != null && anyInterface instanceof LiquidApi) {
                    api = (LiquidApi) anyInterface;
                } else {
                    final LiquidApiProxy proxy = new LiquidApiProxy();
                    proxy.binder = iBinder;
                    api = proxy;
                }
            }

            // The field is assigned before initApi runs, so initApi sees the new api through the
            // manager it receives.
            manager.api = api;
            LiquidApiManager.initApi(manager,context);
        } catch (Exception e) {
            if (ErrorLog.enabled) {
                ErrorLog.log("mcssdk---", "bindLiquidApiService() error :" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        service.api = null;
        if (ErrorLog.enabled) {
            ErrorLog.log("mcssdk---", "bindLiquidApiService onServiceDisconnected " + componentName);
        }
    }
}
