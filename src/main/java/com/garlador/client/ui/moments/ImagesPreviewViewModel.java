/*
 * Backs the photo preview screen. It decodes the opening moment from the saved-state "params" JSON
 * and pages moments of that pet through a lazily built adapter and remote mediator. It also tracks
 * which page is shown. Each index change recomputes the owner flag and the formatted time from the
 * moment at that position, and pushes them to bindings only when they differ. Taps on a moment
 * flip topBarHiddenEvent. onActivityStart starts the paging subscription and a background load
 * whose result reaches a UI consumer on the main thread.
 */
package com.garlador.client.ui.moments;

import app.sync.RemindersLoader;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;

import app.util3.TimeFormatter;
import app.util3.JsonUtils2;

import app.config2.AppConfig;

import app.databinding3.UiEventConsumer;

import app.session.UserSession;

import app.moments.ui.ImagesPreviewAdapter;
import app.moments.ui.MomentClickListener;
import app.moments.ui.MomentPagingSource;
import app.moments.ui.MomentRemoteMediator;
import app.moments.ui.ShowViewAnimationListener;

import com.garlador.client.R;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemImagesPreviewBinding;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Timer;

import moments.ObjectAdapter;

public class ImagesPreviewViewModel extends BasicPaging3ViewModel<Integer, MomentDetail, MomentsItemModel,
        ItemImagesPreviewBinding> implements MomentClickListener {

    public ImagesPreviewAdapter pagingAdapter;

    public MomentRemoteMediator remoteMediator;

    /** Whether the top bar (imgView) is hidden; a tap on the moment flips it. */
    public final SingleLiveEvent topBarHiddenEvent = new SingleLiveEvent<>(Boolean.FALSE);

    public final SingleLiveEvent visibilityEvent = new SingleLiveEvent<>(Boolean.FALSE);

    public final MomentDetail detail;

    /**
     * Starts false, so the first updateOwnership call notifies only when the moment turns out to
     * be owned.
     */
    public boolean isOwner = false;

    /**
     * Starts at 0, so setCurrentIndex(0) is ignored until some other index has been set.
     */
    public int currentIndex;

    public int maxIndex;

    /**
     * Cancelled and cleared in onCleared when it has been set.
     */
    public Timer timer;

    public String timeText;

    /**
     * Requires a "params" entry holding MomentDetail JSON. The parsed detail fixes the pet id used
     * by paging and the mediator, and seeds timeText and isOwner before any page is shown.
     */
    public ImagesPreviewViewModel(SavedStateHandle savedStateHandle) {
        final String params = savedStateHandle.get("params");
        detail = (MomentDetail) JsonUtils2.gson.fromJson(params, (Type) MomentDetail.class);
        timeText = (TimeFormatter.formatSmartDateTime(detail.getTimeImage()));
        updateOwnership(detail);
    }

    /**
     * Looks up the moment on the current page and returns quietly if the adapter has none there.
     * Otherwise it plays the scale animation on the tapped view, and the listener gets the full
     * URL made from the configured base URL plus the image path.
     */
    public void onSave(View v) {
        MomentEntity data = pagingAdapter.getMomentAt(currentIndex);
        if (data == null) {
            return;
        }

        String imageUrl = AppConfig.ossBaseUrl + data.getImage();

        Animation animation = AnimationUtils.loadAnimation(v.getContext(),
                R.anim.scale);
        animation.setAnimationListener(new ShowViewAnimationListener(this, v, imageUrl));
        v.startAnimation(animation);
    }

    @Override
    public final void onActivityStart() {
        subscribeData();

        ObjectAdapter.getInstance();
        // The load runs on the io scheduler and delivers on the main thread. Its disposable goes
        // through addDisposable so it is tied to this view model.
        addDisposable(Single.create(new RemindersLoader(detail.getPetId(),
                        detail.getCommunityId(),
                        detail.getTimeImage(), 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 1)));
    }

    @Override
    public final PagingSource<Integer, MomentDetail> createPagingSource() {
        // Keyed by Integer, with the page size taken from the shared paging config.
        return new MomentPagingSource(detail.getPetId(), detail, getPagingConfig().pageSize);
    }

    @Override
    public final Paging3Adapter<MomentsItemModel, ItemImagesPreviewBinding, MomentDetail> getPagingAdapter() {
        // Built once and returned on every later call. onSave and setCurrentIndex read the field
        // directly, so they see null until this getter has run.
        if (pagingAdapter == null) {
            pagingAdapter = new ImagesPreviewAdapter(this);
        }
        return pagingAdapter;
    }

    @Override
    public final Paging3RemoteMediator<Integer, MomentDetail> getRemoteMediator() {
        if (remoteMediator == null) {
            remoteMediator = new MomentRemoteMediator(this, detail.getPetId());
        }
        return remoteMediator;
    }

    @Override
    public final void onMomentClick(View view, MomentDetail moment) {
        // Unboxes the current value and stores its negation. The event starts at FALSE, so the
        // first tap sets it to TRUE.
        topBarHiddenEvent.setValue(!(Boolean) topBarHiddenEvent.getValue());
    }

    /**
     * A moment with no adding member counts as owned. Otherwise it is owned when the adding member
     * id equals the signed-in user's id. Bindings are notified only on a change; moving from one
     * owned moment to another sends nothing.
     */
    public final void updateOwnership(MomentEntity data) {
        boolean newOwner;
        if (data.getAddMemberId() == null) {
            newOwner = true;
        } else {
            UserEntity user = UserSession.getCurrentUser();
            newOwner = data.getAddMemberId().equals(user.getMemberId());
        }

        if (newOwner != isOwner) {
            isOwner = newOwner;
            // data-binding field id of the owner flag
            notifyChange(256);
        }
    }

    /**
     * Stores and notifies the index first. Then, if the adapter exists and has a moment there, it
     * refreshes the owner flag and the time text. The time is reformatted on every change but
     * notified only when the string differs, so two photos with the same formatted time send just
     * the index change.
     */
    public final void setCurrentIndex(int newIndex) {
        if (newIndex == currentIndex) {
            return;
        }

        currentIndex = newIndex;
        // data-binding field id of the current index
        notifyChange(197);
        if (pagingAdapter != null) {
            MomentEntity data = pagingAdapter.getMomentAt(newIndex);
            if (data != null) {
                updateOwnership(data);
                String newTimeText = TimeFormatter.formatSmartDateTime(data.getTimeImage());
                if (!newTimeText.equals(timeText)) {
                    timeText = newTimeText;
                    // data-binding field id of the time text
                    notifyChange(398);
                }
            }
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels any scheduled tasks, then nulls the field so a second call does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
