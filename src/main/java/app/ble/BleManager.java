/*
 * Manages one BLE adapter, scanning, and a queue of GATT requests that run against the current
 * connection. startDiscovery checks its input, connection state and permissions, builds filters
 * and settings, and hands them to startScan2, which either starts the scan or saves the parameters
 * while the adapter is off. Requests wait in four deques plus an optional active batch.
 * startQueueProcessing submits the shared queueRunner to the single-threaded scheduler, guarded by
 * the processing flag. processNextRequest runs one request at a time, retries failures, and
 * reschedules queueRunner. clearAll fails every queued callback and resets the queue.
 */
package app.ble;

import app.push.receiver.MultiActionReceiver;
import app.reactive.ConnectionManager;
import app.db.query.BluetoothScanRepository;
import app.util3.AndroidUtils;
import app.util3.ProcessUtils;
import text.EnumNames;
import enums.EnumOrdinals;
import permission.PermissionRequest;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * BLE (Bluetooth Low Energy) Manager
 * <p>
 * 功能概述：
 * 1. 设备扫描和发现
 * 2. 数据写入操作
 * 3. 请求队列和优先级管理
 * <p>
 * 特点：
 * - 外部通过构造方法传递context
 */
public final class BleManager {

    /**
     * Success paths in this class report 200 to callbacks, not this constant.
     */
    public static final int RESULT_OK = 0;

    // ========== 内部组件定义 ==========

    /** 蓝牙适配器 */
    public BluetoothAdapter bluetoothAdapter;

    /** GATT连接 */
    public volatile BluetoothGatt gatt;

    public int connectionState;

    /**
     * Holds the application context, so the manager never keeps an Activity-scoped context.
     */
    public final Context context;

    /**
     * Registers a receiver for adapter state changes on the application context. If the Bluetooth
     * system service is missing, bluetoothAdapter stays null and later scan calls report -4.
     */
    public BleManager(Context context) {
        MultiActionReceiver receiver = new MultiActionReceiver(this, 4);
        this.context = context.getApplicationContext();
        BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        this.context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    // ========== 扫描相关定义 ==========

    /** 错误处理器 */
    public ScanListener errorHandler;

    /** 是否正在扫描 */
    public boolean scanning = false;

    /**
     * Saved by startScan2, with pendingSettings and pendingCallback, when the adapter is not in
     * STATE_ON; no callback is invoked in that case.
     */
    public ArrayList pendingFilters = null;//may contains scan filters...
    public ScanSettings pendingSettings = null;
    public ResponseCallback pendingCallback;

    /** 已见设备映射表 */
    public final ConcurrentHashMap seenDevices = new ConcurrentHashMap<>();

    /** 延时任务执行器 */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /** 扫描周期任务 */
    public ScheduledFuture scanRestartFuture;

    /** 扫描开始时间 */
    public long scanStartTime;

    // ========== 连接相关定义 ==========

    public final ConcurrentHashMap connectedDevices = new ConcurrentHashMap<>();

    // ========== 请求和队列管理 ==========

    /** MTU（Maximum Transmission Unit）- 最大传输单元 */
    public int mtu = 23;

    /** Signal strength (dBm) from the last remote RSSI read; set before that read completes. */
    public int rssi;

    /** 当前正在执行的单个请求 */
    public volatile BleRequest currentRequest;

    /** 当前正在执行的批量请求 */
    public volatile BleBatchRequest currentBatch;

    /** 写请求队列 */
    public final ConcurrentLinkedDeque<BleRequest> pendingWrites = new ConcurrentLinkedDeque<>();

    /** 读请求队列 */
    public final ConcurrentLinkedDeque<BleRequest> pendingReads = new ConcurrentLinkedDeque<>();

    /** 优先级请求队列 - 最先处理 */
    public final ConcurrentLinkedDeque<BleRequest> priorityQueue = new ConcurrentLinkedDeque<>();

    /** 最低优先级请求队列 */
    public final ConcurrentLinkedDeque<BleRequest> deferredQueue = new ConcurrentLinkedDeque<>();

    /** 键控请求映射表 */
    public final ConcurrentHashMap keyedRequests = new ConcurrentHashMap<>();

    /** 队列处理标志 - 确保只有一个队列处理任务在运行 */
    public final AtomicBoolean processing = new AtomicBoolean(false);

    public final AtomicBoolean closed = new AtomicBoolean(false);

    /** 队列下一次处理的调度任务 */
    public ScheduledFuture queueFuture;

    /**
     * One shared instance is both submitted by startQueueProcessing and rescheduled by
     * processNextRequest; the periodic scan task is a separate instance built with 0.
     */
    public final StaleScanTask queueRunner = new StaleScanTask(this, 1);
    /**
     * stopScan must receive the same callback object that startScan was given, so this single
     * instance is used for both.
     */
    public final ScanResultHandler scanCallback2 = new ScanResultHandler(this);

    /**
     * Cancels any pending queue run with interruption, reports -32500 to each queued request that
     * has a callback, then empties the deques and the keyed map.
     */
    public static void clearAll(BleManager manager) {
        if (manager.queueFuture != null) {
            manager.queueFuture.cancel(true);
            manager.queueFuture = null;
        }
        // 通知所有队列的 callback 失败
        ConcurrentLinkedDeque<BleRequest>[] queues = new ConcurrentLinkedDeque[]{manager.priorityQueue, manager.pendingWrites, manager.pendingReads, manager.deferredQueue};
        for (ConcurrentLinkedDeque<BleRequest> q : queues) {
            for (var r : q) {
                if (r.callback != null)
                    r.callback.onResult(-32500, null, null);
            }
        }
        // 清空队列
        for (ConcurrentLinkedDeque<BleRequest> q : queues)
            q.clear();
        // 清空 keyed requests
        manager.keyedRequests.clear();

        // Clearing the flag lets the next startQueueProcessing submit a fresh runner.
        manager.processing.set(false);
    }

    /**
     * Runs on the single scheduler thread, so the task is ordered with queue processing and
     * timeouts; arguments go to the constructor as (len, action, rows).
     */
    public static void submitWrite(final BleManager manager, int action, int len, byte[] rows) {
        manager.scheduler.execute(new RequestCompletionTask(manager, len, action, rows));
    }

    /**
     * 开始设备发现
     *
     * @param services 要扫描的服务UUID列表
     * @param callback 回调函数
     */
    public final void startDiscovery(List<String> services, ResponseCallback callback) {
        // An empty list is rejected before any filter is built. A malformed UUID string makes
        // ParcelUuid.fromString throw before any callback is called.
        if (services.isEmpty()) {
            callback.onResult(-1, "services is empty", null);
            return;
        }
        var converted = new ArrayList<ScanFilter>();
        for (var s : services) {
            converted.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(s)).build());
        }
        // Reports -4 with a message when no adapter was obtained in the constructor.
        if (bluetoothAdapter == null) {
            callback.onResult(-4, "Bluetooth adapter not initialized", null);
            return;
        }

        // A scan younger than 60 s is rejected with -2. An older one is stopped and replaced; for
        // example, a scan started 70,000 ms ago goes through stopScan2 and discovery continues.
        if (scanning) {
            long now = System.currentTimeMillis();
            if ((now - scanStartTime) < 60_000) {
                callback.onResult(-2, "already scanning...", null);
                return;
            }
            stopScan2();//scan too long
        }

        // Discovery is refused with -3 while a GATT connection is held.
        if (gatt != null) {
            callback.onResult(-3, "cannot discover when connected", null);
            return;
        }

        if (converted.isEmpty()) {
            callback.onResult(-1, "discovery request must include filters", null);
            return;
        }

        var settingsBuilder = new ScanSettings.Builder()
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setReportDelay(0);

        boolean isInBackground = false;
        ActivityManager activityManager = (ActivityManager) AndroidUtils.app.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            try {
                // If the check throws, isInBackground stays false and the foreground low-latency
                // mode is used.
                isInBackground = ProcessUtils.isInBackground(activityManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isInBackground) {
            // 后台模式：低功耗扫描
            settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        } else {
            // 前台模式：高功耗扫描
            settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        }

        // Aggressive matching with the maximum advertisement count reports devices after fewer
        // sightings.
        settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
        settingsBuilder.setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);

        boolean granted = false;
        // On API 31 and above both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted. Below
        // that a location permission is checked: fine on API 29 and above (greater than P, which
        // is 28), coarse otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            boolean scanGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            boolean connectGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            granted = scanGranted && connectGranted;
        } else {
            final String loc = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? Manifest.permission.ACCESS_FINE_LOCATION : Manifest.permission.ACCESS_COARSE_LOCATION;
            granted = ContextCompat.checkSelfPermission(context, loc) == PackageManager.PERMISSION_GRANTED;
        }

        // Without permission, the settings are built now and passed with the filters and callback
        // to the permission callback object. The method returns without calling the callback,
        // resetting scanStartTime or clearing seenDevices.
        if (!granted) {
            ScanSettings settings = settingsBuilder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionRequest request = PermissionRequest.of(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
                request.callback = new ConnectionManager(this, converted, settings, callback);
                request.request();
            } else {
                final String loc = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? Manifest.permission.ACCESS_FINE_LOCATION : Manifest.permission.ACCESS_COARSE_LOCATION;
                PermissionRequest request = PermissionRequest.of(loc);
                request.callback = new BluetoothScanRepository(this, converted, settings, callback);
                request.request();
            }
            return;
        }

        // A disabled adapter is reported as -4 with a localized message from a string resource.
        if (!bluetoothAdapter.isEnabled()) {
            // 2132018037: 蓝牙未开启提示文字的资源ID
            callback.onResult(-4, AndroidUtils.getString(2132018037), null);
            return;
        }

        // 记录扫描开始时间
        scanStartTime = System.currentTimeMillis();

        // 清空已见设备列表
        seenDevices.clear();

        // scanStartTime was reset just before, so the 60 s check above measures from this scan.
        startScan2(converted, settingsBuilder.build(), callback);
    }

    /**
     * Returns null when there is no GATT connection.
     */
    public final String getConnectedAddress() {
        if (gatt == null) return null;
        var dev = gatt.getDevice();
        return dev.getAddress();
    }

    /**
     * 开始蓝牙扫描
     * 蓝牙未开启时保存扫描参数，待开启后再扫描
     */
    public final void startScan2(ArrayList filters, ScanSettings settings, ResponseCallback callback) {
        // Callback codes: -4 for no adapter or a start failure, 200 once startScan returns.
        BluetoothAdapter adapter = this.bluetoothAdapter;
        // 检查适配器是否可用
        if (adapter == null) {
            callback.onResult(-4, "Bluetooth adapter not initialized", null);
            return;
        }

        // 检查蓝牙状态
        if (adapter.getState() != BluetoothAdapter.STATE_ON) {
            // The request is parked rather than failed, so the caller gets no result until a scan
            // is actually started.
            pendingFilters = filters;
            pendingSettings = settings;
            pendingCallback = callback;
            return;
        }

        try {
            // 开始扫描
            var scanner = adapter.getBluetoothLeScanner();
            // scanning is set only after startScan returns; if it throws, the flag stays false and
            // the callback gets -4 with the exception message.
            scanner.startScan(filters, settings, scanCallback2);
            scanning = true;
            callback.onResult(200, "scan started", null);

            // 每5秒执行一次周期任务
            if (scanRestartFuture == null) {
                // Created only once: while scanRestartFuture is non-null no second periodic task
                // is added, and stopScan2 clears it.
                scanRestartFuture = scheduler.scheduleWithFixedDelay(new StaleScanTask(this, 0), 5000, 5000, TimeUnit.MILLISECONDS);
            }

        } catch (Exception e) {
            Log.e("o4.o", "Failed to start scan", e);
            callback.onResult(-4, "Failed to start scan: " + e.getMessage(), null);
        }
    }


    // ==================== 请求队列管理 ====================
    /**
     * 板卡是否连接
     */
    public final boolean isConnected() {
        // Connection is judged only by gatt being non-null; connectionState is not consulted.
        return gatt != null;
    }

    /** 仅在队列未处理时启动处理任务 */
    public final void startQueueProcessing() {
        // compareAndSet lets only one caller submit the runner until processing is cleared again,
        // either when the queues run dry or in clearAll.
        if (processing.compareAndSet(false, true))
            scheduler.execute(queueRunner);
    }

    /**
     * 处理队列中的下一个请求 - 支持批量请求和自动重试机制
     * 自动处理超时和重试
     */
    public final void processNextRequest() {
        // Proceeds only when connected and no request is in flight; otherwise it returns with
        // processing still set. Selection order is active batch, priority, reads, writes, then
        // deferred. When the chosen source is empty, processing is cleared so a later
        // startQueueProcessing can resubmit.
        if (gatt != null && currentRequest == null) {
            BleRequest next;
            // 1. 优先检查正在执行的批量请求
            if (currentBatch != null) {
                next = (BleRequest) currentBatch.queue.poll();
            }
            // 2. 检查优先级队列
            else if (!priorityQueue.isEmpty()) {
                next = priorityQueue.poll();
            }
            // 3. 检查读队列
            else if (!pendingReads.isEmpty()) {
                next = pendingReads.poll();
            }
            // 4. 检查写队列
            else if (!pendingWrites.isEmpty()) {
                next = pendingWrites.poll();
            }
            // 5. 检查最低优先级队列
            else if (!deferredQueue.isEmpty()) {
                next = deferredQueue.poll();
            } else {
                next = null;
            }

            if (next == null) {
                processing.set(false);
                return;
            }

            // 处理批量请求
            if (next instanceof BleBatchRequest) {
                // A polled batch becomes currentBatch, and its first element runs in its place;
                // later calls keep draining this batch before any other queue.
                currentBatch = (BleBatchRequest) next;
                next = (BleRequest) currentBatch.queue.poll();
            }

            // 执行请求
            currentRequest = next;
            try {
                boolean success = next.execute(gatt);
                if (!success) {
                    // 增加重试次数
                    next.attempts++;

                    // attempts counts failed executes, so the fourth failure (attempts 4) reports
                    // 257 to the batch callback, dropping the batch, or to the request's own
                    // callback. Earlier failures go back to the front of their queue.
                    if (next.attempts > 3) {
                        // 超过最大重试次数，返回超时错误
                        if (currentBatch != null) {
                            if (currentBatch.callback != null)
                                currentBatch.callback.onResult(257, null, null);
                            currentBatch = null;
                        } else if (next.callback != null)
                            next.callback.onResult(257, null, null);
                    } else {
                        // 重新入队并重试
                        requeueFirst(next);
                    }

                    currentRequest = null;

                    // 延迟重试
                    long delay = Math.min(next.attempts * 50, 500); // 递增延迟，最大500ms
                    // The retry delay is min(attempts × 50, 500) ms: 50 ms after the first
                    // failure, up to 200 ms after the fourth.
                    queueFuture = scheduler.schedule(queueRunner, delay, TimeUnit.MILLISECONDS);
                    return;
                }

                // 处理特殊请求类型
                if (next instanceof WriteCharacteristicRequest && ((WriteCharacteristicRequest) next).writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
                    // 无响应写入，立即完成
                    if (currentBatch != null && currentBatch.queue.isEmpty()) {
                        // A write without response gets no completion from the stack, so it
                        // finishes here. The batch callback gets 200 only when the batch has
                        // emptied. For a three-chunk batch from enqueueWriteChunks, chunks one and
                        // two report nothing, because their callbacks are null, and chunk three
                        // reports 200.
                        if (currentBatch.callback != null)
                            currentBatch.callback.onResult(200, null, null);
                        currentBatch = null;
                    } else if (next.callback != null)
                        next.callback.onResult(200, null, null);
                    currentRequest = null;

                    // 继续处理下一个请求
                    queueFuture = scheduler.schedule(queueRunner, 50, TimeUnit.MILLISECONDS);
                    // The 50 ms delay paces consecutive no-response writes.
                    return;
                }

                // A notification request is treated as done without any callback, and the next
                // request follows after 100 ms.
                if (next instanceof SetNotificationRequest) {
                    // 通知请求，延迟处理下一个请求
                    currentRequest = null;
                    queueFuture = scheduler.schedule(queueRunner, 100, TimeUnit.MILLISECONDS);
                    return;
                }

                // 为需要回调的请求设置超时任务
                int timeout;
                // The timeout depends on the type ordinal: 0 gives 4000 ms, 1 gives 3000, 2 gives
                // 5000 and any other gives 6000. currentRequest stays set on this path, so later
                // calls return at the guard until it is cleared.
                switch (EnumOrdinals.ordinalOf(next.type)) {
                    case 0:
                        timeout = 4000;
                        break;
                    case 1:
                        timeout = 3000;
                        break;
                    case 2:
                        timeout = 5000;
                        break;
                    default:
                        timeout = 6000;
                        break;
                }
                next.timeoutTask = scheduler.schedule(new RequestTimeoutTask(this, next, 0), timeout, TimeUnit.MILLISECONDS);

            } catch (Throwable th) {
                // 执行异常，返回错误
                if (currentBatch != null) {
                    // An exception reports -32500 with the type name to the batch callback if a
                    // batch is active, otherwise to the request callback. The batch is dropped,
                    // and processing resumes after 100 ms.
                    if (currentBatch.callback != null)
                        currentBatch.callback.onResult(-32500, "execute error: " + EnumNames.requestTypeName(currentBatch.type), null);
                } else if (next.callback != null)
                    next.callback.onResult(-32500, "execute error: " + EnumNames.requestTypeName(next.type), null);

                if (errorHandler != null)
                    th.getMessage();

                currentBatch = null;
                currentRequest = null;
                queueFuture = scheduler.schedule(queueRunner, 100, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * 将请求重新放入队列首位，支持批量请求重试
     */
    public final void requeueFirst(BleRequest req) {
        // 如果当前有批量请求正在执行，请求放回当前批次
        if (currentBatch != null) {
            // During a batch, a retried request goes back to the front of that batch and must
            // share its type; a mismatch throws IllegalArgumentException.
            BleBatchRequest batch = currentBatch;
            // 验证请求是否属于当前批量请求
            if (req.type != batch.type) {
                throw new IllegalArgumentException("request type mismatch");
            }
            batch.queue.offerFirst(req);
            return;
        }

        // 根据请求类型重新入队
        switch (EnumOrdinals.ordinalOf(req.type)) {
            // offerFirst puts the request ahead of newer ones. Ordinal 0 goes to reads, 1 to
            // writes, 2 to priority and any other to deferred.
            case 0:
                pendingReads.offerFirst(req);
                break;
            case 1:
                pendingWrites.offerFirst(req);
                break;
            case 2:
                priorityQueue.offerFirst(req);
                break;
            default:
                deferredQueue.offerFirst(req);
                break;
        }
    }

    /**
     * 停止蓝牙扫描
     */
    public final void stopScan2() {
        // Does nothing unless scanning. If stopScan throws, scanning stays true and the periodic
        // task is left running.
        if (scanning) {
            try {
                var scanner = bluetoothAdapter.getBluetoothLeScanner();
                scanner.stopScan(scanCallback2);
                if (scanRestartFuture != null) {
                    scanRestartFuture.cancel(true);
                    scanRestartFuture = null;
                }
                scanning = false;
            } catch (Exception e) {
                Log.e("o4.o", "Failed to stop scan", e);
            }

        }
    }

    /**
     * Wraps every chunk into one type-2 batch that reports through callback. Chunks go to fixed
     * service and characteristic UUIDs, each with its own callback null.
     */
    public final void enqueueWriteChunks(ArrayList<byte[]> update, int writeType, ResponseCallback callback) {
        BleBatchRequest keyed = new BleBatchRequest(2, callback);
        // The payload limit is the MTU minus 3 bytes of ATT header, with a floor of 20: the
        // default MTU 23 gives 20, and an MTU of 185 gives 182.
        int chunkSize = Math.max(20, mtu - 3);
        for (byte[] p : update) {
            if (p.length > chunkSize) {
                // An oversized chunk throws before the batch is queued, so no chunk of that update
                // is sent.
                throw new IllegalArgumentException("Data too large, must <= MTU");
            }
            WriteCharacteristicRequest request = new WriteCharacteristicRequest(2);
            request.serviceUuid = "0000fdb3-0000-1000-8000-00805f9b34fb";
            request.characteristicUuid = "0000ff16-0000-1000-8000-00805f9b34fb";
            request.value = p;
            request.writeType = writeType;
            request.callback = null;
            keyed.enqueue(request);
        }
        // The batch is added to the tail of pendingWrites, and processing is started if it is not
        // already running.
        pendingWrites.offer(keyed);
        startQueueProcessing();
    }


}
