/*
 * Models one post in the art lists. A click opens ArtDetailActivity with a shared-element
 * transition, passing the post as JSON under "params" plus the list's member and pet filters as
 * strings. The URL getters prefix stored paths with AppConfig.ossBaseUrl and add size suffixes for
 * the thumbnail and preview. toggleLike flips the like locally and then sends it through the post
 * API.
 */
package com.garlador.client.ui.art;

import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;

import app.query.ResponseMapper;
import app.query.ResourceHelper;

import app.util.DeviceIdProvider;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.post.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.PostApi;

import app.config2.AppConfig;

public class ArtsItemModel extends BasicItemModel<PostEntity> {
    /**
     * Filters of the list this item came from, or null; they are forwarded to the detail screen
     * only when non-null.
     */
    public final Long memberId;
    public final Long petId;

    public ArtsItemModel(PostEntity data, Long memberId, Long petId) {
        super(data);
        this.memberId = memberId;
        this.petId = petId;
    }

    @Override
    public final void onItemClick(View view) {
        // The view's context must be an Activity, and the view must contain R.id.image, which
        // becomes the shared element named "detail:post:image".
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent(activity, ArtDetailActivity.class);

        intent.putExtra("shared_element", true);
        intent.putExtra("params", JsonUtils2.gson.toJson(data));
        if (memberId != null) {
            intent.putExtra("memberId", String.valueOf(memberId));
        }
        if (petId != null) {
            intent.putExtra("petId", String.valueOf(petId));
        }
        ActivityOptionsCompat option = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view.findViewById(R.id.image), "detail:post:image");
        ContextCompat.startActivity(activity, intent, option.toBundle());

    }

    public final Long getPostId() {
        return data.getPostId();
    }

    public final String getThumbnailUrl() {
        // For example, a profile path p gives the base followed by "p_150x150", while a null path
        // gives null rather than a URL containing "null".
        return data.getProfileUrl() == null ? null : AppConfig.ossBaseUrl + data.getProfileUrl() + "_150x150";
    }

    public final String getPreviewUrl() {
        return data.getUrl() == null ? null : AppConfig.ossBaseUrl + data.getUrl() + "_w320";
    }

    public final String getUrl() {
        return data.getUrl() == null ? null : AppConfig.ossBaseUrl + data.getUrl();
    }

    public final void toggleLike(View target) {
        // The view is disabled before the request, blocking further taps. The liked flag is
        // flipped before sending, so the body carries the new state: if a post was not liked, it
        // becomes liked and like:true is sent with the post id and device uuid.
        target.setEnabled(false);
        data.setLiked(!data.isLiked());
        final ResourceHelper helper = ResourceHelper.getInstance();
        Long postId = data.getPostId();
        PostEntity post = data;

        JsonObject object = new JsonObject();
        object.addProperty("postId", postId);
        object.addProperty("like", Boolean.valueOf(post.isLiked()));
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        addDisposable(((PostApi) helper.first).likePost(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(post, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(1, this, target), new ViewActionConsumer(target, 1)));
    }
}
