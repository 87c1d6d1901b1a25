/*
 * RxJava consumer whose mode picks its role. Mode 0 receives a loaded PagingData, clears the view
 * model's loading flag and submits the data to its paging adapter, scoped to the lifecycle owner's
 * Lifecycle. Any other mode treats the value as a Throwable, shows its message in a long toast and
 * clears loading. Both paths reset loading, so the indicator ends on success and on failure alike.
 */
package chathistory;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;

import app.util3.AndroidUtils;

import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;

import io.reactivex.functions.Consumer;

public final class ChatHistoryConsumer implements Consumer {
    public final int mode;
    public final AiChatHistoryViewModel viewModel;

    public ChatHistoryConsumer(AiChatHistoryViewModel aiChatHistoryViewModel, int i) {
        this.mode = i;
        this.viewModel = aiChatHistoryViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                AiChatHistoryViewModel viewModel = this.viewModel;
                // Loading is cleared before the owner check, so it resets even when the page
                // cannot be submitted.
                viewModel.setLoading(false);
                LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                // submitData needs a Lifecycle to scope its collection; with no owner attached,
                // this page is dropped.
                if (lifecycleOwner != null) {
                    viewModel.getPagingAdapter().submitData(lifecycleOwner.getLifecycle(), pagingData);
                    return;
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                AbstractPaging3ViewModel abstractPaging3ViewModel = this.viewModel;
                Toast.makeText(AndroidUtils.app, th.getMessage(), Toast.LENGTH_LONG).show();
                // Cleared after the toast, on the same view model that the success path uses.
                abstractPaging3ViewModel.setLoading(false);
                return;
        }
    }
}
