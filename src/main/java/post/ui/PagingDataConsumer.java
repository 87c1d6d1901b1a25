/*
 * Receives each PagingData emission from an RxJava stream and submits it to one of the posts view
 * model's list adapters: the header adapter for kind 0, the main paging adapter for any other
 * kind. Submitting requires the view model's lifecycle owner, so emissions that arrive while no
 * owner is set are dropped rather than queued.
 */
package post.ui;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;

import com.garlador.client.ui.post.PostsViewModel;

import io.reactivex.functions.Consumer;

public final class PagingDataConsumer implements Consumer {
    public final PostsViewModel viewModel;
    public final int kind;

    public PagingDataConsumer(PostsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Any emission that is not PagingData makes this cast throw ClassCastException.
        PagingData pagingData = (PagingData) obj;
        switch (kind) {
            case 0 -> {
                PostsViewModel viewModel = this.viewModel;
                LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                // submitData is bound to a Lifecycle, so with no owner this page is simply
                // discarded.
                if (lifecycleOwner != null) {
                    viewModel.getHeaderAdapter().submitData(lifecycleOwner.getLifecycle(), pagingData);
                }
            }
            default -> {
                PostsViewModel viewModel = this.viewModel;
                LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                if (lifecycleOwner != null) {
                    viewModel.getPagingAdapter().submitData(lifecycleOwner.getLifecycle(), pagingData);
                    Log.d("xxx", "launchItemData post finish");
                }
            }
        }
    }
}
