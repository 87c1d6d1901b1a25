/*
 * Sends follow, like and block requests as JSON bodies through PostApi proxies created from one
 * Retrofit instance, and returns each result as an RxJava Single. Every body carries the device
 * uuid from DeviceIdProvider together with the target id and, where needed, a boolean flag. follow
 * and likePost continue through a flatMap on the io scheduler, while blockMember maps the
 * response. A lazily created singleton holds both proxies.
 */
package app.bean;

import api.DictApi;
import api.PostApi;
import app.util.DeviceIdProvider;
import retrofit2.Retrofit;
import app.network3.ApiServices;
import app.query.EntityFlatMapFunction;
import app.query.SaveResponseFunction;
import post.ui.TaggedResponseFunction;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public final class SocialRepository {
    public final PostApi followApi;
    public final PostApi blockApi;
/**
 * volatile lets the double-checked locking in getInstance safely publish a fully built instance to
 * other threads.
 */
public static volatile SocialRepository instance;
public static SocialRepository getInstance() {
    if (instance == null) {
        synchronized (SocialRepository.class) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a repository.
            if (instance == null) instance = new SocialRepository();
        }
    }
    return instance;
}
    public SocialRepository() {
        Retrofit retrofit = ApiServices.getQuickService();
        // Both fields are proxies of the same interface created from the same Retrofit, so they
        // expose the same endpoints.
        followApi = retrofit.create(PostApi.class);
        blockApi = retrofit.create(PostApi.class);
    }
    public final Single follow(long memberId, boolean follow) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("memberId", Long.valueOf(memberId));
        jsonObject.addProperty("follow", Boolean.valueOf(follow));
        // subscribeOn and observeOn both use Schedulers.io, so the request and the flatMap step
        // run off the caller's thread. Nothing is sent until the Single is subscribed.
        return this.followApi.followPost(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new EntityFlatMapFunction(this, memberId, 1));
    }
    public final Single likePost(long postId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("postId", Long.valueOf(postId));
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        return this.followApi.getPostDetail(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new SaveResponseFunction(postId, 1));
    }
    public PublishSubject subject;
    public final Single blockMember(long memberId, boolean isBlocked) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("blockedId", Long.valueOf(memberId));
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("blocked", Boolean.valueOf(isBlocked));
        // No observeOn is applied here, unlike in follow and likePost, so the map runs on the
        // thread that emits the response.
        return this.blockApi.editBlockedFriend(jsonObject).subscribeOn(Schedulers.io()).map(new TaggedResponseFunction(6));
    }
}
