/*
 * Serves three roles chosen by constructor and kind. As a dialog listener, it holds a view in
 * first and an owner in second: confirming kind 2 stops walking on a WalkMainActivity and logs an
 * analytics event, confirming any other kind loads a friend's chat data for a
 * ChatMainMenuViewModel, and cancelling re-enables the view. As a Play services
 * OnCompleteListener, it removes a TaskCompletionSource from a TaskCompletionHolder's pending set.
 * The database constructor keeps a database and a new insert adapter, which RoomInsertAction kind
 * 0 reads from second.
 */
package app.db.insert;

import tasks.TaskCompletionHolder;

import android.view.View;

import app.analytics.Analytics;
import app.bean.CacheLoader;
import app.reactive.ConnectionManager;
import app.util3.DateChangeListener;
import chat.ResponseConsumer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.ui.im.ChatMainMenuViewModel;
import com.garlador.client.ui.walk.WalkMainActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ViewActionListener implements OnCompleteListener, DateChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * This constructor takes kind first; the (obj, view, i) constructor below takes it last and
     * stores the view in first.
     */
    public ViewActionListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // app.util3.DateChangeListener
    public void onConfirm() {
        int ordinal = this.kind;
        // Any kind other than 2 takes this branch, so second must then be a ChatMainMenuViewModel.
        if (ordinal != 2) {
            ConnectionManager.getInstance().getClass();
            ResponseConsumer onChatHistoryLoaded = new ResponseConsumer((View) this.first, 0);
            ResponseConsumer onError = new ResponseConsumer((View) this.first, 1);
            ChatMainMenuViewModel chatMainMenuViewModel = (ChatMainMenuViewModel) this.second;
            // The load runs on the io scheduler and both callbacks run on the main thread; the
            // subscription is handed to the view model through addDisposable.
            chatMainMenuViewModel.addDisposable(Single.create(new CacheLoader(chatMainMenuViewModel.friend.getMemberId(), 12)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onChatHistoryLoaded, onError));
        } else {
            WalkMainActivity.stopWalking((WalkMainActivity) this.second, (View) this.first);
            Analytics.logEvent("event_walking_finish");
        }
    }

    @Override // app.util3.DateChangeListener
    public void onCancel() {
        int ordinal = this.kind;
        // Both branches do the same thing: the view is enabled again on cancel.
        if (ordinal == 2) {
            ((View) this.first).setEnabled(true);
        } else {
            ((View) this.first).setEnabled(true);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        TaskCompletionHolder holder = (TaskCompletionHolder) this.first;
        TaskCompletionSource source = (TaskCompletionSource) this.second;
        // The source is removed whether the task succeeded, failed or was cancelled. The removal
        // is done under holder.lock, which other code touching pending must also hold.
        synchronized (holder.lock) {
            holder.pending.remove(source);
        }
    }

    public ViewActionListener(Object obj, View view, int i) {
        this.kind = i;
        this.second = obj;
        this.first = view;
    }

    /**
     * kind is set to 0 here; RoomInsertAction kind 0 casts second to MultiEntityInsertAdapter, and
     * this constructor is what puts one there.
     */
    public ViewActionListener(AppDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.second = new MultiEntityInsertAdapter(0);
    }
}
