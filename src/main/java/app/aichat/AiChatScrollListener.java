/*
 * Watches the chat list's scrolling for two things. Near the top it asks the activity's view model
 * for older history through loadMore. Near the end it shows or hides the scroll-to-bottom button.
 * It also writes the activity's isLoadingMore flag when the user starts dragging.
 */
package app.aichat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.aiChat.AiChatActivity;

public final class AiChatScrollListener extends RecyclerView.OnScrollListener {
    public final AiChatActivity activity;

    public AiChatScrollListener(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Only the start of a drag clears the flag; settling or idle states leave it as it is.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.isLoadingMore = false;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // 预加载
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // With the first visible row at positions 0 to 4, loadMore is called on every scroll
        // event. This check alone does not stop repeated calls while scrolling stays in that
        // range.
        if (firstVisibleItemPosition <= 4) {
            activity.viewModel.loadMore(null);
        }

        // 控制浮动按钮显示
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Positions are compared with the concat adapter's count, so a last visible position of
        // count minus one means the final row is on screen and the button hides.
        if (lastVisibleItemPosition == activity.viewModel.getConcatAdapter().getItemCount() - 1) {
            activity.binding.scrollBottomButton.setVisibility(View.GONE);
        } else if (lastVisibleItemPosition == activity.viewModel.getConcatAdapter().getItemCount() - 2) {
            // When the second-to-last row is the last visible one, the button shows only if its
            // view holder is missing or its bottom lies past the list's height.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition);
            if (viewHolder == null || viewHolder.itemView.getBottom() > recyclerView.getHeight()) {
                // 显示浮动按钮
                activity.binding.scrollBottomButton.setVisibility(View.VISIBLE);
            } else {
                activity.binding.scrollBottomButton.setVisibility(View.GONE);
            }
        } else {
            // Any position farther from the end shows the button.
            activity.binding.scrollBottomButton.setVisibility(View.VISIBLE);
        }
    }
}
