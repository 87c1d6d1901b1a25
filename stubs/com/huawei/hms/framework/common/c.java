/*
 * Two of the app's own helpers that the shrinker placed under this Huawei package name; no Huawei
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
 * Two of the app's own helpers that the shrinker placed under this Huawei package name; no
 * Huawei code. Written from their callers: the collar service's foreground start and a stream
 * copy.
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
