package K4;

import android.view.View;

import app.db.insert.ViewActionListener;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;

import com.garlador.client.R;
import com.garlador.client.ui.im.ChatMainMenuViewModel;

/**
 * Click on "clear chat history" in the chat menu. The item is disabled while the confirm dialog
 * is up; confirming deletes the stored messages with this friend, and either answer enables the
 * item again (ViewActionListener kind 0).
 */
public final class ChatMainMenuFourthListener implements View.OnClickListener {
    public ChatMainMenuViewModel viewModel;

    @Override
    public void onClick(View view) {
        ChatMainMenuViewModel model = this.viewModel;
        if (model == null || model.friend == null) {
            return;
        }
        view.setEnabled(false);
        DialogHelper.showConfirmDialog(view.getContext(), "",
                AndroidUtils.getString(R.string.chat_menu_clear_history_confirm),
                new ViewActionListener(0, view, model));
    }
}
