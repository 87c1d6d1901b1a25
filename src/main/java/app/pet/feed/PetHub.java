/*
 * Multipurpose holder whose untyped subject and holder fields mean different things depending on
 * how it was built. The shared instance keeps a daily-question API client for postAnswer, mode 2
 * keeps a map of lock entries plus a reuse pool for releaseLock, and other instances carry a
 * publish subject that MoodSaveFunction emits to, or a notes screen and a view used by the delete
 * confirmation. Each method casts the fields to the type it expects, so calling it on a hub built
 * for another role throws ClassCastException.
 */
package app.pet.feed;

import android.view.View;

import app.cache.LockEntry;
import app.codec2.ReaderWriterHolder;
import app.netstats.ActivityDialogClickListener;
import app.network.api.DailyQuestionApi;
import app.network.api.MemoApi;
import app.network3.ApiServices;
import app.notes.NotesDetailResultConsumer;
import app.reminder.ReminderActionConsumer;
import app.util3.DateChangeListener;

import chat.ResponseConsumer;

import com.google.gson.JsonObject;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.notes.NotesReadOnlyActivity;

import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.HashMap;

import post.ui.TaggedResponseFunction;

import com.bumptech.glide.util.Preconditions;

public final class PetHub implements DateChangeListener {
    public static volatile PetHub instance;
    public Object subject;
    public Object holder;
    public final int type;

    public PetHub(int type, Object subject, Object holder) {
        this.type = type;
        this.subject = subject;
        this.holder = holder;
    }

    /**
     * Mode 1 sets neither field, so holder has to be assigned afterwards for toString; mode 2
     * prepares the lock map and pool; every other value builds the API client.
     */
    public PetHub(int mode) {
        type = mode;
        switch (mode) {
            case 1:
                return;
            case 2:
                this.holder = new HashMap();
                this.subject = new ActivityDialogClickListener();
                return;
            default:
                this.holder = ApiServices.getQuickService().create(DailyQuestionApi.class);
                return;
        }
    }

    /**
     * Lazily creates the shared mode-0 hub with double-checked locking; the volatile field lets
     * other threads see the finished instance without taking the lock.
     */
    public static PetHub getInstance() {
        if (instance == null) {
            synchronized (PetHub.class) {
                if (instance == null) {
                    instance = new PetHub(0);
                }
            }
        }
        return instance;
    }

    /**
     * Drops one interest in the lock for safeKey, and at zero removes the entry from the map so it
     * can be pooled. For example, a count of 2 becomes 1 and the entry stays mapped, 1 becomes 0
     * and it is removed, and 0 throws.
     */
    public final void releaseLock(String safeKey) {
        LockEntry releaser;
        synchronized (this) {
            Object entry = ((HashMap) holder).get(safeKey);
            Preconditions.checkNotNull(entry, "Argument must not be null");
            releaser = (LockEntry) entry;
            int interestedThreads = releaser.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + releaser.interestedThreads);
            }
            int newInterestedThreadCount = interestedThreads - 1;
            releaser.interestedThreads = newInterestedThreadCount;
            if (newInterestedThreadCount == 0) {
                LockEntry removed = (LockEntry) ((HashMap) holder).remove(safeKey);
                if (!removed.equals(releaser)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + releaser
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                // The pool is checked under its queue's own lock and holds at most 10 entries;
                // with 10 already queued, the removed entry is dropped.
                ActivityDialogClickListener releaserPool = (ActivityDialogClickListener) subject;
                synchronized ((ArrayDeque) releaserPool.queue) {
                    if (((ArrayDeque) releaserPool.queue).size() < 10) {
                        ((ArrayDeque) releaserPool.queue).offer(removed);
                    }
                }
            }
        }
        // The unlock happens after the synchronized block ends, so the hub's monitor is not held
        // while the per-key lock is released.
        releaser.lock.unlock();
    }

    /**
     * Builds the JSON answer body around the device uuid and sends it through the daily-question
     * client, subscribing and observing on the io scheduler, and passes the response through
     * TaggedResponseFunction.
     */
    public final Single postAnswer(int type, long petId, Integer taskId, int answer) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        body.addProperty("type", Integer.valueOf(type));
        body.addProperty("petId", Long.valueOf(petId));
        // A null taskId leaves the key out of the body entirely instead of sending a null value.
        if (taskId != null) {
            body.addProperty("taskId", taskId);
        }
        body.addProperty("answer", Integer.valueOf(answer));

        return ((DailyQuestionApi) holder).submitDailyQuestion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TaggedResponseFunction(19));
    }

    @Override
    public void onConfirm() {
        // Needs subject to be the notes screen and holder a view; a note without a memo id makes
        // the confirmation a no-op.
        NotesReadOnlyActivity noteActivity = (NotesReadOnlyActivity) subject;
        NotesDetailViewModel notesViewModel = (NotesDetailViewModel) noteActivity.viewModel;
        if (notesViewModel.note.getMemoId() == null) {
            return;
        }
        ReaderWriterHolder messageCrypto = ReaderWriterHolder.getInstance();
        Long memoId = notesViewModel.note.getMemoId();
        messageCrypto.getClass();
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("memoId", memoId);
        // The delete request and the ReminderActionConsumer step run on io, while results and
        // errors reach consumers bound to the same view on the main thread; the subscription is
        // handed to the view model through addDisposable.
        notesViewModel.addDisposable(
                ((MemoApi) messageCrypto.target).deleteMemo(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new ReminderActionConsumer(1, memoId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NotesDetailResultConsumer(notesViewModel, (View) holder, 0),
                                new ResponseConsumer((View) holder, 21)));
    }

    @Override
    public void onCancel() {
    }

    /**
     * Only mode 1 formats holder, which must then be a String; every other mode falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 1:
                return androidx.concurrent.futures.StringAndMathUtils.concat("LangSysRecord[langSysTag=", (String) holder, "]");
            default:
                return super.toString();
        }
    }
}
