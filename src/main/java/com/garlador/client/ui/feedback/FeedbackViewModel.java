/*
 * Backs the feedback screen with a paged source over the Feedbacks table, newest first, a lazily
 * created adapter and remote mediator, and a loadingState LiveData the activity observes. On the
 * first activity start it subscribes to data and schedules a Timer task every two minutes, and
 * onCleared cancels that timer. The constructor reads an optional "msg" value from the
 * SavedStateHandle into initialMessage.
 */
package com.garlador.client.ui.feedback;

import app.db.insert.DaoPagingSource;

import app.walk.callbacks.WalkTimerTask;

import app.feedback.FeedbackAdapter;
import app.feedback.FeedbackDiffCallback;
import app.feedback.FeedbackRemoteMediator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.feedback2.ViewBindingListener;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.im.databinding.ItemFeedbackLeftBinding;

import java.util.Timer;

import app.db.query.FontCharStringParser;

@ExperimentalPagingApi
public class FeedbackViewModel extends BasicPaging3ViewModel<Integer, FeedbackEntity, FeedbackItemModel, ItemFeedbackLeftBinding> {

    /**
     * Starting at FALSE gives observers a defined value before any submission; FeedbackActivity
     * hands this LiveData to the submit call.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    public Timer refreshTimer;

    @Override
    public final void onActivityStart() {
        // The null check makes repeated starts, such as returning from the image picker, skip both
        // the timer setup and the resubscription.
        if (refreshTimer == null) {
            refreshTimer = new Timer();
            // The first run comes after 120000 ms and then repeats every 120000 ms on the Timer's
            // own background thread, not the main thread.
            refreshTimer.schedule(new WalkTimerTask(this, 2),
                    120 * 1000, 120 * 1000);
            subscribeData();
        }
    }

    @Override
    public final PagingSource<Integer, FeedbackEntity> createPagingSource() {
        ViewBindingListener.getInstance();
        AppDatabase appDatabase = AppDatabase.getInstance();
        FontCharStringParser feedbackDao = appDatabase.getFeedbackDao();
        // Ordering by timeAdd DESC places the newest feedback at index 0, which FeedbackActivity's
        // next-id calculation and reversed layout both depend on.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Feedbacks ORDER BY timeAdd DESC");
        String[] tables = {"Feedbacks"};
        AppDatabase_Impl database = feedbackDao.database;
        return new DaoPagingSource(feedbackDao, query, database, tables, 4);
    }

    public FeedbackAdapter adapter;

    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (adapter == null) {
            // Kept in a public field because FeedbackActivity reads this same adapter directly to
            // peek at the newest item.
            adapter = new FeedbackAdapter(new FeedbackDiffCallback());
        }
        return adapter;
    }


    public FeedbackRemoteMediator remoteMediator;

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            remoteMediator = new FeedbackRemoteMediator();
        }

        return remoteMediator;
    }


    public String initialMessage;

    public FeedbackViewModel(SavedStateHandle savedStateHandle) {
        super();
        // The value is null when no "msg" entry was saved.
        this.initialMessage = savedStateHandle.get("msg");
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling stops further scheduled runs, so the timer thread does not keep working after
        // the view model is cleared.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }
}
