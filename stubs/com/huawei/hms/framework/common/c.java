/*
 * Some of the app's own helpers that the shrinker placed under this Huawei package name; no Huawei
 * code (no registry serves one). Written from their callers.
 */
package com.huawei.hms.framework.common;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Some of the app's own helpers that the shrinker placed under this Huawei package name; no
 * Huawei code. Written from their callers: the foreground starts of the collar and location
 * services, and a stream copy.
 */
public final class c {
    private c() {
    }

    /**
     * Puts the service in the foreground (notification id 102, the collar service's id) as a
     * connected-device service.
     */
    public static void q(Service service, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(102, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            service.startForeground(102, notification);
        }
    }

    /**
     * Puts the service in the foreground (notification id 101, the location service's id) as a
     * location service. Called from Android 10 (Q) on.
     */
    public static void r(Service service, Notification notification) {
        service.startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }

    /**
     * Copies everything from in to out.
     */
    public static void t(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }
}
