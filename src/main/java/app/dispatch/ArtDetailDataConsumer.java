/*
 * Receives values from the art detail view model's reactive streams, and the type set at
 * construction chooses how each value is cast and applied to the shared view model. Type 0 takes a
 * loaded post as the current parameters and resubscribes data. Type 1 reports an error and posts
 * true to the like event. Type 2 feeds a paging snapshot to the second paging adapter. Any other
 * type applies a post detail and rebuilds the pet tag footer.
 */
package app.dispatch;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;

import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.art.ArtTagPetItemModel;
import com.garlador.client.ui.post.PostsItemModel;

import app.util3.AndroidUtils;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

public final class ArtDetailDataConsumer implements Consumer {
    public final int type;
    public final ArtDetailViewModel model;

    public ArtDetailDataConsumer(ArtDetailViewModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public void accept(Object o) {
        ArtDetailViewModel viewModel = this.model;
        switch(type) {
            case 0:
                PostEntity postEntity = (PostEntity) o;
                viewModel.params = postEntity;
                viewModel.notifyChange(397);
                viewModel.memberId = postEntity.getMemberId();
                // subscribeData runs only after params, memberId and the mediator are updated, so
                // the new subscription sees the new post's values.
                if (viewModel.remoteMediator != null) {
                    viewModel.remoteMediator = null;
                }
                viewModel.subscribeData();
                break;
            case 1:
                Throwable throwable = (Throwable) o;
                Context app = AndroidUtils.app;
                boolean didn = true;
                UserSession.handleError(throwable, app, 0);
                viewModel.likeEvent.setValue(didn);
                break;
            case 2:
                PagingData pagingData = (PagingData) o;
                LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                // Submitting needs a lifecycle; when no owner is attached the snapshot is dropped,
                // not queued.
                if (lifecycleOwner != null) {
                    viewModel.getPagingAdapter2().submitData(lifecycleOwner.getLifecycle(), pagingData);
                }
                break;
            default:
                PostDetail postDetail = (PostDetail) o;
                // An equal detail arriving again, such as from a refresh that changed nothing,
                // skips all rebinding and leaves the tag footer untouched.
                if (!postDetail.equals(viewModel.postDetail)) {
                    // The comment input sends for this post, and the comment count reads the same
                    // object, so a sent comment's count shows.
                    viewModel.postDetail = postDetail;
                    viewModel.params = postDetail;
                    viewModel.commentsViewModel.postItem = new PostsItemModel(postDetail);
                    viewModel.notifyChange(398);
                    viewModel.notifyChange(83);
                    viewModel.notifyChange(98);
                    // Tags are read from the stored detail, which is the one just assigned.
                    List<PostPetTagsEntity> tags = viewModel.postDetail.getPetTags();
                    // Each tag is wrapped one to one into an item model; an empty tag list submits
                    // an empty list and clears the footer.
                    ArrayList<Object> tagItems = new ArrayList(tags.size());
                    for (PostPetTagsEntity tag : tags) tagItems.add(new ArtTagPetItemModel(tag));
                    viewModel.getFooterAdapter().submitList(tagItems);
                }
                break;
        }
    }
}
