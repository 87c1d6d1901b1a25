/*
 * Declares a client that is configured, connected and disconnected, and that reports its
 * connection state, scopes, required features, client type and package name. Connection reports go
 * to the ConnectionReportCallback passed to setCallback, and addScope takes an account accessor
 * together with a scope set.
 */
package app.connect;

import com.google.android.gms.common.internal.IAccountAccessor;
import app.connect2.ConnectionReportCallback;
import com.google.android.gms.common.Feature;

import com.garlador.client.data.BindingListener;

import java.util.Set;

public interface ApiClient {
    void setClientSettings(BindingListener bindingListener);

    void setAccountName(String str);

    void connect();

    boolean hasPendingRequest();

    void disconnect();

    Set getScopes();

    void addScope(IAccountAccessor accessor, Set set);

    void setCallback(ConnectionReportCallback callback);

    int getClientType();

    Feature[] getRequiredFeatures();

    boolean isConnected();

    boolean isConnecting();

    String getPackageName();
}
