/*
 * Groups a factory, network hooks, a proxy event and two settings objects into one holder whose
 * fields are set once and then read directly.
 */
package services;

import app.network2.NetworkMonitorHooks;
import events.secondNetProxyEvent;
import factories.IndexedFactory;
import settings.SettingsValue;
import settings.StoreSettings;

/**
 * The service assembled from its factory, network hooks, proxy event and settings.
 */
public final class CompositeService {
    public final IndexedFactory factory;
    public final NetworkMonitorHooks networkHooks;
    public final secondNetProxyEvent netProxyEvent;
    public final StoreSettings storeSettings;
    public final SettingsValue settingsValue;

    /**
     * Stores each argument as given, with no null checks, so a null argument leaves that field
     * null for every reader.
     */
    public CompositeService(IndexedFactory factory, NetworkMonitorHooks networkHooks, secondNetProxyEvent netProxyEvent, StoreSettings storeSettings, SettingsValue settingsValue) {
        this.factory = factory;
        this.networkHooks = networkHooks;
        this.netProxyEvent = netProxyEvent;
        this.storeSettings = storeSettings;
        this.settingsValue = settingsValue;
    }
}
