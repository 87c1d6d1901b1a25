/*
 * Applies results of chat requests to a ChatMainViewModel, with the action number choosing how.
 * Actions 0, 1 and the default branch switch to editing when the result code is 808. Action 2
 * stores a loaded friend and notifies three bound properties. The default branch also clears the
 * typed keyword after a send.
 */
package chat;

import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.ui.im.ChatMainViewModel;

import io.reactivex.functions.Consumer;

public final class ChatMainConsumer implements Consumer {

    public final int action;
    public final ChatMainViewModel viewModel;

    public ChatMainConsumer(ChatMainViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object result) {
        switch (action) {
            case 0:
            case 1:
                if (((Integer) result) == 808) {
                    viewModel.setEditing(true);
                }
                return;

            case 2:
                viewModel.friend = (FriendEntity) result;
                // These ids notify data binding that the friend-dependent properties changed, so
                // bound views refresh without a full rebind.
                viewModel.notifyChange(243);
                viewModel.notifyChange(304);
                viewModel.notifyChange(432);
                return;

            default:
                if (((Integer) result) == 808) {
                    viewModel.setEditing(true);
                }
                // The change is only notified when the keyword was not already empty. A null
                // keyword counts as non-empty, so it is replaced by "" and notified.
                if (!"".equals(viewModel.keyword)) {
                    viewModel.keyword = "";
                    viewModel.notifyChange(93);
                }
        }
    }
}
