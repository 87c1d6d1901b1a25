/*
 * Plain stand-in for the tiny-data (small statistics records) part of the Xiaomi push (MiPush)
 * client, which no registry serves. Only the members the callers use, written from them. Records
 * are kept in the app's encrypted cache file; with no push connection nothing is sent.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.netstats.PushHelper;
import app.netstats.TinyDataItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The tiny-data cache file: records are appended as a 4-byte big-endian length and the record
 * encrypted with this install's key.
 */
public final class Q_2 {
    /** Guards the cache file within this process. */
    public static final Object h = new Object();

    private Q_2() {
    }

    /** This install's 16-byte AES key, made on first use and kept in the push preferences. */
    public static synchronized byte[] A(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        String stored = prefs.getString("td_key", null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        prefs.edit().putString("td_key", Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }

    /** Appends the record to the cache file; the caller holds the file lock. */
    public static void E(Context context, TinyDataItem item) throws IOException {
        byte[] encrypted;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(A(context), "AES"), new IvParameterSpec(PushHelper.aesIv));
            encrypted = cipher.doFinal(item.toBytes());
        } catch (Exception e) {
            throw new IOException("TinyData encrypt failed", e);
        }
        FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "tiny_data.data"), true);
        try {
            int length = encrypted.length;
            out.write(new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length});
            out.write(encrypted);
        } finally {
            out.close();
        }
    }

    /** The version of the given configuration set that this device holds. */
    public static int c(V_2 config, app.netstats.ConfigKey type) {
        return config.version(type);
    }

    /** Wraps the action for the given package and app into a container of the given action type. */
    public static app.netstats.PushContainer k(String packageName, String appId, app.netstats.NotificationAction action, app.netstats.ActionType type, boolean isRequest) {
        app.netstats.PushContainer container = new app.netstats.PushContainer();
        container.action = type;
        container.payload = action.toByteArray();
        container.packageName = packageName;
        container.appId = appId;
        container.isRequest = isRequest;
        return container;
    }

    /** Sends the container over the service's push connection; none is open on this device. */
    public static void v(XMPushService service, app.netstats.PushContainer container) throws app.netstats.SendException {
        throw new app.netstats.SendException("no push connection for " + container.packageName);
    }
}
