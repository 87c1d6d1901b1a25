/*
 * Plays several unrelated callback roles, each reading the untyped fields first and second as the
 * types that role needs. The constructor used decides which role works; calling a method whose
 * casts don't match the stored objects throws ClassCastException. The shared instance from
 * getInstance holds the post and dictionary Retrofit services used by fetchPostById. A pair of
 * weak maps backs failPendingTasks. A load request and fetch task back the data-fetch callbacks. A
 * permission list backs onConfirm. A view and view model back the image download in subscribe.
 */
package app.query;

import android.view.View;

import api.DictApi;
import api.PostApi;

import binding2.MultiListener;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonObject;
import com.garlador.client.ui.art.ArtDetailViewModel;

import app.util.DeviceIdProvider;
import permission.PermissionRequest;

import app.connect.ConnectionException;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import engine.FetchCallback;
import engine.SourceFetchTask;

import retrofit2.Retrofit;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.util3.DateChangeListener;

import app.network3.ApiServices;

public final class ResourceHelper implements SingleOnSubscribe, DataFetcher.DataCallback, DateChangeListener {
    /**
     * Created on the first getInstance call with type 0, so it holds the two Retrofit services.
     */
    public static ResourceHelper instance;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as (second, first), the reverse of the field order: the fetch task or view
     * model goes first, and the load request or view goes second.
     */
    public ResourceHelper(Object second, Object first) {
        this.second = second;
        this.first = first;
    }

    /**
     * The unlocked null test skips the lock once the instance exists; the second test inside the
     * lock stops two racing callers from each building one.
     */
    public static ResourceHelper getInstance() {
        if (instance == null) {
            synchronized (ResourceHelper.class) {
                if (instance == null) {
                    instance = new ResourceHelper(0);
                }
            }
        }
        return instance;
    }

    /**
     * Sends the post id and device uuid as a JSON body to getPostDetail on the PostApi in first,
     * and runs both the request and the handling of its result on the io scheduler. The response
     * goes to SaveResponseFunction with the post id and mode 0.
     */
    public Single fetchPostById(long postId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("postId", Long.valueOf(postId));
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        return ((PostApi) this.first).getPostDetail(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new SaveResponseFunction(postId, 0));
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        SourceFetchTask task = (SourceFetchTask) this.second;
        ModelLoader.LoadData request = (ModelLoader.LoadData) this.first;
        ModelLoader.LoadData currentRequest = task.currentRequest;
        // The outcome is passed on only if this callback's request is still the task's current
        // one, compared by reference. A callback from a replaced request is dropped, so an old
        // load cannot report over a newer one.
        if (currentRequest != null && currentRequest == request) {
            SourceFetchTask fetchTask = (SourceFetchTask) this.second;
            ModelLoader.LoadData loadRequest = (ModelLoader.LoadData) this.first;
            FetchCallback callback = fetchTask.callback;
            Key originKey = fetchTask.originKey;
            DataFetcher fetcher = loadRequest.fetcher;
            callback.onFetchFailed(originKey, exception, fetcher, fetcher.getDataSource());
        }
    }

    public final void failPendingTasks(boolean all, Status status) {
        HashMap map;
        HashMap map2;
        // Each map is copied under its own lock and the copies are iterated afterwards, so
        // concurrent changes don't disturb the loops and no lock is held while results are failed.
        synchronized (((Map) this.first)) {
            map = new HashMap((Map) this.first);
        }
        synchronized (((Map) this.second)) {
            map2 = new HashMap((Map) this.second);
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // With all false, only entries whose value is true are failed: a map of {A: true, B:
            // false} fails just A, while all true fails both.
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        Iterator it2 = map2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            // Tasks are failed with a ConnectionException wrapping the status; trySetException
            // leaves an already completed task as it was.
            if (all || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ConnectionException(status));
            }
        }
    }

    @Override
    public final void onDataReady(Object data) {
        SourceFetchTask task = (SourceFetchTask) this.second;
        ModelLoader.LoadData request = (ModelLoader.LoadData) this.first;
        ModelLoader.LoadData currentRequest = task.currentRequest;
        if (currentRequest != null && currentRequest == request) {
            SourceFetchTask fetchTask = (SourceFetchTask) this.second;
            ModelLoader.LoadData loadRequest = (ModelLoader.LoadData) this.first;
            DiskCacheStrategy cacheStrategy = fetchTask.helper.cacheStrategy;
            // Non-null data that the cache strategy allows to cache for this data source is parked
            // on the task, and work is rescheduled with 2 instead of being delivered now. Null
            // data, or data from a source it won't cache, goes straight to onFetchReady.
            if (data != null && cacheStrategy.isDataCacheable(loadRequest.fetcher.getDataSource())) {
                fetchTask.pendingData = data;
                fetchTask.callback.reschedule(2);
                return;
            }
            FetchCallback callback = fetchTask.callback;
            Key sourceKey = loadRequest.sourceKey;
            DataFetcher fetcher = loadRequest.fetcher;
            callback.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), fetchTask.originKey);
        }
    }

    @Override
    public final void onConfirm() {
        // The empty array only supplies the element type; toArray copies the permission names in
        // first into a new array of the right size.
        String[] permissions = new String[0];
        PermissionRequest permissionRequest = PermissionRequest.of((String[]) ((ArrayList) this.first).toArray(permissions));
        // The callback is attached before request() is called.
        permissionRequest.callback = new MultiListener(this, 9);
        permissionRequest.request();
    }

    /**
     * Intentionally a no-op; only confirming triggers the permission request.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) throws InterruptedException, ExecutionException, TimeoutException {
        // Blocks for up to five minutes waiting on Glide's download of the view model item's URL
        // at original size, since Integer.MIN_VALUE is Glide's SIZE_ORIGINAL. A timeout or failure
        // is thrown out of subscribe, and RxJava's create turns it into an error.
        File cachedFile = com.bumptech.glide.Glide.with((View) this.first).downloadOnly().load(((ArtDetailViewModel) this.second).item.getUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5L, TimeUnit.MINUTES);
        // The downloaded file is renamed to its own path plus a .jpg suffix, and the File for that
        // new path is what the Single emits.
        File file = new File(cachedFile.getPath() + ".jpg");
        cachedFile.renameTo(file);
        singleEmitter.onSuccess(file);
    }

    /**
     * Type 3 builds two synchronized maps with weak keys for failPendingTasks, so an entry drops
     * out once nothing else holds its key. Any other type, including the 0 that getInstance
     * passes, creates the PostApi and DictApi services from the quick Retrofit instance.
     */
    public ResourceHelper(int type) {
        switch (type) {
            case 3:
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                break;
            default:
                Retrofit retrofit = ApiServices.getQuickService();
                this.first = retrofit.create(PostApi.class);
                this.second = retrofit.create(DictApi.class);
                break;
        }
    }

    /**
     * Permission role: onConfirm reads the permission names from the list in first, and the
     * runnable is kept in second.
     */
    public ResourceHelper(ArrayList list, Runnable runnable) {
        this.first = list;
        this.second = runnable;
    }
}
