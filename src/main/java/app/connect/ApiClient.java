package app.connect;

import app.connect2.AccountAccessor;
import app.connect2.ConnectionReportCallback;
import app.feature.FeatureInfo;

import com.garlador.client.data.BindingListener;

import java.util.Set;

/**
 * Connection lifecycle contract: connect and disconnect change the state that isConnected and
 * isConnecting report.
 */
public interface ApiClient {
    void setClientSettings(BindingListener bindingListener);

    void setAccountName(String str);

    void connect();

    boolean hasPendingRequest();

    void disconnect();

    Set getScopes();

    void addScope(AccountAccessor accessor, Set set);

    void setCallback(ConnectionReportCallback callback);

    int getClientType();

    FeatureInfo[] getRequiredFeatures();

    boolean isConnected();

    boolean isConnecting();

    String getPackageName();
}
