/*
 * Popup showing the AI chat history list, with its layout and its AiChatHistoryViewModel class
 * supplied through the base popup's hooks. After it is shown, it posts a task onto the recycler
 * view so that task runs later on the UI thread. When it is dismissed, it slides the panel right
 * over 300 ms and then hands off to the base dismissal.
 */
package chathistory;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.databinding.DialogAiChatHistoryBinding;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;
import com.tencent.mapsdk.internal.FollowUpTask;

import java.lang.ref.WeakReference;

import post.ui.MultiCaseAnimatorListener;

public final class AiChatHistoryDialog extends BasePopupBinding {
    /**
     * The only view animated on dismiss; when it is null the slide-out is skipped and dismissal
     * goes straight to the base class.
     */
    public View panel;
    public WeakReference activityRef2;

    public AiChatHistoryDialog(ComponentActivity activity, BasicViewModel basicViewModel) {
        super(activity, basicViewModel);
    }

    @Override
    public final int getLayoutId() {
        return 2131558628;
    }

    @Override
    public final Class getViewModelClass() {
        return AiChatHistoryViewModel.class;
    }

    @Override
    public final void onDismiss() {
        View view = this.panel;
        if (view != null) {
            // Translating by the root's full width moves the panel past the right edge, e.g. a
            // 1080 px root ends at translationX 1080.
            view.animate().translationX(((DialogAiChatHistoryBinding) this.binding).getRoot().getWidth()).setListener(new MultiCaseAnimatorListener(this, 24)).setDuration(300L).start();
        }
        // Runs right after start() rather than when the animation ends, so base dismissal and the
        // slide happen together.
        super.onDismiss();
    }

    @Override
    public final void showAtLocation(View view, int gravity, int x, int y) {
        // The base show runs first, so the popup is already placed before the task is queued on
        // the recycler view.
        super.showAtLocation(view, gravity, x, y);
        ((DialogAiChatHistoryBinding) this.binding).recyclerView.post(new FollowUpTask(this, 23));
    }
}
