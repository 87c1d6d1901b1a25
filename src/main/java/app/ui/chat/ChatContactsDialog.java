/*
 * Shows the chat contacts layout, backed by ChatContactsViewModel, and can force its
 * titleAndContacts container to a height the caller chooses before each display.
 */
package app.ui.chat;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.im.databinding.DialogChatContactsBinding;
import com.garlador.client.ui.im.dialog.ChatContactsViewModel;

import app.config2.BasePopupBinding;

public final class ChatContactsDialog extends BasePopupBinding {
    /**
     * Zero, the default, keeps the layout's own height; any other value is written into the
     * container's layout params each time the popup is shown.
     */
    public int contentHeight;

    @Override
    public final int getLayoutId() {
        return 2131558633;
    }

    @Override
    public final Class getViewModelClass() {
        return ChatContactsViewModel.class;
    }

    @Override
    public final void showAtLocation(View view, int gravity, int x, int y) {
        if (this.contentHeight != 0) {
            ((DialogChatContactsBinding) this.binding).titleAndContacts.getLayoutParams().height = this.contentHeight;
        }
        ((DialogChatContactsBinding) this.binding).titleAndContacts.requestLayout();
        // The height is set and requestLayout is called before this call, so the popup opens
        // already at the new height.
        super.showAtLocation(view, gravity, x, y);
    }

    public ChatContactsDialog(ComponentActivity componentActivity, BasicViewModel basicViewModel) {
        super(componentActivity, basicViewModel);
    }
}
