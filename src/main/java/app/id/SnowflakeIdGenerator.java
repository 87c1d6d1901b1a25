/*
 * The constructor chosen decides one of two roles. The one-argument form builds a time-ordered
 * 64-bit id generator; the four-argument form builds a confirm handler that blocks a member or
 * deletes a community post. For ids, getInstance lazily builds one shared generator whose worker
 * id is the low 10 bits of the online user's member id. nextId then packs elapsed millis since
 * START_TIMESTAMP, the worker id and a 12-bit per-millisecond sequence. For the handler, workerId
 * holds the target id, sequence holds the view and lastTimestamp holds the view model that keeps
 * the subscription.
 */
package app.id;

import app.dispatch.ActionConsumer;
import app.dispatch.ActionConsumer2;

import app.bean.SocialRepository;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import app.network.api.CommunityApi;
import app.feedback2.FeedbackInsertConsumer;
import app.meitu.list.CallbackConsumer;
import chat.ResponseConsumer;
import moments.ObjectAdapter;
import app.util3.DateChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicLong;

public final class SnowflakeIdGenerator implements DateChangeListener{
    // 自定义起始时间戳，2023-11-14 22:13:20 UTC
    private static final long START_TIMESTAMP = 1700000000000L;

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile SnowflakeIdGenerator instance;
    public final int type;
    public final long workerId; // 机器 ID，范围 0-1023
    public final Object sequence; // 序列号
    public final Object lastTimestamp;

    public SnowflakeIdGenerator(AbstractPaging3ViewModel petCommunityViewModel, long postId, View view, int type) {
        this.type = type;
        this.lastTimestamp = petCommunityViewModel;
        this.workerId = postId;
        this.sequence = view;
    }

    public static SnowflakeIdGenerator getInstance() {
        if (instance == null) {
            synchronized (SnowflakeIdGenerator.class) {
                if (instance == null) {
                    final UserEntity onlineUser = UserRepository.getInstance().getOnlineUser();
                    // Masking with 0x3FF keeps the worker id within 10 bits, 0 to 1023; e.g.
                    // member id 1025 gives 1. With no online user the id is 1. The instance is
                    // cached, so a later change of user does not change it.
                    final long customConstant = (onlineUser != null ? onlineUser.getMemberId() : 1L) & 0x3FF; // 限制在 0-1023 范围
                    instance = new SnowflakeIdGenerator(customConstant);
                }
            }
        }
        return instance;
    }

    private void reset(){
    }
    private void release(){
    }

    /**
     * Synchronized: the sequence increment or reset and the timestamp update of one call cannot
     * interleave with another call's, so no two calls return the same id. A clock that runs
     * backwards throws instead of risking a duplicate id.
     */
    public synchronized long nextId() {
        while (true) {
            long currentTimestamp = System.currentTimeMillis();
            long last = ((AtomicLong)this.lastTimestamp).get();
            if (currentTimestamp < last) {
                throw new RuntimeException("Clock moved backwards.");
            }

            if (currentTimestamp == last) {
                // 同一毫秒内，序列号自增
                long nextSequence = ((AtomicLong) sequence).incrementAndGet() & 0xFFF;
                if (nextSequence == 0) {
                    // 序列号用尽，等待下一毫秒
                    currentTimestamp = System.currentTimeMillis();
                    // Busy-waits until the clock moves past the spent millisecond, then starts the
                    // new one at sequence 0.
                    while (currentTimestamp <= last) {
                        currentTimestamp = System.currentTimeMillis();
                    }
                    // compareAndSet fails only if lastTimestamp changed after it was read; the
                    // loop then starts over with fresh values.
                    if (((AtomicLong)lastTimestamp).compareAndSet(last, currentTimestamp)) {
                        // 重置序列号
                        ((AtomicLong) sequence).set(0);
                        return ((currentTimestamp - START_TIMESTAMP) << 22) | (workerId << 12);
                    }
                } else {
                    // 序列号未用尽
                    if (((AtomicLong)lastTimestamp).compareAndSet(last, currentTimestamp)) {
                        // Layout: the timestamp starts at bit 22, the worker id takes bits 12 to
                        // 21 and the sequence bits 0 to 11. E.g. 5 ms after START_TIMESTAMP with
                        // worker 3 and sequence 2 gives (5<<22)|(3<<12)|2 = 20,971,520 + 12,288 +
                        // 2 = 20,983,810.
                        return ((currentTimestamp - START_TIMESTAMP) << 22) | (workerId << 12) | nextSequence;
                    }
                }
            } else {
                // 不同毫秒，更新最后时间戳
                if (((AtomicLong)lastTimestamp).compareAndSet(last, currentTimestamp)) {
                    // 重置序列号
                    ((AtomicLong) sequence).set(0);
                    // A new millisecond restarts the sequence at 0, so the first id of each
                    // millisecond has all-zero low bits.
                    return ((currentTimestamp - START_TIMESTAMP) << 22) | (workerId << 12);
                }
            }
        }
    }


    @Override
    public void onConfirm() {
        switch (type){
            case 1:
                // Type 1 blocks the member whose id is in workerId and adds the subscription to
                // the view model in lastTimestamp, which must be a PostCommentsViewModel.
                Disposable disposable = SocialRepository.getInstance().blockMember(workerId, true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionConsumer(this, 4),
                                new ActionConsumer2(7, this, (View) sequence));
                ((PostCommentsViewModel) lastTimestamp).addDisposable(disposable);
                break;
            default:
                // Other types delete the community post whose id is in workerId and run
                // FeedbackInsertConsumer on an IO thread before results reach the main thread. The
                // subscription is kept in lastTimestamp, which must be an ImagesPreviewViewModel.
                ObjectAdapter adapter1 = ObjectAdapter.getInstance();
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("communityId", workerId);
                View view = (View) sequence;
                Disposable subscribe1 = ((CommunityApi)adapter1.target).deleteCommunityPost(jsonObject1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new FeedbackInsertConsumer(workerId, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(18, this, view),
                                new ResponseConsumer(view, 18));
                ((ImagesPreviewViewModel)lastTimestamp).addDisposable(subscribe1);
                break;
        }
    }

    @Override
    public void onCancel() {
        // Cancel does nothing for any type.
        switch (type){

        }
    }

    /**
     * In the generator form the sequence starts at 0 and the last timestamp at -1, so the first
     * nextId call takes the new-millisecond branch.
     */
    public SnowflakeIdGenerator(long workerId) {
        this.type = 0;
        this.sequence = new AtomicLong(0);
        this.lastTimestamp = new AtomicLong(-1);
        this.workerId = workerId;
    }
}
