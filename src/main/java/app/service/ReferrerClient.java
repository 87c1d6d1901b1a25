package app.service;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import app.netstats.PetHealthDialogClickListener;
import app.referrer.ReferrerService;

/**
 * Client of the Play Store's install referrer service. MainActivity binds the service with a
 * ServiceConnector of kind 0, which stores the service and moves state to 2 once connected.
 * state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
 */
public final class ReferrerClient {

    public final Object context;
    public int state;
    public Object service;
    public ServiceConnection connection;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Asks the connected service for this app's install referrer. The details travel as the
     * payload of the returned holder: a Bundle with "install_referrer" and the timestamps.
     */
    public PetHealthDialogClickListener fetchDetails() throws RemoteException {
        if (state != 2 || service == null || connection == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle request = new Bundle();
        request.putString("package_name", ((Context) context).getPackageName());
        PetHealthDialogClickListener details = new PetHealthDialogClickListener(this, 9);
        details.payload = ((ReferrerService) service).getInstallReferrer(request);
        return details;
    }

    /**
     * Unbinds from the service; the client cannot be used again afterwards.
     */
    public void disconnect() {
        state = 3;
        if (connection != null) {
            ((Context) context).unbindService(connection);
            connection = null;
        }
        service = null;
    }
}
