/*
 * Runs one of many small jobs on whichever thread executes it, chosen by the kind given to a
 * constructor, with target and payload cast to the types that branch needs. The branches cover ad
 * setup and display, image folder scanning, batching and cached-record upload for push tiny data,
 * a thread wrapper that logs under GlideExecutor, a coroutine worker loop, ML Kit task completion,
 * Google API connection results and barcode latency aggregation. Kinds 7 and 14 share the
 * tiny_data.lock file in the files directory: 14 holds it around Q_2.E, and 7 holds it only while
 * moving the data file aside before reading it.
 */
package ad.async;

import app.analytics.AggregatedEvent;
import app.analytics.BarcodeTelemetryLogger;
import app.analytics.DetectorOptions;
import app.analytics.EventHolder;
import app.analytics.EventName;
import app.analytics.LatencyStats;
import app.analytics.MetricMultimap;
import app.analytics.ModelType;
import app.analytics.RandomAccessWrappedList;
import app.analytics.StatsBuilder;
import app.analytics.StoragePaths;
import app.analytics.WrappedList;
import app.components.LazySet;
import app.coroutines.SuspendedTask;
import app.tasks.TaskResult;
import app.events.MessageEmitter;
import app.executor.ThreadFactoryConfig;
import app.imagestore.ImageScanner;
import app.logging.Logger2;
import app.media.ads.ActivityCallback;
import app.media.ads.LogEventTask;
import app.mlmodel.ModelOptions;
import app.netstats.ActivityDialogClickListener;
import app.netstats.EventUploadJob;
import app.netstats.IoUtils;
import app.netstats.MessageTask;
import app.netstats.PerfUploadJob;
import app.netstats.PetHealthDialogClickListener;
import app.netstats.ProcessorConfig;
import app.netstats.PushHelper;
import app.netstats.PushUtils;
import app.netstats.TinyDataExtractor;
import app.netstats.TinyDataItem;
import app.netstats.TinyDataUploader;
import app.netstats.UploadFlags;
import app.tasks.BackgroundExecutor;
import app.push.receiver.TinyDataBatcher;
import app.render.FilterRenderer;
import app.scheduling.LimitedWorker;
import app.sorting.ItemComparator;
import app.task.Task2;
import app.task.TaskDispatcher;
import app.upload.UploadJob;
import app.util3.LocationClient;
import binding2.MultiListener;
import com.garlador.client.data.ApiSession;
import model.ImageItem;
import imagepicker.ActivityHolder;
import imagepicker.ImageSelectorPopulateTask;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.MlKitException;
import com.alrilin.imageselector.ImageSelectorActivity;
import com.xiaomi.push.service.Q_2;
import com.xiaomi.push.service.U0;
import com.xiaomi.push.service.XMPushService;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.selects.SelectInstance;

public final class MultiTask implements Runnable {
    /**
     * Selects the branch of run; 0 to 19 have their own case and any other value, negatives
     * included, falls to the activity callback branch.
     */
    public final int kind;
    /**
     * The object the work acts on for most kinds, such as a holder, batcher or dispatcher; its
     * expected type depends entirely on kind.
     */
    public Object target;
    /**
     * Cast per kind like target; kind 16 also overwrites it with the next queued runnable, so a
     * re-dispatched pass resumes from that task.
     */
    public Object payload;

    /**
     * Leaves target and payload null; every branch of run reads at least one of them, so both must
     * be set before it runs.
     */
    public MultiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The holder is initialized with the application context, while saveSampled
                // receives the original context and this class's name.
                Context context = (Context) payload;
                Context applicationContext = context.getApplicationContext();
                ((RewardAdHolder) target).initialize(applicationContext);
                AsyncUtil.saveSampled(MultiTask.class.getName(), context);
                return;
            }
            case 1:
                // Holding the ImageScanner class monitor keeps two scans from interleaving;
                // scanning, filtering and folder building all run under it.
                synchronized (ImageScanner.class) {
                    String appDirectory = StoragePaths.getAppDirectory((ImageSelectorActivity) payload);
                    ArrayList images = ImageScanner.scanImages((ImageSelectorActivity) payload);
                    Collections.sort(images, new ItemComparator(1));
                    ArrayList visibleImages = new ArrayList<>();
                    for (ImageItem item : (ArrayList<ImageItem>) images) {
                        String path = item.path;
                        boolean usable = true;
                        String extension;
                        int lastIndexOf;
                        // The extension is the text after the last char 46 ('.'), empty when that
                        // char is absent or last; e.g. "/d/a.jpg.downloading" gives "downloading",
                        // and "/d/a." gives an empty extension.
                        if (path != null && path.length() > 0 && (lastIndexOf = path.lastIndexOf(46)) > -1
                                && lastIndexOf < path.length() - 1) {
                            extension = path.substring(lastIndexOf + 1);
                        } else {
                            extension = "";
                        }
                        // files still being downloaded or already gone are skipped
                        if (!"downloading".equals(extension)) {
                            if (!new File(item.path).exists()) {
                                usable = false;
                            }
                        } else {
                            usable = false;
                        }
                        // Images under the app's own directory are hidden even when usable; a null
                        // or empty path never counts as inside it.
                        boolean inAppDirectory = false;
                        String itemPath = item.path;
                        if (itemPath != null && itemPath.length() > 0) {
                            inAppDirectory = itemPath.startsWith(appDirectory);
                        }
                        if (!inAppDirectory && usable) {
                            visibleImages.add(item);
                        }
                    }
                    // Reversing after filtering flips the order ItemComparator(1) produced before
                    // the folders are built from the list.
                    Collections.reverse(visibleImages);
                    ArrayList folders = ImageScanner.buildFolders((ImageSelectorActivity) payload, visibleImages);
                    // Folders are stored on the activity first, then the populate task is posted
                    // to the UI thread, where it reads them.
                    ImageSelectorActivity activity = ((ActivityHolder) target).activity;
                    activity.folders = folders;
                    activity.runOnUiThread(new ImageSelectorPopulateTask(activity, 1));
                }
                return;
            case 2: {
                TinyDataBatcher batcher = (TinyDataBatcher) target;
                ((ArrayList) batcher.pendingItems).add((TinyDataItem) payload);
                // Only the first item after the timer is unset starts it, running flushTask every
                // 1000 ms after a 1000 ms delay; later items just join pendingItems while future
                // is non-null.
                if (batcher.future == null) {
                    ScheduledThreadPoolExecutor executor = batcher.executor;
                    batcher.future = executor.scheduleAtFixedRate(batcher.flushTask, 1000L, 1000L,
                            TimeUnit.MILLISECONDS);
                }
                return;
            }
            case 3: {
                MessageEmitter emitter = (MessageEmitter) target;
                // A stopped emitter drops the message instead of emitting it.
                if (!emitter.stopped) {
                    MessageEmitter.emit(emitter, (String) payload);
                }
                return;
            }
            case 4:
                // The result is fetched and the latch counted down under the dispatcher lock, so a
                // thread waiting on the latch wakes only after getResult has returned.
                synchronized (((TaskDispatcher) target).lock) {
                    MultiListener callback = (MultiListener) ((TaskDispatcher) target).callback;
                    ((Task2) payload).getResult();
                    ((CountDownLatch) callback.target).countDown();
                }
                return;
            case 5:
                ((ProcessorConfig) target).process((MessageTask) payload);
                return;
            case 6:
                try {
                    // Upload preparation runs first; the last-upload time is then stored under a
                    // key chosen by the job's class, and other job types store none. Any
                    // exception, including one from prepare, is only logged.
                    Object job = target;
                    if (job != null) {
                        ((UploadJob) job).prepare();
                    }
                    Logger2.info("begin read and send perf / event");
                    Object currentJob = target;
                    if (currentJob instanceof EventUploadJob) {
                        PetHealthDialogClickListener.getInstance((Context) payload)
                                .putLong("event_last_upload_time", System.currentTimeMillis());
                    } else if (currentJob instanceof PerfUploadJob) {
                        PetHealthDialogClickListener.getInstance((Context) payload)
                                .putLong("perf_last_upload_time", System.currentTimeMillis());
                    }
                } catch (Exception exception) {
                    Logger2.error(exception);
                }
                return;
            case 7:
                // The static running flag keeps a second extraction from starting while one is
                // active; the branches below clear it when they finish.
                if (!TinyDataExtractor.running) {
                    TinyDataExtractor.running = true;
                    XMPushService service = (XMPushService) payload;
                    // With no tiny_data.data present, nothing is read; the flag is cleared and the
                    // run ends.
                    File dataFile = new File(service.getFilesDir(), "tiny_data.data");
                    if (!dataFile.exists()) {
                        Logger2.warn("TinyData no ready file to get data.");
                        TinyDataExtractor.running = false;
                    } else {
                        // tdReadTemp is created on demand as the directory the data file is moved
                        // into for reading.
                        File tempDirectory = new File(service.getFilesDir() + "/tdReadTemp");
                        if (!tempDirectory.exists()) {
                            tempDirectory.mkdirs();
                        }
                        // key used to decrypt the cached records
                        byte[] key = Q_2.A(service);
                        FileLock lock = null;
                        RandomAccessFile lockFile = null;
                        // move the data file aside while holding the shared file lock
                        try {
                            // This is the same lock file kind 14 holds around Q_2.E, so the rename
                            // cannot overlap that call; afterwards this run reads the moved copy
                            // under tdReadTemp.
                            File lockPath = new File(service.getFilesDir(), "tiny_data.lock");
                            IoUtils.createFileIfMissing(lockPath);
                            lockFile = new RandomAccessFile(lockPath, "rw");
                            lock = lockFile.getChannel().lock();
                            dataFile.renameTo(new File(service.getFilesDir() + "/tdReadTemp/tiny_data.data"));
                        } catch (Exception exception) {
                            Logger2.error(exception);
                        } finally {
                            if (lock != null && lock.isValid()) {
                                try {
                                    lock.release();
                                } catch (IOException exception) {
                                    Logger2.error(exception);
                                }
                            }
                            IoUtils.closeQuietly(lockFile);
                        }
                        // The temp file is checked even if the rename failed, so a copy left by an
                        // earlier run that stopped before deleting it is read now.
                        File tempFile = new File(service.getFilesDir() + "/tdReadTemp/tiny_data.data");
                        if (!tempFile.exists()) {
                            Logger2.warn("TinyData no ready file to get data.");
                            TinyDataExtractor.running = false;
                        } else {
                            ArrayList items = new ArrayList<>();
                            byte[] lengthBuffer = new byte[4];
                            U0 uploader = (U0) target;
                            BufferedInputStream stream = null;
                            try {
                                stream = new BufferedInputStream(new FileInputStream(tempFile));
                                int itemCount = 0;
                                int totalSize = 0;
                                // records are stored as a 4-byte length followed by the encrypted bytes
                                while (true) {
                                    // Reading -1 is a clean end of file; any other count except 4
                                    // means a truncated length prefix and stops reading.
                                    int read = stream.read(lengthBuffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    if (read != 4) {
                                        Logger2.debug("TinyData read from cache file failed cause lengthBuffer error. size:"
                                                + read);
                                        break;
                                    }
                                    int length = PushUtils.bytesToInt(lengthBuffer);
                                    // A length outside 1..30720 ends the loop and leaves the rest
                                    // of the file unread; a short data read below does the same.
                                    if (length < 1 || length > 30720) {
                                        Logger2.debug("TinyData read from cache file failed cause lengthBuffer < 1 || too big. length:"
                                                + length);
                                        break;
                                    }
                                    byte[] encrypted = new byte[length];
                                    int dataRead = stream.read(encrypted);
                                    if (dataRead != length) {
                                        Logger2.debug("TinyData read from cache file failed cause buffer size not equal length. size:"
                                                + dataRead + "__length:" + length);
                                        break;
                                    }
                                    byte[] decrypted = PushHelper.decryptAes(key, encrypted);
                                    // A record that fails to decrypt is skipped, but its bytes are
                                    // already consumed, so reading resumes at the next length
                                    // prefix.
                                    if (decrypted == null || decrypted.length == 0) {
                                        Logger2.debug("TinyData read from cache file failed cause decrypt fail");
                                        continue;
                                    }
                                    TinyDataItem item = new TinyDataItem();
                                    IoUtils.readFromBytes(item, decrypted);
                                    String itemSize = String.valueOf(decrypted.length);
                                    if (item.extras == null) {
                                        item.extras = new HashMap<>();
                                    }
                                    // item_size holds the decrypted byte count as text and is
                                    // added even when the parsed item had no extras map.
                                    item.extras.put("item_size", itemSize);
                                    items.add(item);
                                    itemCount++;
                                    totalSize += decrypted.length;
                                    // upload in batches of at most 8 items or 30 KB
                                    if (itemCount < 8 && totalSize < 30720) {
                                        continue;
                                    }
                                    // E.g. with records of 5000 bytes, after six the total is
                                    // 30000 and reading goes on; the seventh makes 35000, so seven
                                    // items are sent and both counters reset.
                                    TinyDataUploader.upload(service, uploader, items);
                                    items.clear();
                                    itemCount = 0;
                                    totalSize = 0;
                                }
                                // Sends the remainder, which may be an empty list; the temp file
                                // is deleted only when reading gets here without an exception,
                                // otherwise it stays for the next run.
                                TinyDataUploader.upload(service, uploader, items);
                                if (tempFile.exists() && !tempFile.delete()) {
                                    Logger2.warn("TinyData delete reading temp file failed");
                                }
                            } catch (Exception exception) {
                                Logger2.error(exception);
                            } finally {
                                IoUtils.closeQuietly(stream);
                            }
                            // The uploading flag, the timestamp in seconds and the running flag
                            // are reset whether or not the read above threw.
                            UploadFlags.uploading = false;
                            SharedPreferences.Editor editor = service.getSharedPreferences("mipush_extra", 4).edit();
                            editor.putLong("last_tiny_data_upload_timestamp", System.currentTimeMillis() / 1000L);
                            editor.commit();
                            TinyDataExtractor.running = false;
                        }
                    }
                } else {
                    Logger2.warn("TinyData extractTinyData is running");
                }
                return;
            case 8: {
                LazySet set = (LazySet) payload;
                Provider provider = (Provider) target;
                // Under the set's monitor: while values is null the provider is queued for later,
                // otherwise it is resolved at once with get and its value added.
                synchronized (set) {
                    if (set.values == null) {
                        set.providers.add(provider);
                    } else {
                        set.values.add(provider.get());
                    }
                }
                return;
            }
            case 9:
                // Target holds the soft input mode as an Integer; a null window is skipped, and
                // any exception, a wrong type included, is swallowed.
                try {
                    Window window = ((Activity) payload).getWindow();
                    if (window != null) {
                        window.setSoftInputMode((Integer) target);
                    }
                } catch (Exception exception) {}
                return;
            case 10: {
                FilterRenderer renderer = (FilterRenderer) target;
                // -1 marks that no texture is loaded yet; a null or recycled bitmap leaves it at
                // -1 so a later run can try again, and once a texture is set no reload happens.
                if (renderer.textureId == -1) {
                    Bitmap bitmap = (Bitmap) payload;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        // 33987 is GL_TEXTURE3
                        GLES20.glActiveTexture(33987);
                        renderer.textureId = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, false);
                    }
                }
                return;
            }
            case 11: {
                ThreadFactoryConfig config = (ThreadFactoryConfig) target;
                // With blockNetwork set, any network access on this thread ends the process
                // through penaltyDeath, and the policy stays on the thread for its later work too.
                if (config.blockNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                            .penaltyDeath().build());
                }
                // Catching Throwable keeps the thread alive after a failing request; the failure
                // is logged only when the GlideExecutor tag allows ERROR.
                try {
                    ((Runnable) payload).run();
                } catch (Throwable throwable) {
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                    }
                }
                return;
            }
            case 12: {
                Callable callable = (Callable) payload;
                TaskCompletionSource completionSource = (TaskCompletionSource) target;
                Object result;
                // An MlKitException passes through unchanged, any other Exception is wrapped with
                // code INTERNAL, and the result is set only when call returns normally; an Error
                // is not caught here.
                try {
                    result = callable.call();
                } catch (MlKitException exception) {
                    completionSource.setException(exception);
                    return;
                } catch (Exception exception) {
                    completionSource.setException(
                            new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL, exception));
                    return;
                }
                completionSource.setResult(result);
                return;
            }
            case 13: {
                ApiSession session = (ApiSession) target;
                // Looks up the connection registered under this session's key; with none, the
                // result is ignored.
                com.google.android.gms.common.api.internal.m_2 connection = ((com.google.android.gms.common.api.internal.c) session.mPolyDefaultSers).p
                        .get((com.google.android.gms.common.api.internal.a_2) session.mModuleSupers);
                if (connection != null) {
                    ConnectionResult result = (ConnectionResult) payload;
                    // Error code 0 counts as success: sign-in clients fetch the remote service
                    // with the account accessor and stored scopes when an accessor exists, and
                    // other clients use connectionless scopes.
                    if (result.getErrorCode() == 0) {
                        session.mCljPrologue = true;
                        Api.Client client = (Api.Client) session.mModuleSubs;
                        if (client.requiresSignIn()) {
                            if (session.mCljPrologue) {
                                IAccountAccessor accessor = (IAccountAccessor) session.mEmpty;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) session.mStd);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                            } catch (SecurityException exception) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", exception);
                                client.disconnect("Failed to get service from broker.");
                                connection.m(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        // Any non-zero result is forwarded to the connection unchanged.
                        connection.m(result, null);
                    }
                }
                return;
            }
            case 14:
                // The class monitor orders threads in this process, while the file lock orders
                // processes sharing the files directory; both are held around Q_2.E and released
                // in finally even when it throws.
                synchronized (Q_2.h) {
                    FileLock lock = null;
                    RandomAccessFile lockFile = null;
                    try {
                        File lockPath = new File(((Context) payload).getFilesDir(), "tiny_data.lock");
                        IoUtils.createFileIfMissing(lockPath);
                        lockFile = new RandomAccessFile(lockPath, "rw");
                        lock = lockFile.getChannel().lock();
                        Q_2.E((Context) payload, (TinyDataItem) target);
                    } catch (Exception exception) {
                        Logger2.error(exception);
                    } finally {
                        if (lock != null && lock.isValid()) {
                            try {
                                lock.release();
                            } catch (IOException exception) {
                                Logger2.error(exception);
                            }
                        }
                        IoUtils.closeQuietly(lockFile);
                    }
                }
                return;
            // Resumes the suspended task with the result carried in payload.
            case 15:
                ((SuspendedTask) target).resumeWith((TaskResult) payload);
                return;
            case 16: {
                // runs counts the tasks in this pass; it is local, so a re-dispatched pass starts
                // again from zero.
                int runs = 0;
                LimitedWorker worker;
                CoroutineDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable throwable) {
                        // A failing task is handed to the coroutine exception handler, and the
                        // loop goes on with the next one.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                    }
                    worker = (LimitedWorker) target;
                    Runnable next = worker.nextTask();
                    if (next == null) {
                        return;
                    }
                    // The next task is kept in payload, so if this object is dispatched again it
                    // starts with that runnable rather than rerunning the old one.
                    payload = next;
                    // after 16 tasks give other work a chance by re-dispatching
                    if (++runs < 16) {
                        continue;
                    }
                    dispatcher = worker.dispatcher;
                    // Past 16 runs the dispatcher is asked before each further task; as long as it
                    // says no dispatch is needed, the loop keeps running tasks on this thread.
                    if (dispatcher.isDispatchNeeded(worker)) {
                        break;
                    }
                }
                dispatcher.dispatch(worker, this);
                return;
            }
            case 17: {
                BarcodeTelemetryLogger logger = (BarcodeTelemetryLogger) payload;
                HashMap pendingMetrics = logger.pendingMetrics;
                EventName eventName = EventName.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                // Pending aggregated barcode metrics are grouped by detector options; without an
                // entry nothing is logged and nothing is removed.
                MetricMultimap metrics = (MetricMultimap) pendingMetrics.get(eventName);
                if (metrics != null) {
                    for (Object key : metrics.keys()) {
                        Collection collection = (Collection) metrics.backingMap.get(key);
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List values = (List) collection;
                        // Latencies are copied into a new list before sorting, so the multimap's
                        // own list keeps its order; the view class is picked by whether that list
                        // supports RandomAccess.
                        ArrayList latencies = new ArrayList<>(values instanceof RandomAccess
                                ? new RandomAccessWrappedList(metrics, key, values, null)
                                : new WrappedList(metrics, key, values, null));
                        Collections.sort(latencies);
                        LocationClient stats = new LocationClient();
                        long sum = 0L;
                        for (Long latency : (ArrayList<Long>) latencies) {
                            sum += latency;
                        }
                        // The mean uses integer division, e.g. [10, 25, 40] gives 75 / 3 = 25;
                        // masking with 0x7fffffffffffffffL clears the sign bit of each stored
                        // value.
                        stats.primaryValue = sum / latencies.size() & 0x7fffffffffffffffL;
                        // Percentiles 100, 75, 50, 25 and 0 of the sorted list fill the max,
                        // upper, median, lower and min fields.
                        stats.maxValue = BarcodeTelemetryLogger.percentile(latencies, 100.0) & 0x7fffffffffffffffL;
                        stats.secondaryValue = BarcodeTelemetryLogger.percentile(latencies, 75.0) & 0x7fffffffffffffffL;
                        stats.medianValue = BarcodeTelemetryLogger.percentile(latencies, 50.0) & 0x7fffffffffffffffL;
                        stats.lowerQuartileValue = BarcodeTelemetryLogger.percentile(latencies, 25.0) & 0x7fffffffffffffffL;
                        stats.minValue = BarcodeTelemetryLogger.percentile(latencies, 0.0) & 0x7fffffffffffffffL;
                        LatencyStats latencyStats = new LatencyStats(stats);
                        int size = latencies.size();
                        ActivityDialogClickListener listener = (ActivityDialogClickListener) target;
                        DetectorOptions options = (DetectorOptions) key;
                        LocationClient event = new LocationClient();
                        // The model type comes from the listener's config: thick when
                        // useThickModel is set, otherwise thin.
                        event.primaryValue = ((ModelOptions) listener.config).useThickModel ? ModelType.TYPE_THICK
                                : ModelType.TYPE_THIN;
                        StatsBuilder builder = new StatsBuilder();
                        // The count is the number of latencies for this key, masked to a
                        // non-negative int.
                        builder.count = size & 0x7fffffff;
                        builder.options = options;
                        builder.stats = latencyStats;
                        event.secondaryValue = new AggregatedEvent(builder);
                        EventHolder holder = new EventHolder(event, 0);
                        String sessionId = logger.getSessionId();
                        // Each options key becomes its own event, logged on the background
                        // executor with the logger's current session id.
                        BackgroundExecutor.INSTANCE.executor.execute(new LogEventTask(logger, holder, eventName, sessionId));
                    }
                    // The event's whole entry is dropped after every key is sent, so a later run
                    // of this kind finds nothing unless new metrics are added.
                    pendingMetrics.remove(eventName);
                }
                return;
            }
            case 18: {
                InterstitialAdHolder holder = (InterstitialAdHolder) target;
                Activity activity = (Activity) payload;
                // Shows only when an ad is loaded and the activity is not finishing; otherwise
                // nothing happens and the ad stays in the holder.
                if (holder.ad != null && !activity.isFinishing()) {
                    holder.ad.show(activity);
                }
                return;
            }
            case 19: {
                // Offers payload to the select instance with Unit as the result; whether trySelect
                // succeeds is ignored.
                Unit value = Unit.INSTANCE;
                ((SelectInstance) target).trySelect(payload, value);
                return;
            }
            // Any kind not matched above calls the activity callback with payload as the activity.
            default:
                ((ActivityCallback) target).onActivity((Activity) payload);
                return;
        }
    }

    public MultiTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // same as above with the two objects in reverse order
    public MultiTask(Object payload, Object target, boolean flag, int kind) {
        // flag is neither stored nor read; kind and both objects end up exactly as with the
        // three-argument constructor.
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public MultiTask(BarcodeTelemetryLogger logger, ActivityDialogClickListener listener) {
        // Fixes kind 17, with the telemetry logger as payload and the listener, whose config picks
        // the model type, as target.
        this.kind = 17;
        EventName eventName = EventName.UNKNOWN_EVENT;
        this.payload = logger;
        this.target = listener;
    }
}
