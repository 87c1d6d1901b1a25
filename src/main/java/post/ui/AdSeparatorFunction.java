/*
 * Supplies the separator callback for paging insertSeparators. For each pair of neighbouring feed
 * items, it asks the view model whether an ad belongs between them. If so, it wraps the next ad
 * from a fixed list, cycling through that list with the view model's adIndex.
 */
package post.ui;

import com.garlador.client.ui.post.PostsAdItemModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.post.PostsViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class AdSeparatorFunction implements Function2 {
    public final PostsViewModel viewModel;
    public final ArrayList adList;

    public AdSeparatorFunction(PostsViewModel postsViewModel, ArrayList arrayList) {
        this.viewModel = postsViewModel;
        this.adList = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostsItemModel before = (PostsItemModel) obj;
        PostsItemModel after = (PostsItemModel) obj2;
        ArrayList adList = this.adList;
        PostsViewModel postsViewModel = this.viewModel;
        if (postsViewModel.shouldInsertAd(before, after, adList)) {
            // adIndex lives on the view model and is shared by every call, so it wraps to 0 past
            // the end: with 3 ads, an index of 3 is reset to 0, ad 0 is used and the index becomes
            // 1.
            if (postsViewModel.adIndex >= adList.size()) {
                postsViewModel.adIndex = 0;
            }
            return new PostsAdItemModel(adList.get(postsViewModel.adIndex++));
        }
        return null;
    }
}
