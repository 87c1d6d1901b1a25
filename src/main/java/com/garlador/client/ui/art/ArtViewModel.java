package com.garlador.client.ui.art;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;
import app.dispatch.ArtsDiffCallback;
import app.dispatch.ArtsAdapter;
import app.dispatch.LoadStateDispatcher;

import app.query.ResourceHelper;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.util3.JsonUtils2;

import com.google.gson.Gson;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.ApiSession;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.post.databinding.ItemArtsListBinding;
import com.garlador.client.ui.art.data.ArtDataRepository$PostsRemoteMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

import app.db.query.PostRelationLoader;
import app.db.query.LongBindFunction;
import app.db.query.ResultPagingSource;

/**
 * 帖子列表 ArtViewModel
 */
@ExperimentalPagingApi
public class ArtViewModel extends Paging3AdvancedViewModel<Integer, PostEntity, ArtsItemModel, ItemArtsListBinding> {

    /**
     * Both are decoded from the same "params" JSON in the constructor, and at most one of them
     * ends up supplying a member or pet id.
     */
    public UserEntity user;
    public PostPetTagsEntity petTags;
    public String rulesUrl;

    /**
     * Opens a fixed in-app route with an animated transition and logs an analytics event.
     */
    public void onGo2AI(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/photo/ai/index");
        Analytics.logEvent("event_art_to_ai");
    }

    /**
     * Refreshes the pager every time the screen starts.
     */
    @Override
    public final void onActivityStart() {
        refresh();
    }

    @Override
    public final PagingSource createPagingSource() {
        ResourceHelper.getInstance();
        Long memberId = user != null ? user.getMemberId() : null;
        Long petId = petTags != null ? petTags.getPetId() : null;

        // All posts, posts of one member, or posts tagged with one pet.
        if (memberId == null && petId == null) {
            PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
            // Rows with a lower sort value come first; within equal sort values, higher postIds
            // come first.
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts ORDER BY sort ASC, postId DESC");
            return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 1);
        }
        // A member id takes priority: the member query is used whenever one is present.
        if (memberId != null) {
            PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE memberId =? ORDER BY sort ASC, postId DESC",
                    new LongBindFunction(memberId, 9));
            return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 8);
        }
        PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
        // The pet filter goes through the PostPetTags link table, so that table is listed next to
        // Posts for the paging source.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) ORDER BY sort ASC, postId DESC",
                new LongBindFunction(petId, 10));
        return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts", "PostPetTags"}, 11);
    }


    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Created once, so it keeps the member and pet ids it saw on the first call.
        if (remoteMediator == null) {
            remoteMediator = new ArtDataRepository$PostsRemoteMediator(user != null ? user.getMemberId() : null,
                    petTags != null ? Long.valueOf(petTags.getPetId()) : null, true);
        }
        return remoteMediator;
    }

    @Override
    public final BasicViewModel createItemViewModel(PostEntity data) {
        // Each item carries the filters so that opening a post passes them on to the detail
        // screen.
        return new ArtsItemModel(data, user != null ? user.getMemberId() : null,
                petTags != null ? Long.valueOf(petTags.getPetId()) : null);
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        if (pagingAdapter == null) {
            pagingAdapter = new ArtsAdapter(new ArtsDiffCallback());
            // Added only at creation, so the listener is registered once however often the getter
            // is called.
            pagingAdapter.addLoadStateListener(new LoadStateDispatcher(this, 1));
        }
        return pagingAdapter;
    }

    public ArtsAdapter pagingAdapter;

    /**
     * Loading flag that ArtFragment resets to false and observes together with its grid layout
     * manager.
     */
    public final SingleLiveEvent loadingState2 = new SingleLiveEvent<>(false);
    public int pageLoads = 0;

    public ArtViewModel(SavedStateHandle handle) {
        // The JSON is first read as a user, and it is read again as pet tags only if that gives no
        // member id, so a member filter wins when both could be present.
        String params = handle.get("params");
        if (params != null) {
            Gson gson = JsonUtils2.gson;
            user = gson.fromJson(params, UserEntity.class);
            if (user.getMemberId() == null) {
                petTags = gson.fromJson(params, PostPetTagsEntity.class);
            }
        }

        // Fetches the rules URL config on io and handles it on the main thread through
        // ActionConsumer variant 1; failures go to ResultConsumer.
        addDisposable(ApiSession.getInstance().fetchConfigByKeys("POST-RULES-URL")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 1),
                        new ResultConsumer(20)));
        // After user and petTags are set: the paging source and the mediator read them.
        subscribeData();
    }

    /**
     * Reset to 0 by ArtFragment each time its view is created.
     */
    public int refreshCount = 0;
    public ArtDataRepository$PostsRemoteMediator remoteMediator;


}
