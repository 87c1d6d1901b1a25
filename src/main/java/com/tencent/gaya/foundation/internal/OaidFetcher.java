/*
 * Reads the device OAID through VendorManager, either asynchronously via a callback or
 * synchronously by blocking on a latch for a bounded time. fetchOaidSync wraps the callback so
 * that complete stores the value, releases the latch and forwards it to the caller. notifyResult
 * records whether the vendor supports OAID and replaces the id with "" when it does not.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tmsqmsp.oaid2.VendorManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * <h1>OaidFetcher</h1>
 * OAID读取器
 */

public final class OaidFetcher {

    /**
     * Starts true and is overwritten by each result delivered to notifyResult.
     */
    public boolean available = true;

    public void notifyResult(Streams.Callback callback, boolean available, String msg, String oaid) {
        this.available = available;
        if (!this.available) {
            oaid = "";
        }

        if (callback != null) {
            callback.callback(oaid);
        }
    }

    public String fetchOaidSync(Context context, int maxBlockSeconds, Streams.Callback<String> callback) {
        // Values outside 1 to 5 seconds fall back to 2: both 0 and 10 become 2.
        if (maxBlockSeconds <= 0 || maxBlockSeconds > 5) {
            maxBlockSeconds = 2;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        // Starts as "" so a timeout returns the empty string.
        final AtomicReference<String> oaidValue = new AtomicReference<String>("");

        try {
            fetchOaid(context, new Streams.Callback<String>() {
                @Override
                public void callback(String oaid) {
                    complete(oaidValue, latch, callback, oaid);
                }
            });
        }catch (Exception ignored){
            latch.countDown();
        }


        try {
            // The return value is ignored. After a timeout the method returns "", yet a late
            // result still reaches the caller's callback through complete.
            latch.await(maxBlockSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it; the method then returns
            // whatever value is stored so far.
            Thread.currentThread().interrupt();
        }
        return oaidValue.get();
    }

    public static void complete(AtomicReference<String> saveTo, CountDownLatch signal, Streams.Callback<String> deliver, String result) {
        saveTo.set(result);
        signal.countDown();
        if (deliver != null) {
            deliver.callback(result);
        }
    }

    /**
     * fetch oaid, notify callback when got result
     */
    public void fetchOaid(Context context, final Streams.Callback<String> callback) {
        try {
            VendorManager vendorManager = new VendorManager();
            synchronized (this) {
                vendorManager.getVendorInfo(context,
                        (supported, msg, oaid) -> notifyResult(callback, supported, msg, oaid));
            }

        } catch (Exception e) {
            // Exceptions stop here and the callback receives "", so fetchOaidSync returns at once.
            e.printStackTrace();
            if (callback != null) {
                callback.callback("");
            }
        }
    }

    /**
     * Reflects only the latest result; before any result arrives it is true.
     */
    public boolean isAvailable() {
        return available;
    }

}
