/*
 * Runs one of nineteen unrelated jobs from run(), chosen by type, casting target and arg to
 * whatever each case needs. Types 0 to 17 have their own branches, and any other value shows an
 * interstitial ad. Types 7 and 10 delegate to provide2 and drainPending, which read the same two
 * fields. The constructors only assign fields, and the ProgressTicker constructor fixes type 2 and
 * leaves arg null. If the objects do not match what a type expects, run fails with
 * ClassCastException.
 */
package ad.async;

import app.netstats.ConnectStatsRecorder;
import app.netstats.OaidClient;
import app.netstats.StatsBucket;
import app.netstats.StreamBase;
import keys.KeyRecord;
import app.player.AudioPlayer;
import app.player.ConsumerHolder;
import app.progress.ProgressTicker;
import app.task.Task2;
import app.task.TaskDispatcher;
import app.result.ResultHolder;
import app.result.ResultState;
import app.result.ResultCallback;
import app.value.ResultValue;
import app.listener.SizeListener;
import app.sync.ListenerKey;
import app.sync.ListenerSet;
import app.sync.SizeException;
import app.sync.SizeRegistry;
import app.core.Schedulers;
import app.oaid.OaidServiceConnection;
import binding.BindingTextWatcher;
import app.cache.FileCacheUtils;
import app.logging.Logger2;
import app.network2.ConnectionRef;
import app.guard.ThreadGuard;
import app.netstats.MessageHandler;
import app.holder.HandlerHolder;
import app.media.ads.InterstitialAdHolder;
import app.texture.TextureHandle;
import binding2.MultiListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Message;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.heytap.msp.push.callback.IEnhancedDataMessageCallbackService;
import com.heytap.msp.push.mode.EnhanceDataMessage;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.xiaomi.mipush.sdk.api.PushSdkService;
import com.xiaomi.push.service.XMPushService;
import com.xiaopo.flying.sticker.StickerView;

import sticker.Sticker;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchTask implements Runnable {

    public final int type;
    public final Object target;
    /**
     * arg is the only non-final field, so it can be assigned after construction, for example on a
     * task built by the ProgressTicker constructor.
     */
    public Object arg;

    @Override
    public final void run() {

        switch (type) {

            case 0: {
                final GdtAdBridge obj = (GdtAdBridge) target;
                final Activity ctx = (Activity) arg;
                // The activity is bound first and only then passed to AsyncUtil.saveSampled under
                // this class's name.
                obj.bindActivity(ctx);
                AsyncUtil.saveSampled(SwitchTask.class.getName(), ctx);
                break;
            }

            case 1: {
                AudioPlayer self = (AudioPlayer) target;

                // Without a stats bucket nothing is merged, counted or scheduled.
                if (self.stats == null) {
                    return;
                }

                KeyRecord key = (KeyRecord) arg;
                StatsBucket statsWrapper = self.stats;

                if (statsWrapper.entries != null) {

                    // Records are grouped by name#type and keyed within a group by
                    // FileCacheUtils.formatKey. For example, name "load" and type 3 give the group
                    // key "load#3".
                    String taskName = key.name + "#" + key.type;
                    String keyName = FileCacheUtils.formatKey(key);
                    HashMap<String, KeyRecord> map = statsWrapper.entries.get(taskName);

                    // A missing group gets a fresh map, which the put on entries below stores.
                    if (map == null) {
                        map = new HashMap<>();
                    }

                    KeyRecord oldKey = map.get(keyName);

                    // The incoming record absorbs the counts of the record it replaces. For
                    // example, old hits 4 plus new hits 1 leave 5 hits on the passed KeyRecord,
                    // which is itself mutated and stored.
                    if (oldKey != null) {
                        key.hits += oldKey.hits;
                        key.misses += oldKey.misses;
                    }

                    map.put(keyName, key);
                    statsWrapper.entries.put(taskName, map);
                }

                int count = self.getCount();

                // At a count of ten or more the player is flushed and a fixed event code is
                // recorded. Below ten, a type-1 ConsumerHolder is scheduled on the same recorder
                // after RETRY_DELAY.
                if (count >= 10) {
                    self.flush();
                    ConnectStatsRecorder.forId(self.id).record("100889");
                } else {
                    ConsumerHolder self_holder = new ConsumerHolder(self, 1);
                    int delay = AudioPlayer.RETRY_DELAY;
                    ConnectStatsRecorder.forId(self.id).schedule(self_holder, delay);
                }
                break;
            }

            case 2: {
                ProgressTicker ticker = (ProgressTicker) target;
                String message = (String) arg;
                int ticks = ticker.getProgress();

                // Once progress reaches 100, no message is sent and no callbacks are removed.
                if (ticks >= 100) {
                    return;
                }

                Message msg = new Message();
                // what = 1 carries the text to the ticker's handler. When the ProgressTicker
                // constructor was used and arg was never set, the object sent is null.
                msg.what = 1;
                msg.obj = message;
                ticker.handler.sendMessage(msg);
                // Removes any still-pending posts of this same task from the handler after the
                // message is queued.
                ticker.handler.removeCallbacks(this);
                break;
            }

            case 3: {
                TaskDispatcher self = (TaskDispatcher) target;
                // Holding the dispatcher's lock, the task's exception is read and the
                // CountDownLatch stored in the MultiListener callback is counted down. Waiters on
                // that latch proceed once its count reaches zero.
                synchronized (self.lock) {
                    MultiListener listener_wrapper = (MultiListener) self.callback;
                    Task2 task = (Task2) arg;
                    task.getException();
                    CountDownLatch latch = (CountDownLatch) listener_wrapper.target;
                    latch.countDown();
                }
                break;
            }

            case 4: {
                PushSdkService push = (PushSdkService) target;
                Intent aid = (Intent) arg;
                aid.getStringExtra("token");
                push.c();
                break;
            }

            case 5: {
                OaidServiceConnection self = (OaidServiceConnection) target;
                IBinder binder = (IBinder) arg;
                // Fetches the id over the binder with the package name and the client's signature
                // SHA-1, wraps it in a BindingTextWatcher and stores it as the client's oaidValue.
                try {
                    Context ctx = self.client.context;
                    String pkg = ctx.getPackageName();
                    String signature = OaidClient.getSignatureSha1(self.client);
                    BindingTextWatcher wrapper = new BindingTextWatcher(1, false);
                    wrapper.value = null;
                    wrapper.value = StreamBase.getOuid(binder, pkg, signature);
                    self.client.oaidValue = wrapper;
                } catch (Exception e) {
                    OaidClient client = self.client;
                    OaidServiceConnection conn = (OaidServiceConnection) client.connection;
                    try {
                        // A failed unbind is swallowed so the state change and the notification
                        // still happen.
                        client.context.unbindService(conn);
                    } catch (Exception ignored) {
                    }
                    // state is written before notifyAll, so a waiter that wakes and reacquires the
                    // lock sees 2.
                    self.client.state = 2;
                    synchronized (self.client.lock) {
                        try {
                            self.client.lock.notifyAll();
                        } catch (Exception ignored1) {
                        }
                        return;
                    }
                } catch (Throwable throwable) {
                    OaidClient client = self.client;
                    OaidServiceConnection conn = (OaidServiceConnection) client.connection;
                    try {
                        client.context.unbindService(conn);
                    } catch (Exception ignored) {
                    }
                    self.client.state = 2;
                    synchronized (self.client.lock) {
                        try {
                            self.client.lock.notifyAll();
                        } catch (Exception ignored1) {
                        }
                    }
                    throw throwable;
                }

                OaidClient client = self.client;
                OaidServiceConnection conn = (OaidServiceConnection) client.connection;
                try {
                    client.context.unbindService(conn);
                } catch (Exception ignored) {
                }
                self.client.state = 2;
                synchronized (self.client.lock) {
                    try {
                        self.client.lock.notifyAll();
                    } catch (Exception ignored1) {
                    }
                }
                break;
            }

            case 6: {
                Context ctx = (Context) arg;
                ConnectStatsRecorder self = (ConnectStatsRecorder) target;
                // The last time is stored only when check returns normally. Any Throwable from
                // either call is logged as a warning and swallowed, so the task never propagates
                // it.
                try {
                    self.check(ctx);
                    ConnectStatsRecorder.setLastTime(self, ctx, System.currentTimeMillis());
                } catch (Throwable t) {
                    Logger2.warn("ConnectStatMonitor", "on alarm triggered exception: " + t.getMessage());
                }
                break;
            }

            case 7:
                provide2();
                break;

            case 8: {
                StickerView self = (StickerView) target;
                Sticker sticker = (Sticker) arg;
                self.b(sticker);
                break;
            }

            case 9: {
                TextureHandle handle = (TextureHandle) target;
                final Bitmap bitmap = (Bitmap) arg;

                // odd widths are padded by one transparent column before upload
                if ((bitmap.getWidth() % 2) == 1) {
                    // For example, a 101x50 bitmap is drawn into a 102x50 ARGB_8888 copy with the
                    // same density, and drawARGB(0,0,0,0) leaves its extra right column
                    // transparent.
                    Bitmap tempBmp = Bitmap.createBitmap(bitmap.getWidth() + 1, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    tempBmp.setDensity(bitmap.getDensity());
                    Canvas canvas = new Canvas(tempBmp);
                    canvas.drawARGB(0, 0, 0, 0);
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                    // getClass() throws NullPointerException when handle is null, before any
                    // texture work starts.
                    handle.getClass();
                    // The handle's current texture id is passed in and replaced by whatever id
                    // loadTexture returns.
                    handle.textureId = OpenGlUtils.loadTexture(tempBmp, handle.textureId, false);
                    // Only the padded copy is recycled, and the caller's bitmap stays usable.
                    tempBmp.recycle();
                    // The recorded size is the source's, 101x50 in the example, not the padded
                    // upload size.
                    handle.width = bitmap.getWidth();
                    handle.height = bitmap.getHeight();
                    handle.refresh();
                } else {
                    handle.getClass();
                    handle.textureId = OpenGlUtils.loadTexture(bitmap, handle.textureId, false);
                    handle.width = bitmap.getWidth();
                    handle.height = bitmap.getHeight();
                    handle.refresh();
                }
                break;
            }

            case 10:
                drainPending();
                break;

            case 11: {
                ReferenceQueue q = (ReferenceQueue) arg;
                Set refs = (Set) target;

                // Loops until the set is empty, blocking on the queue for each enqueued reference.
                // An interrupt is swallowed and the loop simply waits again.
                while (!refs.isEmpty()) {
                    try {
                        ConnectionRef ref = (ConnectionRef) q.remove();
                        // References that ref.refs no longer holds are skipped, so this loop
                        // clears each reference at most once.
                        if (!ref.refs.remove(ref)) {
                            continue;
                        }
                        ref.clear();
                        // getClass() throws NullPointerException when the reference has no
                        // callback.
                        ref.callback.getClass();
                    } catch (InterruptedException ignored) {
                    }
                }
                break;
            }

            case 12: {
                ThreadGuard guard = (ThreadGuard) arg;
                AtomicReference curr = (AtomicReference) guard.owner;
                // Claims the guard for the current thread. If any thread already holds it, the
                // task is not run and IllegalStateException is thrown.
                if (!curr.compareAndSet(null, Thread.currentThread())) {
                    throw new IllegalStateException();
                }

                Runnable r = (Runnable) target;

                // On success or failure the owner is cleared and the guard released. A failure
                // during that cleanup is attached as suppressed to the task's throwable, which is
                // then rethrown.
                try {
                    r.run();
                } catch (Throwable th) {
                    try {
                        curr.set(null);
                        guard.release();
                    } catch (Throwable throwable) {
                        th.addSuppressed(throwable);
                    }
                    throw th;
                }

                curr.set(null);
                guard.release();
                break;
            }

            case 13:
                ((com.xiaomi.push.service.A_2) target).d((XMPushService) arg);
                Logger2.error("listener is null when requesting LBS subscription");
                break;

            case 14:
                MessageHandler manager = (MessageHandler) arg;
                HandlerHolder monitor = (HandlerHolder) target;
                manager.dispatch(monitor);
                break;

            case 15: {
                IEnhancedDataMessageCallbackService service = (IEnhancedDataMessageCallbackService) arg;
                EnhanceDataMessage message = (EnhanceDataMessage) target;
                service.processMessage(message);
                break;
            }

            case 16: {
                IndexHolder self = (IndexHolder) target;
                MediationInitConfig config = (MediationInitConfig) arg;
                self.init(config);
                break;
            }

            case 17: {
                AdViewContainer self = (AdViewContainer) target;
                // Nothing is done when the container has no ad or no view is given.
                if (self.ad == null) {
                    break;
                }
                ViewGroup view = (ViewGroup) arg;
                if (view == null) {
                    break;
                }
                // Existing children are removed before every render.
                view.removeAllViews();
                Context ctx = view.getContext();
                // A view whose context is not an Activity is rendered in place, without the attach
                // step.
                if (!(ctx instanceof Activity)) {
                    self.renderInto(view);
                    break;
                }

                Activity act = (Activity) ctx;
                ViewGroup root = act.findViewById(android.R.id.content);

                // a detached view is briefly attached invisibly so it can be rendered
                if (view.getParent() == null) {
                    if (root != null) {
                        // Alpha 0 keeps the temporarily attached view invisible. If the Activity
                        // has no content root, the view is rendered while still detached.
                        view.setAlpha(0.0f);
                        root.addView(view);
                    }
                    self.renderInto(view);
                    if (root != null) {
                        // After rendering the view is detached again with alpha restored to 1, so
                        // it ends as it arrived apart from its new content.
                        root.removeView(view);
                        view.setAlpha(1.0f);
                    }
                } else {
                    self.renderInto(view);
                }
                break;
            }

            // Any type outside 0 to 17, including negative values, lands here. The holder's ad is
            // shown only if present, with video sound enabled only when the holder is not muted.
            default: {
                InterstitialAdHolder holder = (InterstitialAdHolder) target;
                Activity ctx = (Activity) arg;
                if (holder.ad != null) {
                    boolean isMuted = holder.isMuted();
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(!isMuted)
                            .build();
                    holder.ad.showInterstitialAd(ctx, config);
                }
                break;
            }
        }
    }

    /**
     * Stores the result value in a holder that is still PENDING, then tells its callback, if any.
     * Any other state throws.
     */
    private final void provide2() {

        ResultHolder result = (ResultHolder) arg;
        ResultValue value = (ResultValue) target;

        ResultCallback curr;

        // The state check and the swap share the holder's lock so two concurrent calls cannot both
        // pass. The callback runs after the lock is released.
        synchronized (result) {
            if (result.state != ResultState.PENDING) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            curr = result.callback;
            // Nulling the callback under the lock guarantees it is invoked by this call alone.
            result.callback = null;
            // The ResultValue itself becomes the state, so the state is no longer PENDING and a
            // second call throws.
            result.state = value;
        }

        if (curr != null) {
            curr.onResult(value);
        }
    }

    /**
     * Refreshes the listener's source, then takes the listener's lock and the registry's lock in
     * that order. It delivers the registry's target, size and bounds only if the listener is still
     * registered under Schedulers.DEFAULT, then notifies it. cleanup runs whether or not the
     * listener was registered, unless onSize threw.
     */
    private void drainPending() {

        SizeListener wrapper = (SizeListener) arg;
        wrapper.source.refresh();

        synchronized (wrapper.lock) {
            synchronized ((SizeRegistry) target) {
                ListenerSet targets = ((SizeRegistry) target).listeners;
                SizeListener listener_wrapper = (SizeListener) arg;
                // getClass() throws NullPointerException when the registry has no listener set.
                targets.getClass();
                // Membership is tested with a freshly built key, so the check relies on
                // ListenerKey equality rather than identity.
                ListenerKey key = new ListenerKey(listener_wrapper, Schedulers.DEFAULT);

                if (targets.items.contains(key)) {
                    ((SizeRegistry) target).target.prepare();

                    SizeRegistry registry = (SizeRegistry) target;
                    SizeListener listener2 = (SizeListener) arg;
                    registry.getClass();

                    try {
                        listener2.onSize(registry.target, registry.size, registry.bounds);
                    } catch (Throwable t) {
                        // A Throwable from onSize is wrapped in SizeException, which skips both
                        // notifyListener and cleanup.
                        throw new SizeException(t);
                    }

                    ((SizeRegistry) target).notifyListener((SizeListener) arg);
                }

                ((SizeRegistry) target).cleanup();
            }
        }
    }

    // the boolean only tells this overload apart from the other one
    public SwitchTask(Object arg, Object target, boolean marker, int type) {
        // This overload takes arg before target, the reverse of the three-argument constructor
        // below.
        this.type = type;
        this.arg = arg;
        this.target = target;
    }

    public SwitchTask(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    public SwitchTask(ProgressTicker handler) {
        // type is fixed at 2 for the progress tick, and arg stays null until it is assigned.
        this.type = 2;
        this.target = handler;
    }
}
