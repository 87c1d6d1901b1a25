/*
 * Loads and holds profile data for a member's posts screen. The constructor subscribes to
 * SocialRepository's shared PublishSubject, creating it if missing, and hands its events to
 * FilterUserPostsConsumer kind 0 on the main thread. onActivityStart posts the device id and
 * currentUser's member id to getMemberHome, maps the response through TaggedResponseFunction, and
 * passes the result to FilterUserPostsConsumer kind 1. Errors on both streams go to
 * ResultConsumer(20). currentUser's statusFollowed drives getUserType, toggleFollow, and the click
 * handlers that route to the follow and pet lists.
 */
package com.garlador.client.ui.post;

import app.dispatch.ResultConsumer;
import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;

import post.ui.TaggedResponseFunction;
import post.ui.FilterUserPostsConsumer;

import app.bean.UserProfile;
import app.bean.SocialRepository;

import app.util.DeviceIdProvider;

import app.session.UserSession;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Objects;

import app.analytics.UrlRouter;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class FilterUserPostsViewModel extends FilterPostsViewModel {

    /**
     * Fields read in this file: fansCount, followCount, petCount and isFriend().
     */
    public UserProfile userStats;
    public String tag;

    public Double score;

    /** Kilometres from the last cached location to the merchant; null until the retailer screen computes it once. */
    public Double distanceKm;

    /**
     * Observed by FilterUserPostsActivity through DispatchObserver kind 5.
     */
    public final MutableLiveData messageLiveData = new MutableLiveData<>();

    /** Address of the member's newest badge image, set once from the first profile that has badges. */
    public String badgeUrl;

    /** Level reward icons followed by the badge images, republished with each loaded profile. */
    public final MutableLiveData<List> badgeIcons = new MutableLiveData<>();

    public FilterUserPostsViewModel(@NonNull final SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        var socialRepository = SocialRepository.getInstance();

        // The subject lives on the singleton repository and is created only when absent. A later
        // view model subscribes to the existing subject instead of replacing it, so earlier
        // subscribers keep receiving events.
        if (socialRepository.subject == null) {
            socialRepository.subject = PublishSubject.create();
        }

        addDisposable(socialRepository.subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterUserPostsConsumer(this, 0), new ResultConsumer(20)));
    }


    @Override
    public final void onActivityStart() {

        super.onActivityStart();

        // With no current user there is no member id to ask for, so nothing is loaded.
        if (currentUser == null) {
            return;
        }

        SocialRepository socialRepository = SocialRepository.getInstance();

        Long memberId = currentUser.getMemberId();

        // Fails fast with NullPointerException here instead of sending a request whose memberId
        // property is null.
        Objects.requireNonNull(memberId);

        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getDeviceId());
        body.addProperty("memberId", memberId);

        // The request and the flatMap run on the io scheduler; only the final consumer runs on the
        // main thread, so it can update observable state.
        this.addDisposable(socialRepository.followApi.getMemberHome(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new TaggedResponseFunction(8))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterUserPostsConsumer(this, 1), new ResultConsumer(20)));

    }

    /**
     * No user, a null status, or status 0 or 1 gives 0. Status 2 gives 1, and any other value (for
     * example 3) gives 2. toggleFollow and FilterUserPostsActivity.updateLayoutWidths branch on
     * type 0.
     */
    public final int getUserType() {
        if (currentUser == null || currentUser.getStatusFollowed() == null || currentUser.getStatusFollowed() == 0 || currentUser.getStatusFollowed() == 1) {
            return 0;
        } else if (currentUser.getStatusFollowed() == 2) {
            return 1;
        }
        return 2;
    }


    public final void toggleFollow(final View view) {

        // The view is disabled while the request is pending so repeated taps cannot send duplicate
        // requests. Both the success and error consumers receive the view.
        view.setEnabled(false);

        // currentUser must be set here, since this path does not check it. The boolean argument is
        // true exactly when getUserType() is 0.
        var single = SocialRepository.getInstance().follow(currentUser.getMemberId(), getUserType() == 0);

        addDisposable(single.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer2(3, this, view), new ViewActionConsumer(view, 3)));

    }

    public final void onFansClick(final View view) {

        var user = UserSession.getCurrentUser();

        // The fans list opens only on the viewer's own profile: the session member id must equal
        // the viewed member's, and the session member id must be non-null.
        if (user != null && user.getMemberId().equals(currentUser.getMemberId())) {

            // A null or zero fan count opens nothing. PostFollowActivity parses "p" as the pager
            // index, so p=0 opens the first tab.
            if (this.userStats != null && this.userStats.fansCount != null && this.userStats.fansCount != 0) {
                long memberId = currentUser.getMemberId();
                // Reading the field triggers class initialisation.
                int defaultTab = PostFollowActivity.DEFAULT_TAB;
                UrlRouter.open(view, "https://www.garlador.com/app/post/user/follow?memberId=" + memberId + "&p=0");
            }
        }
    }

    public final void onFollowingClick(final View view) {

        var user = UserSession.getCurrentUser();

        if (user != null && user.getMemberId().equals(currentUser.getMemberId())) {

            // Same ownership and count rules as onFansClick, but p=1 opens the second tab of
            // PostFollowActivity.
            if (this.userStats != null && this.userStats.followCount != null && this.userStats.followCount != 0) {
                long memberId = currentUser.getMemberId();
                // Reading the field triggers class initialisation.
                int defaultTab = PostFollowActivity.DEFAULT_TAB;
                UrlRouter.open(view, "https://www.garlador.com/app/post/user/follow?memberId=" + memberId + "&p=1");
            }
        }
    }

    public final void onPetsClick(final View view) {

        // Unlike the fans and following lists, the pets list opens for any viewer, as long as the
        // pet count is known and non-zero.
        if (this.userStats != null && this.userStats.petCount != null && this.userStats.petCount != 0) {

            long memberId = currentUser.getMemberId();
            UrlRouter.open(view, "https://www.garlador.com/app/post/user/pets?memberId=" + memberId);

        }
    }
}
