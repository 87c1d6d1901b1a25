/*
 * Resolves a bound service's binder to a usable interface and then acts on it according to kind.
 * When the binder's local interface is of the expected type it is used as is; otherwise the binder
 * is wrapped in a proxy. Kind 0 stores the result on a ReferrerClient and notifies the
 * DeepLinkHandler, and a disconnect clears it again. The other kind is one-shot: it sends the
 * intent extras once and then unbinds itself.
 */
package app.service;

import app.logging.Logger2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import app.db.query.DeepLinkHandler;
import app.referrer.InstallReferrerProxy;
import app.referrer.InstallReferrerStub;
import app.referrer.ReferrerService;

import com.mcs.aidl.d;
import com.mcs.aidl.e;
import com.mcs.aidl.f;

import app.host.ServiceHost;

/**
 * Kind 0 connects to the install referrer service; any other kind forwards
 * the intent extras to the MCS SDK service and unbinds again.
 */
public final class ServiceConnector implements ServiceConnection {
    public final int kind;
    /**
     * For kind 0 this holds a ReferrerClient and listener a DeepLinkHandler; otherwise target is a
     * ServiceHost and listener the Intent whose extras are sent.
     */
    public final Object target;
    public final Object listener;

    public ServiceConnector(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.listener = extra;
    }


    @Override
    public void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                Logger2.warn("Install Referrer service disconnected.");
                ReferrerClient client = (ReferrerClient) this.target;
                // Clearing the service and setting state to 0 undoes the 2 set when the service
                // connects.
                client.service = null;
                client.state = 0;
                return;
            default:
                return;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Object target = this.target;
        Object data = null;
        Object serviceCallback = this.listener;
        switch (this.kind) {
            case 0:
                Logger2.info("Install Referrer service connected.");
                int i = InstallReferrerStub.VERSION;
                // With a null binder the kind 0 client still gets state 2, but its service is
                // null.
                if (service != null) {
                    IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    if (queryLocalInterface instanceof ReferrerService) {
                        data = (ReferrerService) queryLocalInterface;
                    } else {
                        data = new InstallReferrerProxy(service);
                    }
                }
                ReferrerClient client = (ReferrerClient) target;
                client.service = data;
                // The client is updated before the handler is called with 0, so the handler
                // already sees the connected service.
                client.state = 2;
                DeepLinkHandler apiCallback = (DeepLinkHandler) serviceCallback;
                apiCallback.handleInstallReferrer(0);
                return;
            default:
                // The extras are copied into a new Bundle before being passed to the service.
                Bundle extras = new Bundle();
                extras.putAll(((Intent) serviceCallback).getExtras());
                try {
                    int i1 = e.d;
                    // If the binder is null, data stays null, so the call below throws, the catch
                    // logs it and the unbind still runs.
                    if (service != null) {
                        IInterface queryLocalInterface = service.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof f)) {
                            d proxy = new d();
                            proxy.d = service;
                            data = proxy;
                        } else {
                            data = (f) queryLocalInterface;
                        }
                    }
                    ((f) data).c(extras);
                } catch (Exception e) {
                    Logger2.error("bindMcsService exception:" + e);
                }
                ((ServiceHost) target).context.unbindService(this);
        }
    }

    private void handleComponent(ComponentName name) {
    }
}
