/*
 * Wraps three unrelated roles in one class, chosen by constructor, and reuses the same four fields
 * with different types in each. Mode 1 probes a telephony manager through reflection and stores
 * whether modem TCP keep-alive is supported, which the two stop methods then check. Any other mode
 * builds the shared default instance: LiveData holders, a FriendApi service for requestMessages,
 * and a listener on the global WebSocketManager. The four-argument constructor holds a BLE scan
 * request until the permission result arrives through onGranted or onDenied. Each method casts
 * fields to the types of one role, so it only works on an instance built for that role.
 */
package app.reactive;

import app.dispatch.ResultConsumer;
import app.dispatch.PagingResultMapper;

import app.netstats.DataModel;
import app.netstats.PushUtils;
import app.netstats.IoUtils;

import app.id.WebSocketManager;

import app.util.DeviceIdProvider;
import permission.PermissionListener;

import app.walk.callbacks.ActionConsumer;

import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util3.AndroidUtils;

import app.config2.AppConfig;

import app.bean.CacheLoader;
import app.query.EntityFlatMapFunction;
import data.access.ConfigLoadTask;

import api.FriendApi;
import app.network3.ApiServices;
import appcore.CompositeCallback;

import app.ble.BleManager;
import app.ble.ResponseCallback;

import app.push.receiver.ModemKeepAliveCallback;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.P2PChatMessageEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.logging.Logger2;
import util.CookieJoiner;

public final class ConnectionManager implements PermissionListener {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object;
     * it only ever holds a default-mode instance.
     */
    public static volatile ConnectionManager instance;
    /**
     * A Boolean keep-alive support flag in mode 1, a MutableLiveData seeded with 0 in the default
     * mode, and the ScanSettings in the BLE constructor.
     */
    public Object state;
    /**
     * An AtomicReference for the keep-alive feature version in mode 1, a MutableLiveData seeded
     * with TRUE by default, and the ResponseCallback in the BLE constructor.
     */
    public final Object liveData;
    /**
     * A CopyOnWriteArraySet in mode 1, a HashSet by default, and the BleManager in the BLE
     * constructor.
     */
    public final Object listeners;
    /**
     * The reflectively obtained manager in mode 1, the FriendApi service by default, and the
     * ArrayList passed to the scan in the BLE constructor.
     */
    public Object telephonyManager;

    public ConnectionManager(int mode) {
        switch (mode) {
            case 1:
                this.state = Boolean.FALSE;
                AtomicReference atomicReference = new AtomicReference();
                this.liveData = atomicReference;
                this.listeners = new CopyOnWriteArraySet();
                // Each early return leaves state FALSE, so both stop methods later only log and
                // return.
                try {
                    if (!PushUtils.hasXmsf(IoUtils.context)) {
                        Logger2.log("[Proxy] NO XMSF NO Support");
                        return;
                    }
                    // Devices whose Build.PRODUCT equals this value skip the reflective setup
                    // entirely.
                    if (TextUtils.equals(Build.PRODUCT, "xuanyuan")) {
                        return;
                    }
                    // A null result means the manager class is not available, and support stays
                    // FALSE.
                    Object manager = DataModel.invokeStatic("miui.telephony.TelephonyManagerEx", "getDefault");
                    this.telephonyManager = manager;
                    if (manager == null) {
                        Logger2.logTagged("HwKaMgr", "[Proxy] TelephonyManagerEx does not exist");
                        return;
                    }
                    Object supported = DataModel.invoke(manager, "isModemTcpKaSupported");
                    // Only a Boolean result replaces the FALSE default; any other return value
                    // counts as unsupported.
                    if (supported instanceof Boolean) {
                        this.state = (Boolean) supported;
                    }
                    Logger2.logTagged("HwKaMgr", "[Proxy] hardware heartbeat supportability:" + ((Boolean) this.state));
                    // The keep-alive callback is registered only after support is confirmed, and
                    // it receives this instance.
                    if (((Boolean) this.state).booleanValue()) {
                        DataModel.invoke(this.telephonyManager, "registerModemTcpKaCallback", new ModemKeepAliveCallback(this));
                    }
                    Object version = DataModel.invoke(this.telephonyManager, "getTcpKeepAliveFeatureSupportVersion");
                    // A non-Integer result leaves the AtomicReference empty.
                    if (version instanceof Integer) {
                        atomicReference.set((Integer) version);
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    CookieJoiner.logThrowable("[Proxy] exception occurred when proxy TME init, exception: ", "HwKaMgr", throwable);
                    return;
                }
            default:
                this.state = new MutableLiveData(0);
                this.liveData = new MutableLiveData(Boolean.TRUE);
                this.listeners = new HashSet();
                // Every default-mode construction overwrites the global WebSocketManager timeout
                // and listener, so a second instance would take over the listener from the first.
                this.telephonyManager = ApiServices.getQuickService().create(FriendApi.class);
                WebSocketManager.timeoutMs = 60000;
                WebSocketManager.getInstance().listener = new CompositeCallback(this, 8);
                return;
        }
    }

    /**
     * Does nothing without a user id. With locationEnabled set it starts the socket directly;
     * otherwise it runs ConfigLoadTask(3) on an io thread and delivers the result on the main
     * thread.
     */
    public static void reconnectIfNeeded() {
        String str = AppConfig.userId;
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (AppConfig.locationEnabled) {
            WebSocketManager.getInstance().start(AndroidUtils.app, str);
        } else {
            Single.fromCallable(new ConfigLoadTask(3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(22), new ResultConsumer(20));
        }
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two threads from each building one.
     */
    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager(0);
                }
            }
        }
        return instance;
    }

    public static Single sendMessage(long targetId, int type, String content, MutableLiveData mutableLiveData) {
        // Single.just builds the outgoing entity at call time, not at subscription. The mapping
        // and the first flatMap run on io, and only the last flatMap runs on the main thread.
        return Single.just(P2PChatMessageEntity.createOutgoing(type, targetId, content)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new PagingResultMapper(25, content, mutableLiveData)).flatMap(new ResponseMapper(4)).observeOn(AndroidSchedulers.mainThread()).flatMap(new ResponseMapper(5));
    }

    /**
     * Only meaningful on a BLE-constructed instance, where liveData is the ResponseCallback; it
     * reports -4 with a localized string and no payload.
     */
    @Override
    public void onDenied() {
        String string = AndroidUtils.getString(2132018040);
        ((ResponseCallback) this.liveData).onResult(-4, string, null);
    }

    /**
     * A default-mode instance fails the Boolean cast inside the try, so the error is logged rather
     * than thrown.
     */
    public void stopMonitorRegister() {
        try {
            if (!((Boolean) this.state).booleanValue()) {
                Logger2.logTagged("HwKaMgr", "[Proxy] not support modem keep alive when stop tcp monitor register");
                return;
            }
            // Unsupported devices never reach this reflective call; the argument 1 is passed
            // unchanged.
            Object result = DataModel.invoke(this.telephonyManager, "stopTcpMonitorRegister", 1);
            if (result instanceof Integer) {
                ((Integer) result).intValue();
            }
        } catch (Throwable throwable) {
            CookieJoiner.logThrowable("[Proxy] exception occurred in stopping tcp monitor register, exception: ", "HwKaMgr", throwable);
        }
    }

    /**
     * Mirrors stopMonitorRegister: the support check, the argument 1 and the logging on failure
     * all match, only the invoked method differs.
     */
    public void stopKeepAlive() {
        try {
            if (!((Boolean) this.state).booleanValue()) {
                Logger2.logTagged("HwKaMgr", "[Proxy] not support modem keep alive when stop tcp keep alive");
                return;
            }
            Object result = DataModel.invoke(this.telephonyManager, "stopTcpKeepAlive", 1);
            if (result instanceof Integer) {
                ((Integer) result).intValue();
            }
        } catch (Throwable throwable) {
            CookieJoiner.logThrowable("[Proxy] exception occurred in stopping tcp keep alive, exception: ", "HwKaMgr", throwable);
        }
    }

    /**
     * Nothing runs until subscription. CacheLoader emits on an io thread, and the flatMap then
     * gets both this instance and the id.
     */
    public Single fetchSingle(long id) {
        return Single.create(new CacheLoader(id, 14)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new EntityFlatMapFunction(this, id, 4));
    }

    /**
     * Needs a default-mode instance, because telephonyManager is cast to FriendApi. Gson stores a
     * null moreData or blocked as JSON null rather than omitting the key.
     */
    public Single requestMessages(String moreData, int size, Boolean blocked) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("moreData", moreData);
        jsonObject.addProperty("size", Integer.valueOf(size));
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("blocked", blocked);
        return ((FriendApi) this.telephonyManager).listFriends(jsonObject);
    }

    public void refreshConnection() {
        // An active observer on the state LiveData stops any socket action.
        if (((MutableLiveData) this.state).hasActiveObservers()) {
            return;
        }
        WebSocketManager webSocketManager = WebSocketManager.getInstance();
        AtomicInteger atomicInteger = webSocketManager.state;
        // In any socket state other than 3 the socket is disconnected instead of being
        // reconnected.
        if (atomicInteger.get() != 3) {
            webSocketManager.disconnect();
            return;
        }
        // The retry counter and state 5 are set before reconnectIfPending, so that call sees the
        // reset values.
        webSocketManager.retryCount = 0;
        atomicInteger.set(5);
        webSocketManager.reconnectIfPending();
    }

    /**
     * Only valid on a BLE-constructed instance; it passes the stored list, settings and callback
     * to startScan2.
     */
    @Override
    public void onGranted() {
        ((BleManager) this.listeners).startScan2((ArrayList) this.telephonyManager, (ScanSettings) this.state, (ResponseCallback) this.liveData);
    }

    /**
     * Stores the scan request without reflection or WebSocket side effects, so the BLE role leaves
     * global state untouched.
     */
    public ConnectionManager(BleManager bleClient, ArrayList arrayList, ScanSettings scanSettings, ResponseCallback responseCallback) {
        this.listeners = bleClient;
        this.telephonyManager = arrayList;
        this.state = scanSettings;
        this.liveData = responseCallback;
    }
}
