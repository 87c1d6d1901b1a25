/*
 * Sends a like or unlike request for one comment and hands the reply back to the comment item on
 * the main thread.
 */
package app.ui.listeners2;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.ui.post.PostCommentItemModel;

import app.bean.ResponseMapper;
import app.bean.SocialRepository;
import app.dispatch.ActionConsumer2;
import post.ui.PostCommentConsumer;
import app.util.DeviceIdProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PostCommentLikeClick implements View.OnClickListener {

    public PostCommentItemModel commentItem;

    @Override
    public void onClick(View view) {

        // isLoading is set before the request, so taps during it return at once; this method never
        // clears the flag.
        if (commentItem.isLoading) {
            return;
        }
        commentItem.isLoading = true;

        SocialRepository repository = SocialRepository.getInstance();
        PostCommentEntity comment = commentItem.data;
        // The request asks for the opposite of the current state, so a comment that is liked now
        // sends like false.
        boolean liked = !comment.isLiked();
        JsonObject body = new JsonObject();
        body.addProperty("commentId", comment.getCommentId());
        body.addProperty("like", liked);
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        // The call and the ResponseMapper step run on the io scheduler, and both consumers run on
        // the main thread; the item keeps the subscription as a disposable.
        commentItem.addDisposable(repository.followApi.likeComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(comment, 0, liked))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostCommentConsumer(commentItem, 0),
                        new ActionConsumer2(4,

                                commentItem, view)));
    }
}
