/*
 * Routes a post list's four item actions to the BasicPostsActivity it was built with. Like and
 * comment clicks only toggle the activity's panel, passing true for likes and false for comments.
 * The more action replaces the liked-posts paging stream on the PostsViewModel and animates the
 * bottom panel open. The share action opens a third-party login when AppConfig.firstLaunch is
 * false, and otherwise shows a popup that is created on first use.
 */
package post.ui;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.rxjava2.PagingRx;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.dispatch.TypedPopup;
import app.dispatch.DispatchObserver;
import app.dispatch.FactoryDispatcher;
import app.dispatch.ResultConsumer;

import com.garlador.client.post.databinding.DialogPostsOperateBinding;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.post.PostsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlinx.coroutines.CoroutineScope;

public final class PostsItemClickListener implements PostItemActionListener {

    public final BasicPostsActivity activity;

    public PostsItemClickListener(BasicPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLikeClick(View view, PostsItemModel model) {
        BasicPostsActivity.togglePanel(activity, true);
    }

    @Override
    public final void onCommentClick(View view, PostsItemModel model) {
        BasicPostsActivity.togglePanel(activity, false);
    }

    @Override
    public final void onMoreClick(View view, PostsItemModel model) {

        activity.expanded = false;

        PostsViewModel postsViewModel = (PostsViewModel) activity.viewModel;
        // The mediator is created once and then reused. The paging subscription is replaced on
        // every click, with the old one disposed and removed first, so only one stream from this
        // method feeds the adapter.
        if (postsViewModel.likedMediator == null)
            postsViewModel.likedMediator = new PostLikedRemoteMediator(postsViewModel);
        if (postsViewModel.loadDisposable != null) {
            postsViewModel.loadDisposable.dispose();
            postsViewModel.removeDisposable(postsViewModel.loadDisposable);
        }
        // The header adapter gets the selected post's member id, or null when the selected item
        // has no post. selectedItem itself must not be null, or this line throws.
        postsViewModel.getHeaderAdapter().memberId = (postsViewModel.selectedItem.post == null ? null : postsViewModel.selectedItem.post.getMemberId());
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(postsViewModel);
        // Caching the flowable in the view model's coroutine scope shares the loaded pages with
        // later collectors for as long as that scope lives. Assigning loadDisposable keeps the
        // handle for the next replacement.
        postsViewModel.addDisposable(
                postsViewModel.loadDisposable = PagingRx.cachedIn(
                        PagingRx.getFlowable(
                                new Pager<>(
                                        postsViewModel.getPagingConfig(),
                                        null,
                                        postsViewModel.likedMediator,
                                        new FactoryDispatcher(postsViewModel, 1)
                                )),
                        viewModelScope).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PagingDataConsumer(postsViewModel, 0), new ResultConsumer(20))
        );

        activity.bottomPanel.setVisibility(View.VISIBLE);
        activity.actionView.setVisibility(View.VISIBLE);

        // The animation runs from 0 to 80 percent of maxPanelHeight, so a maxPanelHeight of 1000
        // ends at 800. Each value goes to BasicPostsAnimatorListener in mode 1.
        ValueAnimator animator = ValueAnimator.ofInt(0, Math.round(activity.maxPanelHeight * 0.8F));
        animator.addUpdateListener(new BasicPostsAnimatorListener(activity, 1));
        animator.start();
    }

    @Override
    public final void onShareClick(View view, PostsItemModel model) {

        BasicPostsActivity activity = this.activity;

        // When firstLaunch is false, the third-party login is opened with request code 8888 and no
        // popup is shown.
        if (!AppConfig.firstLaunch) {

            UrlRouter.openThirdLoginForResult(8888, activity.binding.getRoot());
            return;
        }

        // The popup is built once and kept in activity.adapter, so its empty-event observer and
        // its image-button listener are attached only once and later shares reuse it.
        if (activity.adapter == null) {
            TypedPopup dialog = new TypedPopup(activity, ((PostsViewModel) activity.viewModel).commentsViewModel, 2);

            ((PostCommentsViewModel) dialog.viewModel)
                    .emptyEvent
                    .observe(activity, new DispatchObserver(dialog, 7));
            activity.adapter = dialog;

            DialogPostsOperateBinding dialogViewBinding = (DialogPostsOperateBinding) dialog.binding;
            dialogViewBinding.imageButton.setOnClickListener(new BasicPostsClickListener(activity, 2));
        }

        // The popup is anchored to the root view at the top-start corner with zero offset.
        activity.adapter.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }
}
