/*
 * Plain stand-in for the tiny-data (small statistics records) part of the Xiaomi push (MiPush)
 * client, which no registry serves. Only the members the callers use, written from them. Records
 * are kept in the app's encrypted cache file; with no push connection nothing is sent.
 */
package app.netstats;

import com.xiaomi.push.service.U0;
import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a batch of read records to the uploader.
 */
public final class TinyDataUploader {
    private TinyDataUploader() {
    }

    public static void upload(XMPushService service, U0 uploader, List items) {
        if (uploader == null || items == null || items.isEmpty()) {
            return;
        }
        UploadFlags.uploading = true;
        uploader.send(service, new ArrayList<TinyDataItem>(items));
    }
}
