/*
 * Rx function applied to each paging emission of the posts view model, chosen by type. Type 0 maps
 * every item with PostsLoadStateListener type 1. Any other type inserts ad separators between
 * items using AdSeparatorFunction. Both pass the Kotlin default dispatcher, wrapped as an
 * Executor, for their per-item work.
 */
package post.ui;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import util.ActionBannerCoordinator;
import com.garlador.client.ui.post.PostsViewModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class PostsPagingTransform implements Function {
    public final int type;
    public final PostsViewModel model;

    public PostsPagingTransform(PostsViewModel postsViewModel, int i) {
        this.type = i;
        this.model = postsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PostsViewModel postsViewModel = this.model;
        int i = this.type;
        PagingData pagingData = (PagingData) obj;
        postsViewModel.getClass();
        switch (i) {
            case 0:
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The mapper is handed the shared default dispatcher as its executor rather than
                // the main thread.
                return PagingDataTransforms.map(pagingData, kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher), new PostsLoadStateListener(postsViewModel, 1));
            default:
                ActionBannerCoordinator instance = ActionBannerCoordinator.getInstance();
                instance.getClass();
                // Copies the cached feed ads so the separator function works from a snapshot taken
                // at this emission and does not see later changes to the coordinator's list.
                ArrayList arrayList = new ArrayList(instance.feedAds);
                kotlinx.coroutines.CoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                // Every separator in this emission shares one ad snapshot, while the rotation
                // position stays on the view model, so the cycling continues across emissions.
                return PagingDataTransforms.insertSeparators(pagingData, kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher2), new AdSeparatorFunction(postsViewModel, arrayList));
        }
    }
}
