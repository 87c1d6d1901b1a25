/*
 * Several unrelated jobs share this class, chosen by the constructor used, with the store and
 * source fields meaning something different in each. For kind 2 it is a grouped linked map: store
 * is a map from CacheKey to CacheNode and source is the sentinel head of a circular doubly linked
 * list. pollForKey moves a group to the front, put adds new groups at the tail and pollLast drains
 * or evicts from the tail. The default kind holds the member-level API for fetchData, the
 * three-argument form deletes a post or comment when a dialog is confirmed, and kind 4 saves a
 * remote image to the photo folder. Calling a method that belongs to another role fails on its
 * casts.
 */
package app.model;

import post.ui.CommentErrorConsumer;
import post.ui.PostCommentDeleteConsumer;

import app.query.ResponseMapper;
import app.query.SaveResponseFunction;

import app.bean.SuccessTransactionFunction;
import app.bean.SocialRepository;

import app.cache.CacheKey;
import app.cache.CacheNode;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import app.util3.DateChangeListener;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.garlador.client.ui.post.PostCommentsViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import utils.Constants;
import app.util.DeviceIdProvider;

import app.network3.ApiServices;
import app.network.api.MemberLevelApi;

import app.config2.AppConfig;

public final class ImageSaveTask implements DateChangeListener, SingleOnSubscribe {

    /**
     * Created only by getInstance; volatile so that the double-checked lock there never hands out
     * a partly built object.
     */
    public static volatile ImageSaveTask instance;
    /**
     * Only toString and the int constructor branch on it: 2 selects the grouped map and anything
     * else the level-API role; 4 marks the image saver.
     */
    public final int kind;
    /**
     * Map of groups for kind 2, the PostCommentsViewModel for the confirm listener, the image URL
     * for kind 4, and left null in the level-API role.
     */
    public Object store;
    /**
     * Sentinel head for kind 2, the MemberLevelApi service in the level-API role, or a View for
     * the confirm and image roles.
     */
    public final Object source;
    /** Hears the member's badge count after each level-rule refresh; null means nobody listens. */
    public Object badgeCountSubject;

    /**
     * Confirm-listener role: owner must be a PostCommentsViewModel and viewHelper a View, or
     * onConfirm's casts throw.
     */
    public ImageSaveTask(Object owner, KeyEvent.Callback viewHelper, int kind) {
        this.kind = kind;
        this.store = owner;
        this.source = viewHelper;
    }

    /**
     * The shared instance is always built with kind 0, so it is the level-API role and only
     * fetchData applies to it.
     */
    public static ImageSaveTask getInstance() {
        if (instance == null) {
            synchronized (ImageSaveTask.class) {
                if (instance == null) {
                    instance = new ImageSaveTask(0);
                }
            }
        }
        return instance;
    }

    /**
     * Finds or creates the group for the key, marks it most recently used, and pops its newest
     * value, or returns null if the group is empty.
     */
    public Object pollForKey(CacheKey keyList) {
        @SuppressWarnings("unchecked")
        HashMap<CacheKey, CacheNode> cache = (HashMap<CacheKey, CacheNode>) store;
        CacheNode node = cache.get(keyList);
        if (node == null) {
            node = new CacheNode(keyList);
            cache.put(keyList, node);
        } else {
            // The map already holds an equal key inside the node, so the caller's key is given
            // back by calling release on it.
            keyList.release();
        }

        // Move to head
        node.prev.next = node.next;
        node.next.prev = node.prev;

        CacheNode head = (CacheNode) source;
        node.prev = head;
        node.next = head.next;
        head.next.prev = node;
        head.next = node;

        if (node.list != null && node.list.size() > 0) {
            return node.list.remove(node.list.size() - 1);
        }
        return null;
    }

    /**
     * Sends the device uuid to the level-rule endpoint on the io scheduler and maps the reply with
     * ResponseMapper in mode 2.
     */
    public Single fetchData() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        return ((MemberLevelApi) source).getLevelRule(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(this, 2));
    }

    /**
     * Adds a value to the key's group; a new group is linked just before the head, at the least
     * recently used end, and values stack so the last added comes out first.
     */
    public void put(CacheKey keyList, Object value) {
        @SuppressWarnings("unchecked")
        HashMap<CacheKey, CacheNode> cache = (HashMap<CacheKey, CacheNode>) store;
        CacheNode node = cache.get(keyList);
        if (node == null) {
            node = new CacheNode(keyList);
            node.prev = node;
            CacheNode head = (CacheNode) source;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;

            node.prev.next = node;
            cache.put(keyList, node);
        } else {
            keyList.release();
        }
        if (node.list == null) {
            node.list = new ArrayList<>();
        }
        node.list.add(value);
    }

    /**
     * Walks from the tail toward the head, returning the first value it can pop. For example,
     * after put(k1,a), put(k2,b) and pollForKey(k1), the order is k1 then k2, so this returns b; a
     * second call finds both groups empty, evicts them and returns null.
     */
    public Object pollLast() {
        CacheNode node = (CacheNode) source;
        for (CacheNode cacheNode = node.prev; !cacheNode.equals(node); cacheNode = cacheNode.prev) {
            Object obj = null;
            if (cacheNode.list != null && cacheNode.list.size() > 0) {
                obj = cacheNode.list.remove(cacheNode.list.size() - 1);
            }
            if (obj != null) {
                return obj;
            }
            // An empty group is unlinked, dropped from the map and its key released, so drained
            // groups never stay in the list.
            cacheNode.prev.next = cacheNode.next;
            cacheNode.next.prev = cacheNode.prev;
            HashMap cache = (HashMap) store;
            cache.remove(cacheNode.key);
            cacheNode.key.release();
        }
        return null;
    }

    @Override
    public void onConfirm() {
        PostCommentsViewModel viewModel = (PostCommentsViewModel) store;
        View view = (View) source;
        // No selected comment means the post is deleted; otherwise the selected comment is.
        if (viewModel.selectedComment == null) {
            SocialRepository repository = SocialRepository.getInstance();
            Long postId = viewModel.postItem.getPostId();
            JsonObject body = new JsonObject();
            body.addProperty("postId", postId);
            body.addProperty("uuid", DeviceIdProvider.getUuid());
            // The delete reply is mapped, then handed to the consumers on the main thread; mode 0
            // tells them a post was deleted and mode 1 a comment.
            viewModel.addDisposable(repository.followApi.deletePost(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new SaveResponseFunction(postId, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PostCommentDeleteConsumer(this, 0), new CommentErrorConsumer(this, view, 0)));
        } else {
            SocialRepository repository = SocialRepository.getInstance();
            long postId = viewModel.postItem.getPostId();
            Long commentId = viewModel.selectedComment.getCommentId();
            JsonObject body = new JsonObject();
            body.addProperty("commentId", commentId);
            body.addProperty("uuid", DeviceIdProvider.getUuid());
            viewModel.addDisposable(repository.followApi.deleteComment(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new SuccessTransactionFunction(commentId, postId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PostCommentDeleteConsumer(this, 1), new CommentErrorConsumer(this, view, 1)));
        }
    }

    @Override
    public void onCancel() {
        // Do nothing
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws InterruptedException, ExecutionException, TimeoutException {
        View view = (View) source;
        String imageUrl = (String) store;

        // Integer.MIN_VALUE asks Glide for the original size; a failure or a five-minute timeout
        // leaves by exception, which the Single reports as an error.
        File cacheFile = Glide.with(view)
                .downloadOnly()
                .load(imageUrl)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(5L, TimeUnit.MINUTES);
        File imageFile = cacheFile;
        // Millisecond time plus a random 0 to 999 suffix, such as 12345_678.jpg, keeps two saves
        // in the same millisecond from usually colliding.
        String fileName = System.currentTimeMillis() + "_" + new Random().nextInt(1000) + ".jpg";
        File newFile = new File(AppConfig.photoDir, fileName);
        Constants.copyFile(imageFile, newFile);

        // Add the image to the system gallery
        view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));

        emitter.onSuccess(newFile);
    }

    @Override
    public String toString() {
        // For kind 2 lists each group with its value count, for example GroupedLinkedMap( {k1:1},
        // {k2:0} ); the trailing comma and space are cut only if a group was written.
        switch (this.kind) {
            case 2:

                StringBuilder keySb = new StringBuilder();
                keySb.append("GroupedLinkedMap( ");

                CacheNode groupList = (CacheNode) source;
                boolean hadKeySb = false;
                for (CacheNode cacheNode = groupList.next; !cacheNode.equals(groupList); cacheNode = cacheNode.next) {
                    hadKeySb = true;
                    keySb.append('{').append(cacheNode.key).append(':').append(cacheNode.list != null ? cacheNode.list.size() : 0).append("}, ");
                }
                if (hadKeySb) {
                    keySb.delete(keySb.length() - 2, keySb.length());
                }
                keySb.append(" )");
                return keySb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 gets an empty sentinel and map; any other value builds the level API service and
     * leaves store null.
     */
    public ImageSaveTask(int paramInt) {
        this.kind = paramInt;
        switch (this.kind) {
            case 2:
                this.source = new CacheNode(null);
                this.store = new HashMap();
                return;
            default:
                this.source = ApiServices.getQuickService().create(MemberLevelApi.class);
                return;
        }
    }

    /**
     * Image-saver role used by subscribe, which reads the URL from store and the View from source.
     */
    public ImageSaveTask(View currentView, String picUrl) {
        this.kind = 4;
        this.source = currentView;
        this.store = picUrl;
    }
}
