/*
 * Plain stand-in for the tiny-data (small statistics records) part of the Xiaomi push (MiPush)
 * client, which no registry serves. Only the members the callers use, written from them. Records
 * are kept in the app's encrypted cache file; with no push connection nothing is sent.
 */
package com.xiaomi.push.service;

import app.logging.Logger2;
import app.netstats.TinyDataItem;

import java.util.List;

/**
 * Sends tiny-data batches over the push connection; no push connection exists, so each batch is
 * counted and dropped.
 */
public class U0 {
    public int droppedItems;

    public void send(XMPushService service, List<TinyDataItem> items) {
        droppedItems += items.size();
        Logger2.warn("TinyData no push connection, dropped " + items.size() + " items");
    }
}
