/*
 * Plays one of two roles as a Kotlin Function1, chosen by kind. Kind 0 observes the paging
 * CombinedLoadStates and updates the view model's refresh bookkeeping. Every other kind maps a
 * PostEntity to the view model's item view model.
 */
package post.ui;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.ui.post.PostsViewModel;

import kotlin.jvm.functions.Function1;

public final class PostsLoadStateListener implements Function1 {
    public final PostsViewModel viewModel;
    public final int kind;

    public PostsLoadStateListener(PostsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (kind) {
            case 0 -> {
                CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                PostsViewModel viewModel = this.viewModel;
                // The first refresh that reaches NotLoading only sets isRefreshing, and nothing
                // here resets it. Later ones sync scrollPosition with the adapter count and post
                // the empty-state event. For example, with scrollPosition 10 and 12 items, it
                // becomes 12, notifyChange(131) fires, and the event is set to TRUE.
                if (loadStates.getRefresh() instanceof LoadState.NotLoading) {
                    if (!viewModel.isRefreshing) {
                        viewModel.isRefreshing = true;
                    } else {
                        int itemCount = viewModel.itemAdapter.getItemCount();
                        if (viewModel.scrollPosition != itemCount) {
                            viewModel.scrollPosition = itemCount;
                            // Change notification is sent only when the value actually differs,
                            // while the empty-state event below is posted on every such refresh.
                            viewModel.notifyChange(131);
                        }
                        viewModel.emptyStateEvent.setValue(Boolean.TRUE);
                    }
                }
                // This branch produces no value; only the mapping branch returns something
                // meaningful.
                yield null;
            }
            default -> this.viewModel.createItemViewModel((PostEntity) obj);
        };
    }
}
