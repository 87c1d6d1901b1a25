/*
 * Stand-in for the Huawei AppGallery Connect core (com.huawei.agconnect.core), which no registry
 * serves. Only what the app uses, written from its callers: the discovery service whose meta-data
 * names registrar classes, and the registrar type.
 */
package com.huawei.agconnect.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Carries the registrar meta-data in the manifest; it offers no binding.
 */
public class ServiceDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
