/*
 * Copies the file that Glide fetches into its disk cache for a string key to a content Uri, and
 * reports through an RxJava Single whether the byte copy worked. The same three Object fields
 * serve other roles chosen by the constructor: atomic counters shown by toString when kind is 1,
 * or a database with two insert adapters when kind is 0.
 */
package app.db.query;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garlador.client.db.AppDatabase_Impl;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheFileExporter implements SingleOnSubscribe {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    // Selects the role of this instance; 1 also formats the fields as cache statistics.
    public final int kind;
    public Object source;
    public Object cacheKey;
    public Object target;

    /**
     * Leaves source, cacheKey and target null, so toString prints "null" for all three counters.
     */
    public CacheFileExporter() {
        kind = 1;
    }

    @Override
    public void subscribe(SingleEmitter emitter)
            throws IOException, InterruptedException, ExecutionException, TimeoutException {
        // subscribe needs source to be a View, cacheKey a String and target a Uri, or these casts
        // throw.
        final View view = (View) source;
        final String key = (String) cacheKey;

        // Blocks the subscribing thread for up to five minutes; Integer.MIN_VALUE for both sizes
        // is Glide's original-size marker. A timeout or load failure leaves subscribe as an
        // exception, not as onSuccess(false).
        final File gifCacheFile = Glide.with(view)
                .downloadOnly()
                .load(key)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(5, TimeUnit.MINUTES);
        final OutputStream outputStream = view.getContext().getContentResolver().openOutputStream((Uri) target);
        final InputStream inputStream;
        // If the cached file can't be opened, the output stream is closed before rethrowing so it
        // does not stay open.
        try {
            inputStream = new FileInputStream(gifCacheFile);
        } catch (IOException | RuntimeException e) {
            outputStream.close();
            throw e;
        }
        try {
            int length = 0;
            final byte[] buffer = new byte[4096];
            // read returns -1 at end of file, which ends the loop.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onSuccess(false);
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // Prints, for example, CachedKaStat{successCnt=3, failCnt=1, firstCacheTime=...}
                // from the counters' own toString.
                return "CachedKaStat{successCnt=" + (AtomicInteger) source + ", failCnt=" + (AtomicInteger) cacheKey
                        + ", firstCacheTime=" + (AtomicLong) target + "}";
            default:
                return super.toString();
        }
    }

    public CacheFileExporter(Object source, Object cacheKey, Comparable target, int kind) {
        this.kind = kind;
        this.source = source;
        this.cacheKey = cacheKey;
        this.target = target;
    }

    /**
     * kind 0 stores the database twice and builds adapters numbered 0 and 1.
     */
    public CacheFileExporter(AppDatabase_Impl database) {
        this.database = database;
        kind = 0;
        source = database;
        cacheKey = new TableInsertAdapter(0);
        target = new TableInsertAdapter(1);
    }
}
