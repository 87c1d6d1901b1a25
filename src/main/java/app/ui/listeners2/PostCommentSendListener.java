/*
 * Sends the text typed on the comment screen as a new comment, or as a reply to the selected
 * comment. A JSON body is built and posted through the follow API. The response is mapped with the
 * post id, content and mentioned user, and the result or error is delivered on the main thread to
 * two view model consumers.
 */
package app.ui.listeners2;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.bean.SocialRepository;
import app.util.DeviceIdProvider;
import app.dispatch.ActionConsumer2;
import post.ui.PostResponseMapper;

public final class PostCommentSendListener implements View.OnClickListener {
    public PostCommentsViewModel viewModel;

    @Override
    public void onClick(View v) {
        PostCommentsViewModel viewModel = this.viewModel;
        // The send view is disabled and loading is shown before the request, so repeated taps
        // cannot post again. The error consumer receives the view.
        v.setEnabled(false);
        viewModel.loading.setValue(Boolean.TRUE);
        PostCommentItemModel replyTarget = viewModel.selectedComment;
        Long parentId = null;
        UserEntity mentioned;
        // replying to a comment mentions its author
        if (replyTarget != null) {
            mentioned = new UserEntity();
            // The mention is built from the selected comment's author: its member id, nickname and
            // avatar URL.
            mentioned.setMemberId(viewModel.selectedComment.data.getMemberId());
            mentioned.setNickName(viewModel.selectedComment.data.getNickName());
            mentioned.setProfileUrl(viewModel.selectedComment.getUrl());
        } else {
            mentioned = null;
        }
        String content = viewModel.filterText.toString();
        SocialRepository repository = SocialRepository.getInstance();
        Long postId = viewModel.postItem.getPostId();
        // The post id is unboxed once here, and the long is what PostResponseMapper receives.
        long postIdValue = postId;
        PostCommentItemModel target = viewModel.selectedComment;
        if (target != null) {
            // parentId and the mention come from the same selected comment, so both are set or
            // both are absent.
            parentId = target.getCommentId();
        }
        JsonObject body = new JsonObject();
        body.addProperty("postId", postId);
        body.addProperty("content", content);
        // For example, a reply to comment 42 by member 7 sends postId, content, parentId 42,
        // mentionMemberId 7 and a fresh uuid. A top-level comment sends only postId, content and
        // uuid.
        if (parentId != null) {
            body.addProperty("parentId", parentId);
        }
        if (mentioned != null) {
            body.addProperty("mentionMemberId", mentioned.getMemberId());
        }
        body.addProperty("uuid", DeviceIdProvider.generateUuid());
        // The request and the mapping both run on the IO scheduler. Only the consumers switch to
        // the main thread, and the subscription is tracked by the view model through
        // addDisposable.
        viewModel.addDisposable(repository.followApi.addComment(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new PostResponseMapper(postIdValue, content, mentioned)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(5, viewModel, content), new ActionConsumer2(6, viewModel, v)));
    }
}
