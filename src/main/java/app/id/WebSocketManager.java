/*
 * Keeps one process-wide WebSocket session and matches server replies to the requests that asked
 * for them. start or connect opens a WebSocketClient that reports back through the listener
 * callbacks here. onOpen sends CONNECT. A CONNECT reply with code 200 sets state 3, starts the
 * heartbeat and expiry timers on the scheduler thread and resends queued requests. send keeps each
 * request with a callback in pendingRequests under its reqId until a MESSAGE-SEND reply or the
 * expiry sweep removes it. Failures and abnormal closes go through scheduleReconnect.
 */
package app.id;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.util.Log;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.MutableLiveData;
import androidx.room.util.DBUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.core.BasicApp;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.P2PChatMessageEntity;

import app.analytics.UrlRouter;
import appcore.CompositeCallback;
import app.config2.AppConfig;
import app.db.insert.RoomInsertAction;
import app.db.query.BluetoothScanRepository;
import app.reactive.ConnectionManager;
import app.util3.JsonUtils2;
import app.websocket.WebSocketClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class WebSocketManager extends WebSocketListener {

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built object; HeartbeatTask
     * compares against it so only the current instance reconnects.
     */
    public static volatile WebSocketManager instance;

    // millisecond
    public volatile long timeOffset = 0;//server time - local time
    /**
     * Both the age after which a pending request gets -999 and the period of the expiry sweep.
     */
    public static int timeoutMs = 5000;
    public String token;
    public WebSocketClient connection = null;
    public Context context;
    public ScheduledFuture heartbeatFuture = null;
    public ScheduledFuture expireFuture = null;
    public CompositeCallback listener = null;

    /**
     * Keyed by reqId and holding only requests sent with a callback, so readers call callback
     * without a null check; accessed under pendingLock.
     */
    public LongSparseArray<PendingRequest> pendingRequests = new LongSparseArray<>();
    public final Object pendingLock = new Object();

    /**
     * Values used: 0 not started or closed with 1000, 1 connecting, 2 open awaiting CONNECT reply,
     * 3 connected, 4 failed, 5 checked by reconnectIfPending, 6 closing or disconnected.
     */
    public final AtomicInteger state = new AtomicInteger(0);
    /**
     * Set when a heartbeat goes out and cleared by any text message; still set at the next
     * heartbeat means reconnect.
     */
    public volatile boolean awaitingPong = false;
    /**
     * Only the call that flips this from false queues a reconnect, and the task clears it, so
     * failures within the 2-second delay give one attempt.
     */
    public final AtomicBoolean reconnectScheduled = new AtomicBoolean(false);
    /**
     * One thread runs heartbeat, expiry and delayed-reconnect tasks, so they never overlap each
     * other.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public int retryCount = 0;
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * The second null check inside the lock keeps two racing threads from each creating a manager.
     */
    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * 仍有待请求时重试，否则断开连接
     */
    public final void reconnectIfPending() {
        if (state.get() != 5) {
            return;
        }

        // Short-circuit order: retryCount grows only while requests are pending, so counts 0, 1
        // and 2 retry and the fourth pass disconnects; an empty queue disconnects at once.
        if (!pendingRequests.isEmpty() && retryCount++ < MAX_RETRY_COUNT) {
            // A Handler built with no Looper binds to the calling thread's Looper, so this must
            // run on a thread that has one.
            Handler handler = new Handler();
            handler.postDelayed(new HeartbeatTask(this, 2), 1000);// 1秒后重试
            return;
        }

        disconnect();
    }

    /**
     * 发送消息
     */
    public final void send(final JsonObject json, final ResponseCallback callBack, final boolean online) {
        // A reqId already present is kept; the heartbeat passes 0, so it gets no generated id.
        if (!json.has("reqId")) {
            json.addProperty("reqId", SnowflakeIdGenerator.getInstance().nextId());
        }
        // Overwritten on each call, including resends, so expiry age counts from the latest send.
        json.addProperty("timestamp", System.currentTimeMillis());
        // online => 需要在线
        if (!online || this.state.get() == 3) {
            // Reached for messages allowed offline, such as CONNECT, or when state is 3;
            // online-only messages in other states skip straight to queuing.
            final String msg = json.toString();
            // 只记录 action，CONNECT 消息中含有 token
            Log.d("SWebSocketMgr-send ", String.valueOf(json.get("action")));
            // 是否在线 且 发送，发送失败，执行回调
            if (this.connection == null || connection.webSocket == null || !connection.webSocket.send(msg)) {
                // A failed send with a callback reports -997 and is not queued; without a callback
                // the failure is silent.
                if (callBack != null) {
                    callBack.onResponse(-997, json);// Socket 发送失败
                    return;
                }
            }
        }

        // Queued both after a successful send, to await MESSAGE-SEND, and when an online-only
        // message waits for CONNECT; a repeated reqId replaces the older entry.
        final PendingRequest pr = new PendingRequest();
        pr.callback = callBack;
        pr.payload = json;
        // 当有回调时，加入待请求
        if (callBack != null) {
            synchronized (pendingLock) {
                this.pendingRequests.put(json.get("reqId").getAsLong(), pr);
            }
        }
    }

    /**
     * 等待应答超时
     */
    public final void expirePendingRequests() {
        // 倒序清除 pendingRequests, 并加入 requestsToNotify
        // reverse iteration to perform mutative processing on SparseArray
        final ArrayList<PendingRequest> requestsToNotify = new ArrayList<>();
        synchronized (pendingLock) {
            final long now = System.currentTimeMillis();
            // Walks backwards so removeAt only shifts visited entries; with timeoutMs 5000, a
            // request stamped at 10000 survives at 15000 and expires at 15001.
            for (int i = pendingRequests.size() - 1; i >= 0; i--) {
                final PendingRequest pr = pendingRequests.valueAt(i);
                if ((now - pr.payload.get("timestamp").getAsLong()) > timeoutMs) {
                    requestsToNotify.add(pr);
                    pendingRequests.removeAt(i);
                }
            }
        }
        // 超时回调
        for (int i = requestsToNotify.size() - 1; i >= 0; i--) {
            // Callbacks run after pendingLock is released, so the lock is not held during caller
            // code.
            final PendingRequest pr = requestsToNotify.get(i);
            pr.callback.onResponse(-999, pr.payload);// 接收响应超时
        }
    }

    /**
     * 断开连接
     */
    public final void disconnect() {
        synchronized (this) {
            if (this.state.get() == 0 || this.state.get() == 6) {
                return;
            }

            // State becomes 6 before closing; the delayed reconnect only moves from 0 or 4, so it
            // returns while the state stays 6.
            this.state.set(6);
            CompositeCallback l = this.listener;
            if (l != null) {
                l.publishValue(6);
            }

            // 关闭
            this.closeSocket();
        }
    }

    /**
     * 关闭Socket连接，并取消心跳包/等待返回超时Service
     */
    public final void closeSocket() {
        if (connection != null) {
            if (connection.webSocket != null) {
                // Code 1000 is the normal closure that onClosed treats as final: state 0 and no
                // reconnect.
                connection.webSocket.close(1000, null);
            }

            connection = null;
        }

        Future<?> f;
        if (heartbeatFuture != null) {
            f = heartbeatFuture;
            f.cancel(true);
            heartbeatFuture = null;
        }

        // 等待应答超时定时器
        if (expireFuture != null) {
            f = expireFuture;
            f.cancel(true);
            expireFuture = null;
        }
    }

    /**
     * 开始websocket连接
     */
    public final void start(final BasicApp app, final String token) {
        synchronized (this) {
            // Same token while in 1, 2 or 3 needs nothing; otherwise the token is stored, and
            // connecting happens only if state can move from 0, 4 or 6 to 1.
            final int current = this.state.get();
            // 已经连接或正在连接
            if (token.equals(this.token) && (current == 1 || current == 2 || current == 3)) {
                return;
            }

            this.token = token;
            context = app.getApplicationContext();
            // 更新状态为 连接中 后连接
            if (state.compareAndSet(0, 1) ||
                    state.compareAndSet(4, 1) ||
                    state.compareAndSet(6, 1)) {
                connect();
            }
        }
    }

    /**
     * 重连接
     */
    public final void connect() {
        synchronized (this) {
            // Tears down the old client and both timers first; connect leaves state unchanged, so
            // callers that need state 1 set it beforehand.
            closeSocket();
            connection = new WebSocketClient();
            connection.listener = this;
            connection.connect(token);
            if (listener != null) {
                listener.publishValue(1);
            }
        }
    }

    /**
     * 延迟重连
     */
    public final void scheduleReconnect() {
        // getAndSet returns the old flag: the first caller sees false and schedules the task 2
        // seconds out; later callers see true until it runs.
        if (!reconnectScheduled.getAndSet(true)) {
            scheduler.schedule(new HeartbeatTask(this, 3),
                    2, TimeUnit.SECONDS);
        }
    }

    /**
     * onClosed - 1000/非1000
     */
    @Override
    public final void onClosed(final WebSocket socket, final int code, final String reason) {
        Log.d("SWebSocketMgr-onClosed", reason);
        // Other codes only request the delayed reconnect, which proceeds if state is then 0 or 4.
        if (code != 1000) {
            scheduleReconnect();
        } else {
            this.state.set(0);
            if (this.listener != null) {
                this.listener.publishValue(this.state.get());
            }
        }
    }

    @Override
    public final void onClosing(final WebSocket socket, final int code, final String reason) {
        this.state.set(6);
        if (this.listener != null) {
            this.listener.publishValue(this.state.get());
        }
        Log.d("SWebSocketMgr-onClosing", reason);
    }

    @Override
    public final void onFailure(final WebSocket socket, final Throwable t, final Response response) {
        Log.d("SWebSocketMgr-onFailure", t.toString());
        // State 4 is one of the two states the delayed reconnect accepts, so the scheduleReconnect
        // below can reopen the session.
        this.state.set(4);
        if (this.listener != null) {
            this.listener.publishValue(this.state.get());
            final ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService("connectivity");
            // Offline is posted when the active network has none of Wi-Fi, cellular or Ethernet
            // transport, has no capabilities, or ConnectivityManager is null.
            if (cm != null) {
                final Network activeNetwork = cm.getActiveNetwork();
                final NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                // 如果当前没有网络连接，设置在线状态为false
                if (networkCapabilities == null ||
                        (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                    ((MutableLiveData) ((ConnectionManager) listener.target).liveData).postValue(Boolean.FALSE);
                }
            } else {
                ((MutableLiveData) ((ConnectionManager) listener.target).liveData).postValue(Boolean.FALSE);
            }
        }

        scheduleReconnect();
    }

    /**
     * onMessage（string)
     */
    @Override
    public final void onMessage(final WebSocket socket, final String text) {
        Log.d("SWebSocketMgr-onMessage", text);
        // Any text frame, not only a heartbeat reply, counts as proof the connection is alive.
        awaitingPong = false;

        final JsonObject msg = (JsonObject) JsonUtils2.gson.fromJson(text, (Type) JsonObject.class);
        final String action = msg.get("action").getAsString();
        switch (action) {
            case "CONNECT":
                final int code = msg.get("code").getAsInt();
                // 200 accepts the session; 230 to 233 open the third-party login and disconnect;
                // other codes leave state unchanged.
                if (code == 200) {
                    // 更新连接状态
                    this.state.set(3);
                    if (this.heartbeatFuture != null && !this.heartbeatFuture.isCancelled()) {
                        this.heartbeatFuture.cancel(true);
                    }

                    // 每30秒一次
                    this.heartbeatFuture = this.scheduler.scheduleWithFixedDelay(new HeartbeatTask(this, 0),
                            30000L, 30000L, TimeUnit.MILLISECONDS);

                    // 待请求
                    LongSparseArray<PendingRequest> pendings;
                    // Swapped out under the lock and resent outside it; each resend keeps its
                    // reqId, and a failed one reports -997 instead of requeuing.
                    synchronized (this.pendingLock) {
                        pendings = this.pendingRequests;
                        this.pendingRequests = new LongSparseArray<>();
                    }

                    // 重新发送待请求
                    for (int i = pendings.size() - 1; i >= 0; i--) {
                        final PendingRequest pair = pendings.valueAt(i);
                        this.send(pair.payload, pair.callback, true);
                    }

                    if (this.expireFuture != null && !this.expireFuture.isCancelled()) {
                        this.expireFuture.cancel(true);
                    }

                    // Sweeping every timeoutMs means a request may wait nearly twice timeoutMs
                    // before receiving -999.
                    this.expireFuture = this.scheduler.scheduleWithFixedDelay(new HeartbeatTask(this, 1),
                            timeoutMs, timeoutMs, TimeUnit.MILLISECONDS);

                    // 计算时间差
                    try {
                        // Adds half the round trip to server time: timeClient 1000, server time
                        // 5000 and curTime 1200 give 5000 + 100 - 1200 = 3900. Missing fields
                        // throw into the catch and keep the old offset.
                        final long curTime = System.currentTimeMillis();
                        final JsonObject data = msg.get("data").getAsJsonObject();
                        // 计算时间差
                        this.timeOffset = (data.get("time").getAsLong() +
                                (curTime - data.get("timeClient").getAsLong()) / 2 - curTime);
                    } catch (final Exception e) {
                        Log.e("SWebSocketMgr-computeTimeOffset", e.getMessage());
                    }
                    // 当前状态
                    if (this.listener != null) {
                        this.listener.publishValue(this.state.get());
                    }
                } else if (code >= 230 && code <= 233) {
                    UrlRouter.openThirdLogin(null, code);
                    this.disconnect();
                }

                break;
            case "MESSAGE-SEND":// 服务器返回，消息发送成功
                final long reqId = msg.get("reqId").getAsLong();
                if (0 == reqId) {
                    break;
                }

                final PendingRequest pair;
                synchronized (this.pendingLock) {
                    // Looked up and removed under one lock so the sweep cannot also deliver -999
                    // for this request.
                    pair = this.pendingRequests.get(reqId);
                    this.pendingRequests.remove(reqId);
                }
                if (pair != null) {
                    pair.callback.onResponse(0, msg);
                }
                break;
            case "MESSAGE-RECEIVE":
                // Each break skips the remaining processing but still reaches the acknowledgement,
                // sent even with no listener or an empty batch.
                do {
                    if (listener == null) {
                        break;
                    }

                    final JsonArray array = msg.get("data").getAsJsonArray();
                    // 无数据
                    if (array.isEmpty()) {
                        break;
                    }

                    // O(n)
                    final int count = array.size();
                    final ArrayList<P2PChatMessageEntity> list = new ArrayList<>(count);

                    final HashSet<Long> hashSet = new HashSet<>();
                    for (int i = 0; i < count; i++) {
                        final P2PChatMessageEntity p2p = P2PChatMessageEntity.fromJson(array.get(i).getAsJsonObject());
                        p2p.setId(SnowflakeIdGenerator.getInstance().nextId());
                        list.add(p2p);
                        // unique
                        hashSet.add(p2p.getFriendId());
                    }

                    final DataCache cache = DataCache.getInstance();
                    final int key = AppConfig.sortMode;
                    // Unread count drops by the batch size, clamped at zero: 3 cached with 5
                    // received gives 0, 7 with 2 gives 5.
                    final int prepareUnread = cache.getInt("unread_msg_count");
                    // 未读消息 - 新接受
                    int currentUnread = Math.max(0, prepareUnread - list.size());
                    // 缓存未读消息数目
                    DataCache.getInstance().putInt("unread_msg_count", currentUnread);
                    // 插入聊天消息到db
                    final BluetoothScanRepository dao = AppDatabase.getInstance().getDao();
                    final RoomInsertAction insertAction = new RoomInsertAction(18, dao, list);
                    DBUtil.performBlocking(dao.database, false, true, insertAction);

                    // 每个好友只请求一次
                    for (Long item : hashSet) {
                        final ConnectionManager manager = (ConnectionManager) listener.target;
                        // manager.listeners keeps friend ids already fetched, so each friend
                        // triggers fetchSingle at most once across batches.
                        if (((HashSet) manager.listeners).contains(item)) {
                            continue;
                        }

                        ((HashSet) manager.listeners).add(item);
                        ConnectionManager.getInstance().fetchSingle(item).subscribe();
                    }
                } while (false);

                // Echoes reqId and action with code 200; with no callback it is never queued, and
                // it is sent only while state is 3.
                final JsonObject jsonObject = new JsonObject();
                jsonObject.add("reqId", msg.get("reqId"));
                jsonObject.add("action", msg.get("action"));
                jsonObject.addProperty("code", 200);
                this.send(jsonObject, null, true);
                break;
        }
    }

    @Override
    public final void onMessage(final WebSocket webSocket, final ByteString bytes) {
    }

    /**
     * onOpen
     */
    @Override
    public final void onOpen(final WebSocket socket, final Response response) {
        Log.d("SWebSocketMgr-onOpen", response.code() + "");
        this.state.set(2);
        if (this.listener != null) {
            this.listener.publishValue(this.state.get());
            ((MutableLiveData) ((ConnectionManager) listener.target).liveData).postValue(Boolean.TRUE);
        }

        final JsonObject object = new JsonObject();
        object.addProperty("action", "CONNECT");

        final JsonObject data = new JsonObject();
        // The token comes from DataCache, not from the token field given to start.
        data.addProperty("token", DataCache.getInstance().getToken());
        data.addProperty("time", System.currentTimeMillis());
        object.add("data", data);
        // 建立连接
        this.send(object, null, false);
        // After 2 seconds the task returns if state is 3 or still 2, and reconnects only if the
        // session has dropped to 0 or 4.
        this.scheduleReconnect();
    }
}
