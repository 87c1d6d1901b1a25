/*
 * Keeps the art detail view model's current item in step with the page the user swipes to. A
 * selection is ignored unless its position lies inside the adapter and the item there is already
 * loaded. A newly chosen item gets the paging helper as its property callback, and prompts and the
 * post detail are refreshed for it.
 */
package app.dispatch;

import android.os.Handler;

import androidx.paging.PagingDataAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.art.ArtsItemModel;

public final class ArtPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ArtDetailActivity activity;

    public ArtPageChangeCallback(ArtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ArtDetailViewModel viewModel =  activity.viewModel;
        PagingDataAdapter adapter = viewModel.adapter;
        // peek reads without triggering a page load, so an unloaded slot returns null and the
        // selection waits.
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return;
        ArtsItemModel itemModel = (ArtsItemModel) viewModel.adapter.peek(position);
        if (itemModel == null) return;
        viewModel.pageIndex = position;
        if (viewModel.item == null) {
            // While the first item shown is not the post the screen was opened for, nothing is
            // bound and DispatchRunnable type 3 is posted 64 ms later.
            if (viewModel.params != null && !viewModel.params.getPostId().equals(itemModel.getPostId())) {
                new Handler().postDelayed(new DispatchRunnable(viewModel, 3), 64L);
                return;
            }
            viewModel.item = itemModel;
            itemModel.addOnPropertyChangedCallback(viewModel.pagingHelper);
            viewModel.initPrompts();
            viewModel.refreshPostDetail();
        } else if (!viewModel.item.equals(itemModel)) {
            // The callback is moved off the old item first, so its later property changes no
            // longer reach the helper.
            viewModel.item.removeOnPropertyChangedCallback(viewModel.pagingHelper);
            viewModel.item = itemModel;
            itemModel.addOnPropertyChangedCallback(viewModel.pagingHelper);
            viewModel.initPrompts();
            viewModel.refreshPostDetail();
        }
    }
}
